/*
 * Uses the same single-index key navigation as the vertical grid adapter, but up and down step by
 * one position and left and right step by columnCount positions. The key listener is installed on
 * the RecyclerView when the adapter is attached. tryMoveSelection moves, notifies and scrolls when
 * the target is in range; otherwise it picks one of four edge callbacks. Confirm-key releases and
 * clickAfterClear both end in onItemClick for the selected index.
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

public abstract class InputTrackingHorizontalGridRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private int mSelectedItem = 0;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private InputTrackingOnItemSelectListener inputTrackingOnItemSelectListener;
    /**
     * Left and right move by this many positions. Unlike in the vertical grid adapter it is
     * public, so it can be assigned directly as well as through setColumnCount.
     */
    public int columnCount = 3;
    private Boolean withOutBinding = false;

    public InputTrackingHorizontalGridRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public void setInputTrackingOnItemSelectListener(InputTrackingOnItemSelectListener inputTrackingOnItemSelectListener) {
        this.inputTrackingOnItemSelectListener = inputTrackingOnItemSelectListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mRecyclerView.setOnKeyListener(listener);
        Log.v("", "");
    }

    public View.OnKeyListener listener = new View.OnKeyListener() {
        @Override
        public boolean onKey(
                View view, int keyCode,
                KeyEvent keyEvent) {

            // getRecyclerView is non-null only after onAttachedToRecyclerView, which is also where
            // this listener is installed.
            RecyclerView.LayoutManager lm = getRecyclerView().getLayoutManager();

            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // The confirm key is consumed on press, with tracking started for a short press,
                // so the click fires on release.
                if (isConfirmButton(keyEvent)) {
                    if ((keyEvent.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        keyEvent.startTracking();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    return tryMoveSelection(lm, 1);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    return tryMoveSelection(lm, -1);
                } else if (keyCode == DirectionHelper.Companion.getKeyPadLeft()) {
                    return tryMoveSelection(lm, -columnCount);
                } else if (keyCode == DirectionHelper.Companion.getKeyPadRight()) {
                    return tryMoveSelection(lm, columnCount);
                }
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (isConfirmButton(keyEvent)) {
                    // A long-press release is left unhandled and returns false; a short release
                    // clicks the selected index.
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
     * Needs the listener set, as it is used without a null check. The order is unselect old,
     * select new, then click new.
     */
    public void clickAfterClear(int position) {
        inputTrackingOnItemSelectListener.onItemUnSelect(mSelectedItem);

        mSelectedItem = position;
        inputTrackingOnItemSelectListener.onItemSelect(position);
        inputTrackingOnItemSelectListener.onItemClick(position);
    }

    private boolean tryMoveSelection(RecyclerView.LayoutManager lm, int direction) {
        // Example with columnCount 3 and 7 items: from 5, right gives 8 and calls tryWrongNext;
        // from 6, down gives 7 and calls tryWrongDown; from 1, left gives -2 and calls
        // tryWrongPrevious; from 0, up gives -1 and calls tryWrongUp.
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
        } else if (tryingPosition < 0 && direction == -columnCount) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongPrevious();
            }
            return true;
        } else if (tryingPosition >= getItemCount() && direction == columnCount) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongNext();
            }
            return true;
        } else if (tryingPosition < 0) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongUp();
            }
            return true;
        } else if (tryingPosition >= getItemCount()) {
            if (inputTrackingOnItemSelectListener != null) {
                inputTrackingOnItemSelectListener.tryWrongDown();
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
     * Stores the index without callbacks, bounds checks or scrolling, so the listener is not told
     * of the change.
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
