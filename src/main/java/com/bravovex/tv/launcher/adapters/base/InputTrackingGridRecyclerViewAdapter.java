/*
 * Gives a grid RecyclerView D-pad and confirm-key navigation, keeping one selected index here
 * instead of relying on view focus. When the adapter is attached, its key listener is installed on
 * the RecyclerView. Arrow keys call tryMoveSelection, which checks bounds, calls onItemUnSelect on
 * the old index and onItemSelect on the new one, then scrolls to it. Releasing a confirm key, or a
 * touch click from a subclass via clickAfterClear, ends in onItemClick.
 */
package com.bravovex.tv.launcher.adapters.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener;
import com.bravovex.tv.launcher.utilities.DirectionHelper;

public abstract class InputTrackingGridRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Selected index in adapter order. It starts at 0 whether or not the list has items.
     */
    private int mSelectedItem = 0;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private InputTrackingOnItemSelectListener inputTrackingOnItemSelectListener;
    /**
     * Up and down subtract or add this value. With 3, a move from index 4 goes to 1 or 7; it stays
     * 3 until setColumnCount changes it.
     */
    private int columnCount = 3;
    private Boolean withOutBinding = false;

    public InputTrackingGridRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public void setInputTrackingOnItemSelectListener(InputTrackingOnItemSelectListener inputTrackingOnItemSelectListener) {
        this.inputTrackingOnItemSelectListener = inputTrackingOnItemSelectListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // The listener sits on the RecyclerView itself, so it only sees keys while the
        // RecyclerView holds focus. The getRecyclerView call in onKey relies on this method having
        // run first.
        mRecyclerView.setOnKeyListener(listener);
        Log.v("", "");
    }

    public View.OnKeyListener listener = new View.OnKeyListener() {
        @Override
        public boolean onKey(
                View view, int keyCode,
                KeyEvent keyEvent) {

            RecyclerView.LayoutManager lm = getRecyclerView().getLayoutManager();

            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // The confirm key is consumed on press, and tracking is started for a short press;
                // the click itself waits for the release below.
                if (isConfirmButton(keyEvent)) {
                    if ((keyEvent.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        keyEvent.startTracking();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    return tryMoveSelection(lm, columnCount);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    return tryMoveSelection(lm, -columnCount);
                } else if (keyCode == DirectionHelper.Companion.getKeyPadLeft()) {
                    return tryMoveSelection(lm, -1);
                } else if (keyCode == DirectionHelper.Companion.getKeyPadRight()) {
                    return tryMoveSelection(lm, 1);
                }
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (isConfirmButton(keyEvent)) {
                    // A release flagged as a long press is not handled here and falls through to
                    // return false.
                    if ((keyEvent.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        if (inputTrackingOnItemSelectListener != null) {
                            inputTrackingOnItemSelectListener.onItemClick(mSelectedItem);
                            if (withOutBinding)
                                notifyItemChanged(mSelectedItem);
                        }
                        return true;
                    }
                }
            }
            // If we didn't handle the event, continue processing it.
            return false;
        }
    };

    /**
     * Requires the listener to be set, since it is called without a null check. The old index is
     * unselected before the new one is selected and clicked.
     */
    public void clickAfterClear(int position) {
        inputTrackingOnItemSelectListener.onItemUnSelect(mSelectedItem);

        mSelectedItem = position;
        inputTrackingOnItemSelectListener.onItemSelect(position);
        inputTrackingOnItemSelectListener.onItemClick(position);
    }

    private boolean tryMoveSelection(RecyclerView.LayoutManager lm, int direction) {
        // Positions run as one sequence. With 3 columns and 8 items: from 6, down gives 9, past
        // the end, so tryWrongNext is called; from 2, right gives 3, the first item of the next
        // row.
        int tryingPosition = mSelectedItem + direction;

        if (tryingPosition >= 0 && tryingPosition < getItemCount()) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.onItemUnSelect(mSelectedItem);
            }
            if (withOutBinding)
                notifyItemChanged(mSelectedItem);
            mSelectedItem = tryingPosition;

            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.onItemSelect(mSelectedItem);
            }
            if (withOutBinding)
                notifyItemChanged(mSelectedItem);
            mRecyclerView.scrollToPosition(mSelectedItem);
            return true;
        } else if (tryingPosition < 0) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongPrevious();
            }
            return true;
        } else if (tryingPosition >= getItemCount()) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongNext();
            }
            return true;
        } else if (lm == null) {
            return false;
        } else return false;
    }

    public Context getContext() {
        return mContext;
    }

    public int getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Only stores the index: no listener calls, range check or scroll.
     */
    public void setSelectedItem(int selectedItem) {
        mSelectedItem = selectedItem;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    private static boolean isConfirmButton(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();

        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_BUTTON_A;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}
