/*
 * Video screen opened through start(), which passes the title and video URL as extras. initData
 * reads them back, configures the player with a controller, starts playback and then shows banners
 * through the showBanner method inherited from AdBaseActivity. It also overrides q() so the player
 * is consulted before the inherited behaviour.
 */
package learn.drive.oseven.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import learn.drive.oseven.R;
import learn.drive.oseven.ad.AdBaseActivity;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // The URL travels under the extra key "rawId", which start() and this read must keep in
        // step.
        String videoUrl = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(222);
        videoPlayer.l(videoUrl, null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        // Both the bound bannerView and a second view, looked up here by ID, are handed to the
        // inherited showBanner.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context, String title, String videoUrl) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", title);
        starter.putExtra("rawId", videoUrl);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void q() {
        // The player handles this call first: only a null player or a false b() lets the inherited
        // q() run.
        if (videoPlayer == null || !videoPlayer.b()) {
            super.q();
        } else {
            videoPlayer.c();
        }
    }
}
