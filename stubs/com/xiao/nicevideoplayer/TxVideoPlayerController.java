/*
 * Stand-in for the NiceVideoPlayer library (not served by any registry): a plain controller
 * over the video that shows the title, the player's state and a 全屏 button.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    NiceVideoPlayer player;

    private final TextView title;
    private final TextView state;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = addText(Gravity.TOP | Gravity.START);
        state = addText(Gravity.CENTER);
        TextView fullScreen = addText(Gravity.BOTTOM | Gravity.END);
        fullScreen.setText("全屏");
        // The button only enters full screen; the real controller's button also leaves full screen
        // when pressed again.
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void onStateChanged(int playerState) {
        switch (playerState) {
            case NiceVideoPlayer.STATE_PREPARING:
                state.setText("正在准备…");
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                state.setText("播放中");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                state.setText("播放出错");
                break;
            default:
                state.setText("");
                break;
        }
    }

    private TextView addText(int gravity) {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setPadding(24, 24, 24, 24);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return text;
    }
}
