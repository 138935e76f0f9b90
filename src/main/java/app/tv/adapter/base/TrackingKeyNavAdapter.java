/*
 * Gives a subclass adapter a selected index that DPAD up and down move one row at a time, with
 * each change reported to a PlaybackListener. keyListener is set on the RecyclerView when the
 * adapter is attached and returns false for every key before that. Each DPAD move is logged
 * through Logger before moveSelection runs. moveSelection updates selectedPosition, scrolls, can
 * rebind the old and new rows, and fires onStop2 or onEnded instead of moving past either end.
 * Releasing a confirm key reports the current index through onProgress.
 */
package app.tv.adapter.base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.Logger;
import app.listeners.PlaybackListener;

public abstract class TrackingKeyNavAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public int selectedPosition = 0;
    public Context context;
    public RecyclerView recyclerView;
    public PlaybackListener selectionListener;
    /**
     * False by default, so rows are not rebound on moves; the if tests unbox it, so it must stay
     * non-null.
     */
    public Boolean notifyOnMove = false;

    public TrackingKeyNavAdapter(Context context) {
        this.context = context;
    }

    /**
     * Jumps to position without a range check, reporting onVolumeChanged for the old index and
     * onSeek and onProgress for the new one; selectionListener is called without a null check.
     */
    public void setSelectedPosition(int position) {
        selectionListener.onVolumeChanged(selectedPosition);
        selectedPosition = position;
        selectionListener.onSeek(position);
        selectionListener.onProgress(position);
    }

    public Context getContext() {
        return context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectionListener(PlaybackListener listener) {
        this.selectionListener = listener;
    }

    /**
     * No listener call and no notifyItemChanged, even with notifyOnMove on.
     */
    public void setPositionQuietly(int position) { // ignoring the selection listener
        this.selectedPosition = position;
    }


    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Until the adapter is attached every key is passed on unhandled.
            if(recyclerView == null )
                return false;

            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();


            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isConfirmKey(event)) {
                    // A plain press of a confirm key starts tracking through to its up; the
                    // long-press repeat does not, and both are consumed.
                    if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        event.startTracking();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    Logger.Companion.d("InputTrackingRecyclerViewAdapter", "clicked down");
                    return moveSelection(lm, 1);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    Logger.Companion.d("InputTrackingRecyclerViewAdapter", "clicked up");
                    return moveSelection(lm, -1);
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                if (isConfirmKey(event)) {
                    // Only a plain release confirms; onProgress gets the current index, and the
                    // key is consumed even without a listener.
                    if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        if (selectionListener != null) {
                            selectionListener.onProgress(selectedPosition);

                            if (notifyOnMove) {
                                notifyItemChanged(selectedPosition);
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
    };

    /**
     * Adds delta; in range it reports the old index with onVolumeChanged, stores and reports the
     * new one with onSeek, and scrolls to it. From row 0, DPAD_UP targets -1, which fires onStop2
     * and leaves the selection at 0. Every target falls in one of the three branches, so a DPAD
     * move is always consumed.
     */
    public final boolean moveSelection(RecyclerView.LayoutManager lm, int delta) {
        int newPosition = selectedPosition + delta;

        if (newPosition >= 0 && newPosition < getItemCount()) {
            if (selectionListener != null)
                selectionListener.onVolumeChanged(selectedPosition);

            if (notifyOnMove) {
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = newPosition;

            if (selectionListener != null)
                selectionListener.onSeek(selectedPosition);
            if (notifyOnMove) {
                notifyItemChanged(selectedPosition);
            }
            recyclerView.scrollToPosition(selectedPosition);
            return true;
        }else if (newPosition < 0) {
            if (selectionListener != null)
                selectionListener.onStop2();
            return true;
        }else if (newPosition >= getItemCount()) {
            if (selectionListener != null)
                selectionListener.onEnded();
            return true;
        }

        return false;
    }

    /**
     * Enter, DPAD center and gamepad button A count as confirm keys; every other code returns
     * false.
     */
    public static boolean isConfirmKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return true;
        }
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Keys arrive only while the RecyclerView itself has focus, since the listener is on that
        // view.
        this.recyclerView.setOnKeyListener(keyListener);
    }
}
