/*
 * Stand-in for QMUI's arch module (not served by any registry): the activity base that
 * BaseActivity extends. Back presses go through q(), which subclasses may override.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        q();
    }

    protected void q() {
        super.onBackPressed();
    }
}
