package learn.drive.oseven;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import g.d.a.o.e_2;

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
    @BindView
    QMUIViewPager viewPager;
    @BindView
    QMUITabSegment tabSegment;
    @BindView
    FrameLayout bannerView;

    private Map<Integer, String> customTestMap = new HashMap<>();

    private ArrayList<BaseFragment> fragments;

    /**
     * Tab order in this list must match the order tabs are added in setupTabSegment, since the
     * segment maps tab index to page index.
     */
    private void setupViewPager() {
        // 初始化 Fragment 集合
        fragments = new ArrayList<>();
        fragments.add(new Tab3Frament());
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new SettingFragment());

        // 初始化 Adapter
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the tab segment.
        viewPager.setSwipeable(false); // 禁止滑动切换

        // 关联 QMUITabSegment
        tabSegment.M(viewPager, false);
    }

    private void setupTabSegment() {
        // One builder is reused for all four tabs; text style, size and spacing set once here
        // carry over to every tab built from it.
        com.qmuiteam.qmui.widget.tab.c builder = tabSegment.G();
        builder.j(null, Typeface.DEFAULT_BOLD);
        builder.g(1.0f);
        builder.i(e_2.k(this, 12), e_2.k(this, 12));
        builder.b(false);
        builder.e(androidx.core.content.a.d(this, R.mipmap.tab1_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab1_sel));
        builder.h("试题库");
        builder.b(false);
        builder.k(false);
        // Each a(this) call snapshots the builder's current icons and title, so the icon and text
        // setters must come before it.
        com.qmuiteam.qmui.widget.tab.a item1 = builder.a(this);

        builder.e(androidx.core.content.a.d(this, R.mipmap.tab2_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab2_sel));
        builder.h("开车指南");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a item2 = builder.a(this);

        builder.e(androidx.core.content.a.d(this, R.mipmap.tab3_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab3_sel));
        builder.h("开车技巧");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a item3 = builder.a(this);

        builder.e(androidx.core.content.a.d(this, R.mipmap.tab5_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab5_sel));
        builder.h("我的");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a item4 = builder.a(this);

        tabSegment.p(item1);
        tabSegment.p(item2);
        tabSegment.p(item3);
        tabSegment.p(item4);

        // Applies the tabs added above; tabs added after this call would not show until it runs
        // again.
        tabSegment.A();
    }

    private void setupBannerAd() {
        // With ads hidden neither the ad manager nor the banner is started.
        if (AdConfig.hideAd) return;

        // Only ad type 2 needs the manager initialized and an ad preloaded; every other type goes
        // straight to the banner.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.init(this);
            adManager.loadAd(false);
        }

        showBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        setupTabSegment();
        setupViewPager();

        setupBannerAd();
    }

    /**
     * Pages come from the list given at construction; getCount and getItem read it directly, so
     * changing the list changes the pager.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragmentList;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }
}
