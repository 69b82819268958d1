/*
 * Checks the video tab, page 2 of MainActivity. Tapping a row in either list must yield an intent
 * whose title and rawId extras come from the matching VideoModel entry. SimplePlayer must play
 * that entry and release its MediaPlayer when destroyed. Each test launches a fresh main screen in
 * setUp.
 */
package learn.drive.oseven;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import learn.drive.oseven.activty.SimplePlayer;
import learn.drive.oseven.entity.VideoModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private View videos;

    @Before
    public void setUp() throws Exception {
        Env.ads(false);
        videos = Env.page(Env.launch(MainActivity.class), 2);
    }

    @Test
    public void eitherListOpensThePlayerWhichIsReleasedWhenTheScreenCloses() throws Exception {
        // Row 1 of R.id.list maps to getData().get(1), and row 0 of R.id.list2 maps to
        // getDier().get(0) until a tab switches that list.
        VideoModel top = VideoModel.getData().get(1);
        Intent intent = Env.tap(videos, R.id.list, 1);
        assertEquals(top.name, intent.getStringExtra("title"));
        assertEquals(top.url, intent.getStringExtra("rawId"));
        VideoModel listed = VideoModel.getDier().get(0);
        intent = Env.tap(videos, R.id.list2, 0);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(listed.url, intent.getStringExtra("rawId"));

        // Robolectric's MediaPlayer shadow only prepares sources it has media info for; this one
        // is 60000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(listed.url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        // Lets the player run briefly so its title and 播放中 status are on screen.
        Env.idle(100);
        View player = controller.get().findViewById(R.id.video_player);
        List<String> texts = Env.texts(player);
        assertTrue(texts.contains(listed.name));
        assertTrue(texts.contains("播放中"));
        // Reads the view's private mediaPlayer field by name, so renaming that field breaks this
        // test.
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");

        // Going through pause, stop and destroy must leave the MediaPlayer in the END state, which
        // is the released state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void aVideoTabSwitchesTheList() {
        // Tab 1 of R.id.btnList switches list2 to getDisan(), so its first row then carries
        // getDisan().get(0).url.
        Env.tap(videos, R.id.btnList, 1);
        assertEquals(VideoModel.getDisan().get(0).url, Env.tap(videos, R.id.list2, 0).getStringExtra("rawId"));
    }
}
