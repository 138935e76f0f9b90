/*
 * Lets a subclass adapter keep a selected index that moves one row at a time with the two key
 * codes given by LocaleHelper, reporting each change to a PlaybackListener. keyListener is
 * installed on the RecyclerView when the adapter is attached and ignores keys until then. DPAD up
 * and down are not handled here and pass through. moveSelection changes selectedPosition, scrolls
 * and can rebind rows, or fires onStop2 or onEnded when the move would leave the list. A released
 * confirm key reports the current index with onProgress.
 */
package app.tv.adapter.base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LocaleHelper;
import app.listeners.PlaybackListener;

public abstract class SimpleKeyNavAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public int selectedPosition = 0;
    /**
     * Kept from the constructor and returned by getContext for subclasses; the navigation code
     * does not read it.
     */
    public Context context;
    public RecyclerView recyclerView;
    public PlaybackListener selectionListener;
    public Boolean notifyOnMove = false;

    public SimpleKeyNavAdapter(Context context) {
        this.context = context;
        // Writes the same false the field already starts with.
        setNotifyOnMove(false);
    }

    /**
     * No range check; reports onVolumeChanged for the old index and onSeek and onProgress for the
     * new one, and selectionListener must be set because it is called without a null check.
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
     * Skips the listener and sends no notifyItemChanged, even with notifyOnMove on.
     */
    public void setPositionQuietly(int position) { // ignoring the selection listener
        this.selectedPosition = position;
    }

    public void setNotifyOnMove(Boolean notifyOnMove) {
        this.notifyOnMove = notifyOnMove;
    }

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Returning false before attachment lets the key go on to other handlers.
            if(recyclerView == null )
                return false;

            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();


            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isConfirmKey(event)) {
                    if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        event.startTracking();
                    }
                    return true;
                } else if (keyCode == LocaleHelper.Companion.getEndAlignment()) {
                    return moveSelection(lm, 1);
                } else if (keyCode == LocaleHelper.Companion.getStartAlignment()) {
                    return moveSelection(lm, -1);
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                if (isConfirmKey(event)) {
                    // A plain release of Enter, DPAD center or button A confirms: onProgress gets
                    // the current index, and the key is consumed even with no listener.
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
     * Adds delta to selectedPosition; in range it reports the old index with onVolumeChanged,
     * stores the new one, reports it with onSeek and scrolls, rebinding both rows when
     * notifyOnMove is on. Otherwise the selection stays: a target below 0 fires onStop2 and one at
     * or past getItemCount() fires onEnded, e.g. 5 items at row 4 with delta 1 gives 5 and
     * onEnded. With an empty list every move lands in one of these two branches.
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

    public static boolean isConfirmKey(KeyEvent event) {
        return isConfirmKeyCode(event);
    }

    public static boolean isConfirmKeyCode(KeyEvent event) {
        return (event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER ||
                event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_A);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The listener sits on the RecyclerView itself, so it hears keys only while that view
        // holds focus.
        this.recyclerView.setOnKeyListener(keyListener);
    }
}
