/*
 * Binds VideoModel items into rows of the tab2 layout, loading item.img through Glide with a
 * placeholder and showing item.name; unlike VideoListAdapter it binds no sj text.
 */
package learn.drive.oseven.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import learn.drive.oseven.R;
import learn.drive.oseven.entity.VideoModel;

public class VideoSimpleAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoSimpleAdapter(List<VideoModel> data) {
        // Same VideoModel type as VideoListAdapter but a different row layout.
        super(R.layout.tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.name, item.name);
    }
}
