/*
 * Stores the required splash_container FrameLayout into LauncherActivity's mSplashContainer;
 * construction throws if the layout lacks that view or it is not a FrameLayout.
 */
package learn.drive.oseven.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import learn.drive.oseven.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {

        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {

    }
}
