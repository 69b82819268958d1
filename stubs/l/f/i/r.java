/*
 * Stand-in for the HTTP helper (not served by any registry): a request whose reply body is
 * read as JSON with Gson. The API base URL is the system property oseven.api.base, by default
 * this machine.
 */
package l.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class r {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final String path;
    protected final FormBody.Builder form = new FormBody.Builder();

    protected r(String path) {
        this.path = path;
    }

    public static String baseUrl() {
        return System.getProperty("oseven.api.base", "http://localhost:8080/");
    }

    /** Sends the request off the main thread; a failed call or a non-2xx reply ends in onError. */
    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(baseUrl() + path).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + path);
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
