package learn.drive.oseven.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts rowSpacing between the rows and columnSpacing between the columns of a list laid out in
 * spanCount columns, and nothing outside its outer edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public SpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Assumes the items fill the cells in order, one per cell.
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same share of the gaps, so the cells stay equally wide.
        outRect.left = column * columnSpacing / spanCount;
        // With spanCount 3 and spacing 30, left/right are 0/20, 10/10 and 20/0. Every cell loses
        // 20, and neighbouring offsets add up to 30.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // The first row gets no top offset; every later row gets rowSpacing above it.
        outRect.top = position < spanCount ? 0 : rowSpacing;
    }
}
