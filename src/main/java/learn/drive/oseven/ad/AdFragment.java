package learn.drive.oseven.ad;

import learn.drive.oseven.base.BaseFragment;

/**
 * Base of the tabs whose actions wait for a full-screen ad: triggerPostInit shows one and runs
 * onPostInit when it closes, or at once when ads are off.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * onPostInit may run before this returns, when ads are off or no ad is due.
     */
    protected void triggerPostInit() {
        AdManager.getInstance().showAd(getActivity(), this::onPostInit);
    }

    protected void onPostInit() {
    }
}
