/*
 * Lets the user pick images, videos or audio from local storage in a four-column grid and returns
 * the chosen items to the caller. initData reads the picker parameters and any preselected items
 * from the intent, builds the adapter, then starts a permission step for the
 * MANAGE_EXTERNAL_STORAGE name. Media loads only after that step reports success, either directly
 * or after returning from settings. Each load replaces the adapter list and then refreshes the
 * empty view. The top bar's right button checks the selection count against the min and max limits
 * before returning the result.
 */
package learn.drive.oseven.activty

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import g.c.a.d_2
import g.c.a.j_2
import learn.drive.oseven.R
import learn.drive.oseven.ViewIds
import learn.drive.oseven.ad.AdBaseActivity
import learn.drive.oseven.adapter.MediaPickerAdapter
import learn.drive.oseven.util.MediaLoader
import learn.drive.oseven.entity.MediaModel
import learn.drive.oseven.entity.PickerMediaParameter

class PickerMediaActivity : AdBaseActivity() {
    /**
     * Set from the parameter type in initData and reused in the title, the limit tips and the
     * empty-view texts, so it must be assigned before any of those run.
     */
    private lateinit var title: String
    private lateinit var pickerMediaParameter: PickerMediaParameter
    private lateinit var adapter: MediaPickerAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_picker_media
    }

    override fun initData() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addRightTextButton("确定", R.id.qmui_dialog_edit_right_icon).setOnClickListener {
            confirmSelection()
        }

        // 广告容器
        showBanner(findViewById<FrameLayout>(ViewIds.firstAdContainer), findViewById<FrameLayout>(ViewIds.secondAdContainer))
        // A missing extra falls back to a default PickerMediaParameter, so type, min and max
        // always have values.
        pickerMediaParameter = intent.getParcelableExtra("PickerMediaOptions") ?: PickerMediaParameter()
        // Type 1 is images, type 2 is video and every other value is audio, the same split that
        // loadByType uses.
        title = when (pickerMediaParameter.type) {
            1 -> {
                "图片"
            }
            2 -> {
                "视频"
            }
            else -> {
                "音频"
            }
        }

        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("选择$title")
        val mediaPickerList = intent.getParcelableArrayListExtra<MediaModel>("PickerMedia")
        // A null or empty preselection list uses the two-argument constructor; otherwise the list
        // is passed as a third argument.
        adapter = if (mediaPickerList == null || mediaPickerList.isEmpty()) {
            MediaPickerAdapter(ArrayList(),pickerMediaParameter.max)
        } else {
            MediaPickerAdapter(ArrayList(),pickerMediaParameter.max,mediaPickerList)
        }
        adapter.setOnLimitReachedListener(object : MediaPickerAdapter.OnLimitReachedListener {
            override fun onLimitReached() {
                // Type 1 uses the measure word for flat items and every other type uses the
                // general one. With max 9 and images, the tip reads 最多9张图片.
                var measureWord = "个"
                if (pickerMediaParameter.type == 1) {
                    measureWord = "张"
                }
                showFailTip(findViewById<QMUITopBarLayout>(ViewIds.topbar), "最多${pickerMediaParameter.max}$measureWord$title")
            }
        })
        findViewById<RecyclerView>(ViewIds.recyclerPickerMedia).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(ViewIds.recyclerPickerMedia).adapter = adapter
        (findViewById<RecyclerView>(ViewIds.recyclerPickerMedia).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val permissions = j_2.m(this)
        permissions.g("android.permission.MANAGE_EXTERNAL_STORAGE")
        permissions.h(object : d_2 {
            // Loading starts only when the all flag is true. A partial grant shows the same denied
            // state as a refusal.
            override fun a(granted: List<String>, all: Boolean) {
                // 仅在全部授权时加载
                if (all) {
                    loadByType()
                } else {
                    showPermissionDenied()
                }
            }

            override fun b(denied: List<String>, never: Boolean) {
                showPermissionDenied()
            }
        })
    }

    /**
     * On return from the settings screen, the permission is checked again. If it holds, a loading
     * state is shown and the media for the current type is fetched. Otherwise the screen stays as
     * it was.
     */
    override fun onPermissionSettingBack() {
        super.onPermissionSettingBack()
        if (j_2.d(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            findViewById<QMUIEmptyView>(ViewIds.emptyView).show(true, "正在加载...", null, null, null)
            loadByType()
        }
    }

    private fun loadByType() {
        when (pickerMediaParameter.type) {
            1 -> loadImages()
            2 -> loadVideos()
            else -> loadAudio()
        }
    }

    private fun loadImages() {
        MediaLoader.loadImages(this, object : MediaLoader.MediaLoadCallback {
            override fun onMediaLoaded(mediaList: ArrayList<MediaModel>) {
                // The loaded list replaces the adapter contents before the empty state is decided,
                // because updateEmptyState reads itemCount.
                adapter.setList(mediaList)
                updateEmptyState()
            }
        })
    }

    private fun loadVideos() {
        MediaLoader.loadVideos(this, object : MediaLoader.MediaLoadCallback {
            override fun onMediaLoaded(mediaList: ArrayList<MediaModel>) {
                adapter.setList(mediaList)
                updateEmptyState()
            }
        })
    }

    private fun loadAudio() {
        MediaLoader.loadAudio(this, object : MediaLoader.MediaLoadCallback {
            override fun onMediaLoaded(mediaList: ArrayList<MediaModel>) {
                adapter.setList(mediaList)
                updateEmptyState()
            }
        })
    }

    /**
     * With items, the empty view is hidden and the grid is shown. With none, the empty view shows
     * a "no items" text without the progress indicator.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount > 0) {
            findViewById<QMUIEmptyView>(ViewIds.emptyView).hide()
            findViewById<RecyclerView>(ViewIds.recyclerPickerMedia).visibility = View.VISIBLE
        } else {
            findViewById<QMUIEmptyView>(ViewIds.emptyView).show(false, "暂无$title", null, null, null)
        }
    }

    /**
     * An empty selection always gets its own tip, even when min is 0. For example, with min 3 and
     * 2 items selected, the tip says 最少3张图片. Otherwise the selected items go back under the same
     * PickerMediaOptions key with result code 1000.
     */
    private fun confirmSelection() {
        if (adapter.getSelectedItems().isEmpty()) {
            showFailTip(findViewById<QMUITopBarLayout>(ViewIds.topbar), "请选择$title")
            return
        }
        if (adapter.getSelectedItems().size  < pickerMediaParameter.min) {
            val measureWord = if (pickerMediaParameter.type == 1) {
                "张"
            } else {
                "个"
            }
            showFailTip(findViewById<QMUITopBarLayout>(ViewIds.topbar), "最少${pickerMediaParameter.min}$measureWord$title")
        } else {
            val intent = Intent()
            intent.putExtra("PickerMediaOptions", adapter.getSelectedItems())
            setResult(1000, intent)
            finish()
        }
    }

    /**
     * The empty view shows the denied text with a button that calls j_2.l with the same permission
     * name.
     */
    private fun showPermissionDenied() {
        findViewById<QMUIEmptyView>(ViewIds.emptyView).show(
            false,
            "未授予访问存储权限，无法访问本地${title}！", "", "去授权",
            View.OnClickListener {
                j_2.l(this, "android.permission.MANAGE_EXTERNAL_STORAGE")
            })
    }
}
