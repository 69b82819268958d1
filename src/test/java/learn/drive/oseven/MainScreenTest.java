/*
 * Checks that the main screen's four tabs carry the expected labels and pages, and separately that
 * Tab4Fragment renders its title inside a bare AppCompatActivity. Env.page(main, i) gives the page
 * view for tab i, and its visible texts must include that tab's title.
 */
package learn.drive.oseven;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import learn.drive.oseven.fragment.Tab4Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        Env.ads(false);
    }

    @Test
    public void fourTabsEachShowTheirPage() throws Exception {
        MainActivity main = Env.launch(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        List<String> labels = Arrays.asList("试题库", "开车指南", "开车技巧", "我的");
        // Tab 0 is labelled 试题库 but its page shows 技巧问答, so labels and page titles are kept as two
        // lists with the same indexes.
        List<String> titles = Arrays.asList("技巧问答", "开车指南", "开车技巧", "我的");
        assertEquals(4, tabs.getTabCount());
        for (int i = 3; i >= 0; i--) {
            assertEquals(labels.get(i), tabs.getTab(i).getText().toString());
            assertTrue(Env.texts(Env.page(main, i)).contains(titles.get(i)));
        }
    }

    @Test
    public void theQuotesTabShowsItsTitleInAPlainActivity() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the fragment is added, so the fragment's views inflate with
        // AppTheme.
        host.setTheme(R.style.AppTheme);
        Tab4Fragment tab = new Tab4Fragment();
        // commitNow attaches the fragment synchronously, so tab.getView() already has its views on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(Env.texts(tab.getView()).contains("语录"));
    }
}
