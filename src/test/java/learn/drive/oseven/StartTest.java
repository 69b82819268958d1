/*
 * Checks StartActivity's consent dialog. On a first launch it shows a dialog mentioning 《隐私政策》 and
 * starts nothing until the dialog is answered. Agreeing starts LauncherActivity and finishes, and
 * a later launch shows no dialog and goes straight on. Refusing only finishes, and the next launch
 * asks again. consent() takes the latest dialog and requires it to be showing.
 */
package learn.drive.oseven;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import learn.drive.oseven.activty.LauncherActivity;
import learn.drive.oseven.activty.StartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static AlertDialog consent() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOnFirstLaunchStartsTheLauncherAndLaterLaunchesGoStraightOn() {
        Activity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = consent();
        assertTrue(Env.texts(dialog.getWindow().getDecorView()).toString().contains("《隐私政策》"));
        assertNull(Env.nextStarted());

        Env.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LauncherActivity.class.getName(), Env.nextStarted().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clears the recorded dialogs, so the null check below shows that the later launch opened
        // none.
        ShadowDialog.reset();
        Activity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), Env.nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void refusingClosesTheAppAndAsksAgainNextTime() {
        Activity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        Env.click(consent().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(first.isFinishing());
        assertNull(Env.nextStarted());

        Activity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        consent();
        // After a refusal, the new launch waits on the dialog instead of finishing.
        assertFalse(again.isFinishing());
    }
}
