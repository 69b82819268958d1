/*
 * Shows text labels from the item_btn layout, with at most one position drawn as selected. convert
 * compares each row's position with selectedPosition, and setSelectedPosition changes it and
 * redraws every row.
 */
package learn.drive.oseven.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import learn.drive.oseven.R;

public class TextButtonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first label starts selected.
     */
    private int selectedPosition = 0;

    public TextButtonAdapter(List<String> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.btn, item);
        TextView btn = helper.getView(R.id.btn);
        ImageView icon = helper.getView(R.id.icon);
        if (helper.getAdapterPosition() == selectedPosition) {//选中的状态
            btn.setSelected(true);
            icon.setVisibility(View.VISIBLE);
            btn.setTextSize(16.0f);
            btn.setTypeface(Typeface.DEFAULT_BOLD);
        } else {//未选中的状态
            btn.setSelected(false);
            icon.setVisibility(View.GONE);
            btn.setTextSize(14.0f);
            btn.setTypeface(Typeface.DEFAULT);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because the old selected row must also be rebound, and its
        // position is not kept.
        notifyDataSetChanged();
    }
}
