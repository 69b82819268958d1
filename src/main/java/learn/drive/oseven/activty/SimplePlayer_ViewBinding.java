package learn.drive.oseven.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import learn.drive.oseven.R;

/**
 * Binds the player screen's top bar, video player and first banner container.
 */
public class SimplePlayer_ViewBinding implements Unbinder {

    public SimplePlayer_ViewBinding(final SimplePlayer target, View source) {

        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = c.c(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        // Only bannerView is bound here. bannerView2 is found at runtime in initPlayer.
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {

    }
}
