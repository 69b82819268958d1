/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): a loaded ad, drawn as a plain view (a
 * solid colour, the word 广告 and a 关闭 button). It reports show when shown and close when its
 * button is tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTAd {
    private View view;
    private InteractionListener listener;
    private boolean closed;

    public interface LoadListener {
        void onError(CSJAdError error);

        void onLoad(TTAd ad);
    }

    public interface InteractionListener {
        void onAdShow();

        void onAdClose();
    }

    /** Shows the ad as a banner in a container. */
    public void showIn(ViewGroup container, InteractionListener interactionListener) {
        show(container, interactionListener, false);
    }

    /** Shows the ad over the whole activity. */
    public void showFullScreen(Activity activity, InteractionListener interactionListener) {
        show(activity.findViewById(android.R.id.content), interactionListener, true);
    }

    /** Shows the ad in a container, filling it or as a 50dp strip. */
    protected void show(ViewGroup container, InteractionListener interactionListener, boolean fill) {
        listener = interactionListener;
        FrameLayout ad = new FrameLayout(container.getContext());
        ad.setBackgroundColor(Color.rgb(255, 193, 7));
        TextView word = new TextView(container.getContext());
        word.setText("广告");
        word.setTextColor(Color.BLACK);
        ad.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(container.getContext());
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> close());
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view = ad;
        int strip = (int) (50 * container.getResources().getDisplayMetrics().density);
        container.addView(ad, new ViewGroup.LayoutParams(-1, fill ? -1 : strip));
        ad.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    protected void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
