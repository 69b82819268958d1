/*
 * Builds one message in which two spans open the agreement pages, and shows it in a dialog that
 * cannot be cancelled, so the user has to pick a button. Only the positive button records consent,
 * in the private "privacy" preferences, before it notifies the listener. Refusing leaves the flag
 * unset, so the next call shows the dialog again.
 */
package learn.drive.oseven.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import learn.drive.oseven.R;
import learn.drive.oseven.activty.PrivacyActivity;

/**
 * The consent dialog shown until the user has agreed once.
 */
public class PrivacyDialogHelper {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyDialogListener {
        void onAgree();

        void onRefuse();
    }

    /**
     * Shows the dialog unless the user agreed before; returns whether it showed it.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name) + "！请您阅读");
        appendLink(text, "《用户协议》", () -> PrivacyActivity.start(activity, 1));
        text.append("和");
        appendLink(text, "《隐私政策》", () -> PrivacyActivity.start(activity, 0));
        text.append("，点击“同意”即表示您已阅读并同意以上条款。");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // The flag is saved before the listener runs, so code started from onAgree
                    // already reads the user as agreed.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> listener.onRefuse())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, String word, Runnable action) {
        // start is taken before appending, so the span covers exactly the appended word: with 10
        // characters already in the text and a 6-character word, the span runs from 10 to 16. The
        // exclusive flags keep later appends, such as the connector text, out of the link.
        int start = text.length();
        text.append(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
