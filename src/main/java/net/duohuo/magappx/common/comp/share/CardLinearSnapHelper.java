/*
 * Snaps RecyclerView items as LinearSnapHelper does, except that while mNoNeedToScroll is true the
 * final snap distance is zero.
 */
package net.duohuo.magappx.common.comp.share;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    /* 为 true 时不做吸附滚动，直接返回 0 距离 */
    public boolean mNoNeedToScroll = false;
    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A distance of zero on both axes leaves the target view where it stopped.
        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        } else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }

}
