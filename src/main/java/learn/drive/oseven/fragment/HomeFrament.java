/*
 * Builds the home screen from four lists: a four-column banner grid, a three-column shortcut grid,
 * a vertical article list and a horizontal row of tab buttons that swaps which article set is
 * shown. A banner, shortcut or article click does not open anything itself. It records a selection
 * in selectedIndex or selectedModel and calls triggerPostInit. onPostInit later reads that
 * selection on the UI thread, starts ArticleDetailActivity with a "mingzi" title and a "lianjie"
 * key, and clears both fields. The banner and shortcut positions share one index range, 0–3 for
 * banners and 4–6 for shortcuts, which must match the cases in onPostInit.
 */
package learn.drive.oseven.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Arrays;

import learn.drive.oseven.R;
import learn.drive.oseven.activty.ArticleDetailActivity;
import learn.drive.oseven.ad.AdFragment;
import learn.drive.oseven.adapter.DataModelAdapter;
import learn.drive.oseven.adapter.HomeIconAdapter;
import learn.drive.oseven.adapter.ResourceAdapter;
import learn.drive.oseven.adapter.TextButtonAdapter;
import learn.drive.oseven.decoration.SpaceItemDecoration;
import learn.drive.oseven.entity.DataModel;

public class HomeFrament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.list2)
    RecyclerView list2;

    private ResourceAdapter bannerAdapter;
    private HomeIconAdapter shortcutAdapter;
    private DataModelAdapter articleAdapter;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.btnList)
    RecyclerView btnList;
    private TextButtonAdapter tabAdapter;

    /**
     * Article picked from the bottom list. It is only used when selectedIndex is -1, so a banner
     * or shortcut pick takes precedence over it.
     */
    private DataModel selectedModel;
    /**
     * Order matters: position 0–4 in this array selects case 0–4 in onTabSelected, and so picks
     * which DataModel getter fills the article list.
     */
    private String[] tabNames = {"热门", "精选", "入门", "基础", "必备"};
    /**
     * -1 means no banner or shortcut is pending; any other value is a key into the switch in
     * onPostInit.
     */
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    /**
     * Four banner images give banner positions 0–3. Adding one here would shift nothing in the
     * shortcut offset of 4, so the two would then overlap.
     */
    private Integer[] bannerImages = {R.mipmap.img01, R.mipmap.img02, R.mipmap.img03, R.mipmap.img04};
    /**
     * Three shortcut images give shortcut positions 0–2, which become indices 4–6 after the
     * offset.
     */
    private Integer[] shortcutImages = {R.mipmap.img05, R.mipmap.img06, R.mipmap.img07};

    @Override
    protected void initView() {
        //初始化topbar
        topbar.setTitle("开车指南");
        //初始化第一列表
        bannerAdapter = new ResourceAdapter(Arrays.asList(bannerImages));

        // Four columns match the four banner images, so they fill exactly one row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The span count passed to the decoration repeats the grid's 4 columns. The two dp values
        // are converted to pixels for this device's density first.
        list.addItemDecoration(new SpaceItemDecoration(4, QMUIDisplayHelper.dp2px(getContext(), 0), QMUIDisplayHelper.dp2px(getContext(), 51)));
        list.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the position is stored here; opening the detail screen is deferred to
                // onPostInit.
                selectedIndex = position;
                triggerPostInit();
            }
        });

        //second
        shortcutAdapter = new HomeIconAdapter(Arrays.asList(shortcutImages));
        // Three columns for the three shortcut images, again one full row.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list1.addItemDecoration(new SpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 0), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list1.setAdapter(shortcutAdapter);
        shortcutAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // shortcut entries follow the four banner entries
                selectedIndex = position + 4;
                triggerPostInit();
            }
        });

        //third
        articleAdapter = new DataModelAdapter(DataModel.getData());
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        list2.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getItem reads the adapter's current list, so after a tab switch the same
                // position resolves to an item of the newly shown set.
                selectedModel = articleAdapter.getItem(position);
                triggerPostInit();
            }
        });

        // tab
        tabAdapter = new TextButtonAdapter(Arrays.asList(tabNames));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(),  LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(tabAdapter);
        // The lambda only forwards to onTabSelected.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabSelected(adapter, view, position));
    }

    private void onTabSelected(BaseQuickAdapter sender, View v, int index) {
        // The tab highlight is updated before the article data is replaced.
        tabAdapter.setSelectedPosition(index);
        // Example: tapping the third tab gives index 2, which loads DataModel.getDisan(). Indices
        // outside 0–4 leave the list unchanged.
        switch (index) {
            case 0:
                articleAdapter.setList(DataModel.getData());
                break;
            case 1:
                articleAdapter.setList(DataModel.getDier());
                break;
            case 2:
                articleAdapter.setList(DataModel.getDisan());
                break;
            case 3:
                articleAdapter.setList(DataModel.getDisi());
                break;
            case 4:
                articleAdapter.setList(DataModel.getDiwu());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostInit() {
        // The Runnable runs later on the UI thread and reads the selection fields when it runs,
        // not when it is posted.
        list.post(new Runnable() {
            @Override
            public void run() {
                // This checks the banner or shortcut index first, so an article pick is ignored
                // whenever an index is also pending.
                if (selectedIndex != -1) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    String url = null;
                    // Example: shortcut position 2 is stored as 2 + 4 = 6, which lands in case 6
                    // and sends "f7" as the "lianjie" extra.
                    switch (selectedIndex) {
                        case 0:
                            url = "f1";
                            intent.putExtra("mingzi", "运输车");
                            intent.putExtra("lianjie", url);
                            break;
                        case 1:
                            url = "f2";
                            intent.putExtra("mingzi", "学车倒车技巧有哪些？");
                            intent.putExtra("lianjie", url);
                            break;
                        case 2:
                            url ="f3";
                            intent.putExtra("mingzi", "停车技巧库存，注意这些点不怕坏车");
                            intent.putExtra("lianjie", url);
                            break;
                        case 3:
                            url = "f4";
                            intent.putExtra("mingzi", "新手司机左转弯8条注意事项");
                            intent.putExtra("lianjie", url);
                            break;
                        case 4:
                            url = "f5";
                            intent.putExtra("mingzi", "文明交通知多少，这些规则收藏好！");
                            intent.putExtra("lianjie", url);
                            break;
                        case 5:
                            url = "f6";
                            intent.putExtra("mingzi", "这6个禁忌不能犯");
                            intent.putExtra("lianjie", url);
                            break;
                        case 6:
                            url = "f7";
                            intent.putExtra("mingzi", "文明行车守则");
                            intent.putExtra("lianjie", url);
                            break;
                    }
                    startActivity(intent);
                } else if (selectedModel != null) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("mingzi", selectedModel.name);
                    intent.putExtra("lianjie", selectedModel.url);
                    startActivity(intent);
                }
                // Both selections are cleared after every run, so a later onPostInit with no new
                // click starts nothing and no stale pick is reused.
                selectedModel = null;
                selectedIndex = -1;
            }
        });
    }
}
