/*
 * Turns remote-control key events on an attached RecyclerView into a moving selected index for a
 * subclass adapter, and reports each change to a PlaybackListener. onAttachedToRecyclerView stores
 * the list and installs keyListener. DPAD up and down move by step, the two LocaleHelper key codes
 * move by one, and every move goes through moveSelection, which updates selectedPosition, scrolls
 * and can rebind rows. A move that would leave the list fires onStop2 or onEnded instead of
 * changing the selection. A confirm key is answered on its up event with onProgress for the
 * current index.
 */
package app.tv.adapter.base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LocaleHelper;
import app.listeners.PlaybackListener;

public abstract class KeyNavAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Index of the selected row, starting at 0; only moveSelection keeps it within
     * 0..getItemCount()-1, the setters do not.
     */
    public int selectedPosition = 0;
    /**
     * Rows skipped per DPAD up or down press; with the default 3, DPAD_DOWN from row 2 lands on
     * row 5.
     */
    public int step = 3;
    public RecyclerView recyclerView;
    public PlaybackListener selectionListener;
    /**
     * When true, moves and confirms call notifyItemChanged so rows rebind against the new
     * selectedPosition; as a boxed Boolean that the if tests unbox, it must not be set to null.
     */
    public Boolean notifyOnMove = false;

    public KeyNavAdapter(Context context) {

    }

    public RecyclerView getRecyclerView() {

        return recyclerView;
    }

    /**
     * Jumps straight to position with no range check, reporting onVolumeChanged for the old index
     * and then onSeek and onProgress for the new one; selectionListener is called without a null
     * check, so it must be set first.
     */
    public void setSelectedPosition(int position) {
        selectionListener.onVolumeChanged(selectedPosition);
        selectedPosition = position;
        selectionListener.onSeek(position);
        selectionListener.onProgress(position);
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSelectionListener(PlaybackListener listener) {
        this.selectionListener = listener;
    }

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            RecyclerView recycler = getRecyclerView();
            // lm is handed on to moveSelection, which does not read it; recycler is set by the
            // time this runs because the listener is installed only from onAttachedToRecyclerView.
            RecyclerView.LayoutManager lm = recycler.getLayoutManager();

            System.out.println("...s.s.s.s..s.s.s.s.sssssssssssssssssssss  "+event.getKeyCode());
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isConfirmKey(event)) {
                    // Tracking is started only for a plain press, not for the repeat flagged
                    // FLAG_LONG_PRESS; either way the down is consumed so the list itself does not
                    // act on it.
                    if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        event.startTracking();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    return moveSelection(lm, step);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    return moveSelection(lm, -step);
                }else if (keyCode == LocaleHelper.Companion.getStartAlignment()){
                    return moveSelection(lm, -1);
                }else if (keyCode == LocaleHelper.Companion.getEndAlignment()){
                    return moveSelection(lm, +1);
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {

                if (isConfirmKey(event) ) {
                    // Only an up without FLAG_LONG_PRESS confirms; onProgress receives the current
                    // index, and the key is consumed even when no listener is set.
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
     * Adds delta to selectedPosition; if the result is in range it reports the old index with
     * onVolumeChanged, stores the new one, reports it with onSeek and scrolls to it. Out of range
     * leaves the selection as it is: below 0 fires onStop2 and past the end fires onEnded, e.g. 10
     * items at row 8 with delta 3 gives 11 and onEnded. The three branches cover every int, so
     * move keys are always consumed.
     */
    public final boolean moveSelection(RecyclerView.LayoutManager lm, int delta) {
        int newPosition = selectedPosition + delta;

        if (newPosition >= 0 && newPosition < getItemCount()) {
            if (selectionListener != null)
                selectionListener.onVolumeChanged(selectedPosition);

            // Notifying before and after the assignment rebinds the old row and then the new one,
            // so each sees the matching selectedPosition.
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



    /**
     * Enter, DPAD center and gamepad button A count as confirm keys; every other code returns
     * false.
     */
    public static boolean isConfirmKeyCode(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return true;
        }
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        System.out.println("..................................... zzzz");
        this.recyclerView = recyclerView;
        this.recyclerView.setOnKeyListener(keyListener);
    }

}
