/*
 * Stand-in for QMUI's arch module (not served by any registry): the activity base that
 * BaseActivity extends. Back presses go through q(), which subclasses may override. While
 * started, the activity is registered with QMUI's skin manager, so skin tints (the top bar's
 * back icon) apply.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class b extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        q();
    }

    protected void q() {
        super.onBackPressed();
    }
}
