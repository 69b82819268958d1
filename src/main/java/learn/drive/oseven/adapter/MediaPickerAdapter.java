/*
 * Lets the user check media items in a list, up to maxCount of them. Taps go to onItemClick, which
 * edits selectedItems and redraws the touched rows, and convert reads selectedItems to set each
 * check box. When the selection is full, the optional OnLimitReachedListener is called instead of
 * adding the item. The exception is a limit of one, where the new item replaces the old one.
 */
package learn.drive.oseven.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

import learn.drive.oseven.R;
import learn.drive.oseven.entity.MediaModel;

public class MediaPickerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {

    private OnLimitReachedListener listener;
    private final int maxCount;
    /**
     * Matched with contains and remove, so selection depends on MediaModel.equals;
     * getSelectedItems hands out this same list, not a copy.
     */
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();

    public MediaPickerAdapter(List<MediaModel> mediaList, int maxCount) {
        super(R.layout.item_picker_media, mediaList);
        // Registers this adapter as its own click handler so onItemClick receives taps.
        setOnItemClickListener(this);
        this.maxCount = maxCount;
    }

    public MediaPickerAdapter(List<MediaModel> mediaList, int maxCount, ArrayList<MediaModel> selectedItems) {
        super(R.layout.item_picker_media, mediaList);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
        // Copies the items in, so later changes to the caller's list leave the selection alone.
        this.selectedItems.clear();
        this.selectedItems.addAll(selectedItems);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        QMUIRadiusImageView2 imageView = helper.getView(R.id.qiv2_item);
        // Flag 1 gets a fixed audio icon drawn centered inside; any other flag loads getPath
        // through Glide, center-cropped.
        if (item.getFlag() == 1) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.icon_audio);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(item.getPath()).into(imageView);
        }
        CheckBox cb = helper.getView(R.id.cb_item);
        cb.clearFocus();
        // Set on every bind so recycled rows drop the check state of their previous item.
        cb.setChecked(selectedItems.contains(item));
        TextView tv = helper.getView(R.id.tv_item);
        if (item.getFlag() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getDuration());
        }
    }

    public ArrayList<MediaModel> getSelectedItems() {
        return selectedItems;
    }

    public void setOnLimitReachedListener(OnLimitReachedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MediaModel item = getItem(position);
        if (selectedItems.contains(item)) {
            //移至已选之外
            selectedItems.remove(item);
        } else {
            // Example with maxCount 1 and item A selected: tapping B finds A's row, clears the
            // list, redraws A unchecked, then adds B and redraws B. With maxCount 3 and three
            // selected, a fourth new tap only calls the listener and changes nothing.
            if (maxCount == 1 && selectedItems.size() == maxCount) {
                //至选择了一项，用下一项替换
                int p = getItemPosition(selectedItems.get(0));
                selectedItems.clear();
                notifyItemChanged(p);
            } else if (selectedItems.size() == maxCount) {
                //达到最大填充上限
                if (listener != null) listener.onLimitReached();
                return;
            }
            selectedItems.add(item);
        }
        notifyItemChanged(position);
    }

    //达到最大可选限制，回调处理
    public interface OnLimitReachedListener {
        void onLimitReached();
    }
}
