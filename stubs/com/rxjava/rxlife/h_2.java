/*
 * Stand-in for the RxJava lifecycle binding (not served by any registry): the converter that
 * Observable.to takes; it ties the subscription to a lifecycle owner.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class h_2<T> implements ObservableConverter<T, f_2<T>> {
    static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static <T> h_2<T> c(LifecycleOwner owner) {
        return new h_2<>(owner);
    }

    @Override
    public f_2<T> apply(Observable<T> upstream) {
        return new f_2<>(upstream, owner);
    }
}
