package learn.drive.oseven;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import learn.drive.oseven.ad.AdBaseActivity;
import learn.drive.oseven.ad.AdConfig;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the API server stand-in, the ad state, waiting and reading screens. */
final class Env {

    /** Starts the API server stand-in on a free port and points the app at it. */
    static ApiServer server() throws IOException {
        ApiServer server = ApiServer.start(0);
        System.setProperty("oseven.api.base", server.baseUrl());
        return server;
    }

    /** The ad state a fresh launch has; the statics outlive a test. */
    static void ads(boolean on) {
        // Statics outlive a test, so each test resets them. The switch sits in adClosed, while
        // hideAd stays false.
        AdConfig.hideAd = false;
        AdConfig.adClosed = !on;
        AdConfig.vacationMode = 0;
        // A null name sends getConfigKey back to "1".
        AdConfig.setAppName(null);
        // launchEnabled true and lastShowTime 0 make the first showAd due at once when ads are on.
        AdBaseActivity.launchEnabled = true;
        AdBaseActivity.lastShowTime = 0;
        AdBaseActivity.splashTimeoutMs = 3 * 60 * 1000;
    }

    /** Runs posted and delayed work for the given time, letting background threads run too. */
    static void idle(long millis) throws InterruptedException {
        // Steps of 50 ms looper time, so 100 ms is two steps. The 2 ms real sleep lets worker
        // threads post back.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
    }

    /** Idles until the condition holds, at most ten seconds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock, not looper time; the final assert fails the test on timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void click(View view) {
        // Fails the test when no click listener ran. idle then runs what the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list and returns the intent that starts, if any. */
    static Intent tap(View page, int list, int position) {
        RecyclerView recycler = page.findViewById(list);
        // A fixed 480x2000 layout, so the row has a view holder even if the activity has not laid
        // the list out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        click(recycler.findViewHolderForAdapterPosition(position).itemView);
        // Null when the tap started nothing.
        return Env.nextStarted();
    }

    /** The last touchable text under a view that reads so, such as an ad's close button. */
    static View touchable(View root, String text) {
        View found = null;
        // Later matches win, so the last match in getTouchables order is returned; null when there
        // is none.
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                found = view;
            }
        }
        return found;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches the activity that an intent names, as Android would. */
    static Activity launch(Intent intent) throws Exception {
        // The intent must name a component, and that class must be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible; idle then runs the
        // work that posted.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }

    static <T extends Activity> T launch(Class<T> type) throws Exception {
        return type.cast(launch(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** Selects a tab of the main screen and returns the page it shows. */
    static View page(MainActivity main, int tab) throws InterruptedException {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        idle(100);
        // Returns the first fragment that is menu-visible and has a view.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The texts shown under a view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) {
            return texts;
        }
        // QMUIQQFaceView is not a TextView, so its text is read on its own.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The theme attribute that the latest tip dialog's icon draws, read from its skin value "src:id". */
    static int tipIcon() {
        View word = ShadowDialog.getLatestDialog().findViewById(R.id.qmui_tip_content_id);
        // The icon is the first child beside the tip text. Its skin value loses the four
        // characters "src:" before parsing, so "src:123" gives 123.
        return Integer.parseInt(((String) ((ViewGroup) word.getParent()).getChildAt(0).getTag(R.id.qmui_skin_value)).substring(4));
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
