/*
 * Binds a list of DataModel items into rows of the home1 layout: each row's image loads from
 * item.img through Glide, and two text views take item.name and item.du.
 */
package learn.drive.oseven.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import learn.drive.oseven.R;
import learn.drive.oseven.entity.DataModel;

public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public DataModelAdapter(List<DataModel> data) {
        super(R.layout.home1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The placeholder shows while the image loads, so a recycled row does not keep its earlier
        // picture.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.du, item.du);
    }
}
