package learn.drive.oseven.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import learn.drive.oseven.R;
import learn.drive.oseven.entity.VideoModel;

/**
 * Binds VideoModel rows to the tab2 layout with image and name only.
 */
public class VideoSimpleAdapter extends g.a.a.a.a.a<VideoModel, BaseViewHolder> {

    public VideoSimpleAdapter(List<VideoModel> data) {
        super(R.layout.tab2, data);
    }

    @Override
    protected void h(BaseViewHolder helper, VideoModel item) {
        // A placeholder shows while the image loads from item.img.
        com.bumptech.glide.b.u(o())
                .s(item.img)
                .Q(R.mipmap.quesheng)
                .p0((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.name, item.name);
    }
}
