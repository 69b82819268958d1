/*
 * Builds the video screen: a horizontal strip of videos, a one-column grid of videos and a tab row
 * that replaces the grid's data. A click on either video list stores the tapped VideoModel and
 * calls triggerPostInit. onPostInit then posts a task that opens SimplePlayer with that video's
 * name and url and clears the selection. The top strip's data is fixed at creation; only the
 * grid's list changes with the tabs.
 */
package learn.drive.oseven.fragment;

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
import learn.drive.oseven.activty.SimplePlayer;
import learn.drive.oseven.ad.AdFragment;
import learn.drive.oseven.adapter.TextButtonAdapter;
import learn.drive.oseven.adapter.VideoListAdapter;
import learn.drive.oseven.adapter.VideoSimpleAdapter;
import learn.drive.oseven.decoration.SpaceItemDecoration;
import learn.drive.oseven.entity.VideoModel;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * The field is named list1 but is bound to the layout id list2.
     */
    @BindView(R.id.list2)
    RecyclerView list1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private VideoSimpleAdapter videoListAdapter;
    private VideoListAdapter videoGridAdapter;

    @BindView(R.id.btnList)
    RecyclerView btnList;
    private TextButtonAdapter tabAdapter;

    /**
     * Shared by both video lists: whichever was clicked last before onPostInit runs decides what
     * plays.
     */
    private VideoModel selectedVideo;

    /**
     * Array positions 0–4 map to the cases in onTabSelected.
     */
    private String[] tabNames = {"热门", "精选", "入门", "基础", "必备"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("开车技巧");

        videoListAdapter = new VideoSimpleAdapter(VideoModel.getData());
        // Horizontal layout makes this a side-scrolling strip.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener's adapter type is wildcarded, so the item has to be cast back to
                // VideoModel.
                selectedVideo = (VideoModel) adapter.getItem(position);
                triggerPostInit();
            }
        });

        videoGridAdapter = new VideoListAdapter(VideoModel.getDier());
        // A grid with one column lays items out like a vertical list, with the decoration adding
        // spacing.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Span count 1 matches the grid. The 13 dp and 0 dp values are converted to pixels first.
        list1.addItemDecoration(new SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 13), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list1.setAdapter(videoGridAdapter);
        videoGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedVideo = (VideoModel) adapter.getItem(position);
                triggerPostInit();
            }
        });

        // tab
        tabAdapter = new TextButtonAdapter(Arrays.asList(tabNames));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(),  LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabSelected(adapter, view, position));
    }

    private void onTabSelected(BaseQuickAdapter sender, View v, int index) {
        tabAdapter.setSelectedPosition(index);
        // Tabs are offset from the getters: tab 0 loads getDier (the grid's initial data), and tab
        // 4 loads getDiqi. Other indices leave the grid unchanged.
        switch (index) {
            case 0:
                videoGridAdapter.setList(VideoModel.getDier());
                break;
            case 1:
                videoGridAdapter.setList(VideoModel.getDisan());
                break;
            case 2:
                videoGridAdapter.setList(VideoModel.getDisi());
                break;
            case 3:
                videoGridAdapter.setList(VideoModel.getDiwu());
                break;
            case 4:
                videoGridAdapter.setList(VideoModel.getDiqi());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostInit() {
        // The check runs later on the UI thread, so it sees the most recent selection at that
        // time.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    SimplePlayer.start(getContext(), selectedVideo.name, selectedVideo.url);
                }
                // Cleared after each run, so a later onPostInit with no new click plays nothing.
                selectedVideo = null;
            }
        });
    }
}
