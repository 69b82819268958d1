package learn.drive.oseven;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;
import learn.drive.oseven.activty.StartActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: the API server stand-in on this machine, then the launcher
 * activity, then each activity that the current one starts. For every screen it prints the
 * activity's class name and the texts in its window (and in a dialog that is showing), and saves
 * a PNG of it under target/screens/. It taps nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 takes a free port. The base URL goes into the property that points the app at the
        // server.
        ApiServer server = ApiServer.start(0);
        System.setProperty("oseven.api.base", server.baseUrl());
        File screens = new File("target/screens");
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int screen = 0;
        // Follows the chain of started activities until one starts nothing within settle's ten
        // seconds.
        while (intent != null) {
            Activity activity = Env.launch(intent);
            Class<? extends Activity> type = activity.getClass();
            // settle runs before the screen is read, so posted and background work has reached the
            // views.
            intent = settle();
            screen++;
            System.out.println("== " + type.getName());
            // Only the latest dialog is checked, and only while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            printTexts(activity.getWindow().getDecorView());
            if (dialogView != null) {
                System.out.println("  -- dialog");
                printTexts(dialogView);
            }
            // The screen count makes file names sort in launch order: the third screen,
            // MainActivity, gives 03-MainActivity.png.
            File png = new File(screens, String.format("%02d-%s.png", screen, type.getSimpleName()));
            save(activity.getWindow().getDecorView(), dialogView, png);
            System.out.println("  png: " + png.getPath());
        }
        server.stop();
    }

    /** Runs posted and delayed work, background work included, until an activity is started or ten seconds have passed. */
    private static Intent settle() throws InterruptedException {
        // 100 rounds of 100 ms looper time each. The real sleep lets background threads post back.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void printTexts(View view) {
        for (String text : Env.texts(view)) {
            System.out.println("  " + text);
        }
    }

    private static void save(View window, View dialog, File file) throws Exception {
        // At least 1x1, as createBitmap rejects a zero size when the window has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        window.draw(canvas);
        if (dialog != null) {
            // The dialog draws apart from the window, so the window is dimmed first and the dialog
            // is then drawn centred over it.
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
