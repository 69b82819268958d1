/*
 * With ads off, setUp opens tab 1 of the main screen, and each test taps list rows and checks the
 * title and page-key extras of the intent that starts. The first test also launches the detail
 * screen and inspects the page it loads. The second picks a tab in btnList and checks the
 * selection and what list2 then opens.
 */
package learn.drive.oseven;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import learn.drive.oseven.activty.ArticleDetailActivity;
import learn.drive.oseven.entity.DataModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    private View home;

    @Before
    public void setUp() throws Exception {
        Env.ads(false);
        home = Env.page(Env.launch(MainActivity.class), 1);
    }

    private void assertOpens(int list, int position, String title, String key) {
        Intent intent = Env.tap(home, list, position);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("mingzi"));
        assertEquals(key, intent.getStringExtra("lianjie"));
    }

    @Test
    public void gridShortcutAndListOpenTheirArticleWhosePageLosesImageStylesAndLinks() throws Exception {
        assertOpens(R.id.list, 0, "运输车", "f1");
        assertOpens(R.id.list1, 2, "文明行车守则", "f7");
        DataModel first = DataModel.getData().get(0);
        Intent intent = Env.tap(home, R.id.list2, 0);
        assertEquals(first.name, intent.getStringExtra("mingzi"));
        assertEquals("f8", intent.getStringExtra("lianjie"));

        ArticleDetailActivity detail = (ArticleDetailActivity) Env.launch(intent);
        WebView webView = detail.findViewById(R.id.webView);
        // The page may be loaded only after launch returns, so the test polls with Env.until,
        // which idles the main looper for at most ten seconds, instead of reading it at once.
        Env.until(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains(first.name));
        // The page must keep its images, set to 100% width with no style attribute, and keep its
        // anchor tags but without any href.
        assertTrue(page.contains("<img"));
        assertTrue(page.contains("width=\"100%\""));
        assertFalse(page.contains("style="));
        assertTrue(page.contains("<a>"));
        assertFalse(page.contains("href"));
        assertTrue(Env.texts(detail).contains(first.name));
    }

    @Test
    public void aHomeTabSwitchesTheArticleListAndIsTheOnlyOneSelected() {
        RecyclerView tabs = home.findViewById(R.id.btnList);
        Env.tap(home, R.id.btnList, 3);
        // Rows 0 to 4 are read directly, so the tab list must have laid out at least five rows;
        // otherwise findViewHolderForAdapterPosition returns null and the test fails.
        for (int i = 0; i < 5; i++) {
            View row = tabs.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 3, row.findViewById(R.id.btn).isSelected());
            assertEquals(i == 3, row.findViewById(R.id.icon).getVisibility() == View.VISIBLE);
        }
        List<DataModel> fourth = DataModel.getDisi();
        // After the tab switch, row 0 of list2 must open the url of the first getDisi entry, which
        // shows that the list was replaced.
        assertEquals(fourth.get(0).url, Env.tap(home, R.id.list2, 0).getStringExtra("lianjie"));
    }
}
