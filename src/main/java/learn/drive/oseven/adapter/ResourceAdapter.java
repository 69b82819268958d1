/*
 * Renders each Integer in the list as an image resource id in the img view of the home layout; no
 * other row content is bound.
 */
package learn.drive.oseven.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import learn.drive.oseven.R;

public class ResourceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ResourceAdapter(List<Integer> data) {
        super(R.layout.home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.img, item);
    }
}
