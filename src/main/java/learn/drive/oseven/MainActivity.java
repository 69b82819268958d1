/*
 * Main screen: builds a four-tab bottom bar with QMUITabSegment, binds it to a pager holding four
 * fragments, and shows a banner ad. initData runs the steps in order. Tabs are added first, then
 * the pager adapter is attached, and then the tab segment is linked to the pager so that tab i
 * shows fragment i. Swiping is disabled, so page changes come only from tab taps. The banner step
 * may first initialize AdManager, depending on AdConfig.
 */
package learn.drive.oseven;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import learn.drive.oseven.ad.AdBaseActivity;
import learn.drive.oseven.ad.AdConfig;
import learn.drive.oseven.ad.AdManager;
import learn.drive.oseven.base.BaseFragment;
import learn.drive.oseven.fragment.HomeFrament;
import learn.drive.oseven.fragment.SettingFragment;
import learn.drive.oseven.fragment.Tab2Frament;
import learn.drive.oseven.fragment.Tab3Frament;

public class MainActivity extends AdBaseActivity {
    /**
     * These view fields are assigned by MainActivity_ViewBinding, which looks each one up by the
     * id in its annotation.
     */
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Map<Integer, String> customTestMap = new HashMap<>();

    /**
     * Pages in tab order; page i is shown when tab i is selected, so this order must match the
     * order of addTab calls in setupTabSegment.
     */
    private ArrayList<BaseFragment> fragments;

    private void setupViewPager() {
        // 初始化 Fragment 集合
        fragments = new ArrayList<>();
        // Position 0 pairs with the first tab built in setupTabSegment (试题库), so reordering these
        // adds changes which page each tab opens.
        fragments.add(new Tab3Frament());
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new SettingFragment());

        // 初始化 Adapter
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setSwipeable(false); // 禁止滑动切换

        // 关联 QMUITabSegment
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void setupTabSegment() {
        // One builder is reused for all four tabs: shared settings made here carry over to every
        // build call, while per-tab icons and text are overwritten before each build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // The normal-state typeface is left null and the selected state uses bold.
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1.0 keeps the selected icon the same size as the unselected one.
        builder.setSelectedIconScale(1.0f);
        // 12sp for both normal and selected text, converted to pixels for this screen; with a
        // scaled density of 3 this is 36px.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        // Turning off dynamic icon color and tint-based skinning keeps the separate nor and sel
        // drawables shown as they are.
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("试题库");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        // Each build(this) call snapshots the builder's current icons and title, so the icon and
        // text setters must come before it.
        QMUITab item1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("开车指南");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab item2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("开车技巧");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab item3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab item4 = builder.build(this);

        // Added in the same order as the fragments list, so index i maps to page i.
        tabSegment.addTab(item1);
        tabSegment.addTab(item2);
        tabSegment.addTab(item3);
        tabSegment.addTab(item4);

        // Needed after addTab so the segment lays out and draws the new tabs.
        tabSegment.notifyDataChanged();
    }

    private void setupBannerAd() {
        // When ads are hidden, neither the AdManager setup nor the banner runs.
        if (AdConfig.hideAd) return;

        // Only ad type 2 loads through AdManager before the banner is shown; other types go
        // straight to showBanner.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.init(this);
            adManager.loadAd(false);
        }

        // bannerView2 has no bound field, so it is looked up by id here; both containers are
        // passed to the base class.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Applies the fade animations to the transition that opened this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        setupTabSegment();
        setupViewPager();

        setupBannerAd();
    }

    /**
     * Serves prebuilt fragment instances from the list it is given. It holds the same list object
     * that setupViewPager built, so changes to that list change what the pager sees.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragmentList;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            // 4 with the list built in setupViewPager.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing instance rather than creating one; the pager asks only for
            // positions 0 to getCount() - 1.
            return fragmentList.get(position);
        }
    }
}
