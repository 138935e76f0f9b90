/*
 * Linear layout manager whose smooth scrolls end with the target item aligned to the start of the
 * list. It lays out like LinearLayoutManager, vertical and unreversed by default.
 * smoothScrollToPosition swaps in an inner scroller that borrows the outer manager's scroll vector
 * but snaps to start.
 */
package com.bravovex.tv.launcher.layoutManagers;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // The single-argument form fixes vertical orientation without reversed layout.
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call, and startSmoothScroll replaces any scroll still
        // running.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Uses the outer manager so that scroll direction follows its orientation and reverse
            // setting.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START puts the target's top at the list's top even when it comes from below,
            // where the default would stop at the nearer edge. Only vertical snapping is changed
            // here, so horizontal lists keep the default behaviour.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

}
