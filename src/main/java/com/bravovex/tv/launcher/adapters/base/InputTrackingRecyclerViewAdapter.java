/*
 * Keeps one selected index for a vertical list and drives it from the attached RecyclerView's key
 * events rather than from view focus. Attaching the adapter installs onKeyListener. The down and
 * up keys step the index through tryMoveSelection, and a short confirm press reports onItemClick
 * for the current index when the key is released. With withOutBinding set, the rows that lose and
 * gain the selection are also rebound through notifyItemChanged.
 */
package com.bravovex.tv.launcher.adapters.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener;

/**
 * Простое выделение текущего.
 * listener event tryWrongPrevious
 * listener event tryWrongNext
 */
public abstract class InputTrackingRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private InputTrackingOnItemSelectListener inputTrackingOnItemSelectListener;
    private Context mContext;
    /**
     * Shared by the key handler, clickAfterClear and the accessors; it is not clamped to the item
     * count.
     */
    private int mSelectedItem = 0;
    private RecyclerView mRecyclerView;
    private Boolean withOutBinding = false;

    public InputTrackingRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setInputTrackingOnItemSelectListener(InputTrackingOnItemSelectListener callback) {
        this.inputTrackingOnItemSelectListener = callback;
    }

    /**
     * Returns the listener the key handler reports to; it is null until set.
     */
    public InputTrackingOnItemSelectListener getInputTrackingOnItemSelectListener() {
        return this.inputTrackingOnItemSelectListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mRecyclerView.setOnKeyListener(onKeyListener);
    }

    /**
     * Moves the selection straight to position and reports unselect, select and click in that
     * order, without checking bounds, notifying or scrolling, so a listener must be set
     * beforehand.
     */
    public void clickAfterClear(int position) {
        inputTrackingOnItemSelectListener.onItemUnSelect(mSelectedItem);
        mSelectedItem=position;
        inputTrackingOnItemSelectListener.onItemSelect(position);
        inputTrackingOnItemSelectListener.onItemClick(position);
    }

    public View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, final int keyCode, KeyEvent event) {
            // Before attachment there is no list to move in, so every key is declined and passed
            // on.
            if (mRecyclerView == null)
                return false;

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // confirm is handled on key up; long presses are not tracked
                if (isConfirmButton(event)) {
                    // A confirm down is swallowed whatever its flags, but only a non-long-press
                    // starts tracking; the action itself waits for the up.
                    if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS)
                        event.startTracking();
                    return true;
                }

                // Down moves to the next index and up moves to the previous one; left, right and
                // other keys return false and are left to default handling.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
                    return tryMoveSelection(layoutManager, 1);

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                    return tryMoveSelection(layoutManager, -1);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                // A release flagged as a long press fails this test and falls through to return
                // false, so no click is reported for it.
                if (isConfirmButton(event) && (event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                    if (inputTrackingOnItemSelectListener != null) {
                        inputTrackingOnItemSelectListener.onItemClick(mSelectedItem);
                        if (withOutBinding)
                            notifyItemChanged(mSelectedItem);
                    }

                    return true;
                }
            }

            return false;
        }
    };

    private boolean tryMoveSelection(RecyclerView.LayoutManager lm, int direction) {
        // Example with 3 items at index 0: up gives -1, so tryWrongPrevious fires, the index stays
        // 0 and the key is still consumed. Down gives 1, so the listener sees unselect 0 then
        // select 1, and the list scrolls to 1.
        int tryItem = mSelectedItem + direction;

        // If still within valid bounds, move the selection, notify to redraw, and scroll
        if (tryItem >= 0 && tryItem < getItemCount()) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.onItemUnSelect(mSelectedItem);
            }
            // Notifying before and after the index changes lets the old row rebind as unselected
            // and the new row as selected.
            if (withOutBinding)
                notifyItemChanged(mSelectedItem);

            mSelectedItem = tryItem;
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.onItemSelect(mSelectedItem);
            }
            if (withOutBinding)
            notifyItemChanged(mSelectedItem);

            mRecyclerView.scrollToPosition(mSelectedItem); // no smooth
            return true;
        } else if (tryItem < 0) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongPrevious();
            }
            return true;
        } else if (tryItem >= getItemCount()) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongNext();
            }
            return true;
        }

        return false;
    }

    public Context getContext() {
        return mContext;
    }

    public int getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Stores the index only; the listener, the rows and the scroll position are not updated.
     */
    public void setSelectedItem(int position) {
        mSelectedItem = position;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Public and static, so the same confirm-key set of DPAD center, Enter and gamepad A can be
     * tested without an adapter instance.
     */
    public static boolean isConfirmButton(KeyEvent event) {
        int keyCode = event.getKeyCode();
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A;
    }

    public void setWithOutBinding(Boolean withOutBinding) {
        this.withOutBinding = withOutBinding;
    }
}
