/*
 * Turns remote-control key presses on the attached RecyclerView into one tracked selection index
 * for a horizontal row, and reports moves, edge hits and confirms to an
 * InputTrackingOnItemSelectListener. onAttachedToRecyclerView installs onKeyListener. That
 * listener sends the left and right keys to tryMoveSelection and reports a click when a confirm
 * key is released. mSelectedItem is the state both paths share, and getSelectedItem exposes it.
 * When withOutBinding is true, the adapter also calls notifyItemChanged on the old and new
 * positions.
 */
package com.bravovex.tv.launcher.adapters.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener;
import com.bravovex.tv.launcher.utilities.DirectionHelper;

public abstract class InputTrackingHorizontalRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private InputTrackingOnItemSelectListener inputTrackingOnItemSelectListener;
    private Context mContext;
    /**
     * Starts at 0, and nothing here clamps it when the item count shrinks.
     */
    private int mSelectedItem = 0;
    private RecyclerView mRecyclerView;
    private Boolean withOutBinding = false;

    public InputTrackingHorizontalRecyclerViewAdapter(Context context) {
        mContext = context;
        setWithOutBinding(false);
    }

    public void setInputTrackingOnItemSelectListener(InputTrackingOnItemSelectListener inputTrackingOnItemSelectListener) {
        this.inputTrackingOnItemSelectListener = inputTrackingOnItemSelectListener;
    }

    /**
     * Reports unselect of the old index, then select of the new one, then a click, in that order.
     * A listener must already be set, and no bounds check, notify or scroll happens here.
     */
    public void clickAfterClear(int position) {
        inputTrackingOnItemSelectListener.onItemUnSelect(mSelectedItem);
        mSelectedItem=position;
        inputTrackingOnItemSelectListener.onItemSelect(position);
        inputTrackingOnItemSelectListener.onItemClick(position);
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // Until this runs, mRecyclerView is null and onKey returns false, which leaves every key
        // to other handlers.
        mRecyclerView.setOnKeyListener(onKeyListener);
    }

    public View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, final int keyCode, KeyEvent event) {
            if (mRecyclerView == null)
                return false;

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // confirm is handled on key up; long presses are not tracked
                if (isConfirmButton(event)) {
                    // The down is consumed even when it carries the long-press flag, so confirm
                    // keys never fall through; tracking starts only for a short press.
                    if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS)
                        event.startTracking();
                    return true;
                }

                // Only the key codes DirectionHelper returns for right and left move the
                // selection; any other down returns false.
                if (keyCode == DirectionHelper.Companion.getKeyPadRight())
                    return tryMoveSelection(layoutManager, 1);

                if (keyCode == DirectionHelper.Companion.getKeyPadLeft())
                    return tryMoveSelection(layoutManager, -1);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                // The click goes to mSelectedItem, not to whichever view has focus. With no
                // listener, the short release is still consumed but nothing is reported.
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

    private static boolean isConfirmButton(KeyEvent event) {
        int keyCode = event.getKeyCode();
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A;
    }

    private boolean tryMoveSelection(RecyclerView.LayoutManager lm, int direction) {
        // Example with 5 items: index 4 plus 1 gives 5, which is outside 0..4, so tryWrongNext
        // fires, the index stays 4 and the key is still consumed. In an empty list, both
        // directions only report an edge.
        int tryItem = mSelectedItem + direction;

        // If still within valid bounds, move the selection, notify to redraw, and scroll
        if (tryItem >= 0 && tryItem < getItemCount()) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.onItemUnSelect(mSelectedItem);
            }
            // The old index is notified before mSelectedItem changes so it rebinds as unselected,
            // and the new one is notified after so it rebinds as selected.
            if (withOutBinding)
                notifyItemChanged(mSelectedItem);

            mSelectedItem = tryItem;
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.onItemSelect(mSelectedItem);
            }
            if (withOutBinding)
            notifyItemChanged(mSelectedItem);

            mRecyclerView.scrollToPosition(mSelectedItem);//not smooth scroll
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
     * Only stores the index: there is no bounds check, callback, redraw or scroll.
     */
    public void setSelectedItem(int position) {
        mSelectedItem = position;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setWithOutBinding(Boolean withOutBinding) {
        this.withOutBinding = withOutBinding;
    }
}
