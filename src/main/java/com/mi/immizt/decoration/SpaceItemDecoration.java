/*
 * Spreads a fixed gap between the columns of a grid RecyclerView so every item gives up the same
 * width, and adds a top gap above every row but the first.
 */
package com.mi.immizt.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int topSpacing;
    private int spacing;

    /**
     * @param spanCount   RecyclerView每行多少个
     * @param topSpacing  Item的顶部间距
     * @param leftSpacing Item的水平间距
     */
    public SpaceItemDecoration(int spanCount, int topSpacing, int leftSpacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = leftSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition % spanCount;
        // With spanCount 3 and spacing 30, the left/right offsets per column are 0/20, 10/10 and
        // 20/0, so each item loses 20.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // Positions below spanCount form the first row and get no top gap.
        if (itemPosition >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
