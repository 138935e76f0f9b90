/*
 * Maps remote-control key events on an attached RecyclerView to a moving selected index, with
 * optional handling of held keys. DPAD up and down move by one row and the two LocaleHelper key
 * codes move by step. repeatCount counts the down events of the current press, so held-key repeats
 * are dropped unless repeating is set. moveSelection reports in-range moves through
 * onVolumeChanged and onSeek, and turns an out-of-range move into one of four listener calls,
 * chosen by direction and by whether the move was a full step. A released confirm key reports the
 * current index with onProgress.
 */
package app.tv.adapter.base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LocaleHelper;
import app.listeners.PlaybackListener;

public abstract class RepeatKeyNavAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public int selectedPosition = 0;
    public int step = 3;
    public RecyclerView recyclerView;
    public PlaybackListener selectionListener;
    public Boolean notifyOnMove = false;
    /**
     * Shared by all keys, since only a down with repeat count 0 or an up event resets it.
     */
    public int repeatCount = 0;
    /**
     * False by default, so holding a key moves the selection once per press.
     */
    public boolean repeating = false;

    public RepeatKeyNavAdapter(Context context) {

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Sets position with no range check, reporting onVolumeChanged for the old index and onSeek
     * and onProgress for the new one; selectionListener is not null-checked here, so it must be
     * set first.
     */
    public void setSelectedPosition(int position) {
        selectionListener.onVolumeChanged(selectedPosition);
        selectedPosition = position;
        selectionListener.onSeek(position);
        selectionListener.onProgress(position);
    }

    public int getSelectedPosition() { return selectedPosition;}

    public void setStep(int step) { this.step = step; }

    public void setSelectionListener(PlaybackListener listener) {
        this.selectionListener = listener;
    }

    public void setRepeating(boolean repeating) { this.repeating = repeating; }

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            RecyclerView recycler = getRecyclerView();
            // lm is only passed through to moveSelection, which does not read it.
            RecyclerView.LayoutManager lm = recycler.getLayoutManager();
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Counts down events since the last up or fresh press. The first press counts 1, so
                // with repeating off only that first down is handled.
                if (event.getRepeatCount() == 0)
                    repeatCount = 0;
                repeatCount++;
                System.out.println("ACTION_DOWN ACTION_DOWN    " + repeatCount);
                // ignore held-down repeats unless repeating is enabled
                if (repeatCount > 1 && !repeating)
                    return false;
                if (isConfirmKey(event)) {
                    // A plain press of a confirm key starts tracking through to its up; the
                    // long-press repeat does not, and both are consumed.
                    if ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != KeyEvent.FLAG_LONG_PRESS) {
                        event.startTracking();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Here DPAD moves by one row; from row 0, DPAD_UP targets -1, so moveSelection
                    // takes the onPause2 branch unless step is 1.
                    return moveSelection(lm, 1);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    return moveSelection(lm, -1);
                }else if (keyCode == LocaleHelper.Companion.getStartAlignment()){
                    return moveSelection(lm, -step);
                }else if (keyCode == LocaleHelper.Companion.getEndAlignment()){
                    return moveSelection(lm, step);
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                System.out.println("ACTION_UP ACTION_UP    " + repeatCount);
                // Clearing the count here makes the next down of any key count as a fresh press.
                repeatCount = 0;
                if (isConfirmKey(event) ) {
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
     * No notifyItemChanged is sent either, even with notifyOnMove set.
     */
    public void setPositionQuietly(int position) { // ignoring the selection listener
        this.selectedPosition = position;
    }

    /**
     * Adds delta to selectedPosition; in range it reports the old index with onVolumeChanged,
     * stores the new one, reports it with onSeek and scrolls. Out of range keeps the selection and
     * picks a listener call: a full backward step gives onStop2, a full forward step onEnded, any
     * other backward move onPause2 and any other forward move onStart2. With step 3 at row 1,
     * delta -3 gives -2 and onStop2, while delta -1 from row 0 gives onPause2.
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
        }else if (newPosition < 0 && delta == -step) {
            if (selectionListener != null)
                selectionListener.onStop2();
            return true;
        }else if (newPosition >= getItemCount() && delta == step) {
            if (selectionListener != null)
                selectionListener.onEnded();
            return true;
        }else if (newPosition < 0) {
            if (selectionListener != null)
                selectionListener.onPause2();
            return true;
        }else if (newPosition >= getItemCount()) {
            if (selectionListener != null)
                selectionListener.onStart2();
            return true;
        }

        return false;
    }

    public static boolean isConfirmKey(KeyEvent event) {
        return isConfirmKeyCode(event);
    }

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
        // Stores the list that moveSelection scrolls and attaches keyListener to it, so keys reach
        // this code only while the RecyclerView itself has focus.
        this.recyclerView = recyclerView;
        this.recyclerView.setOnKeyListener(keyListener);
    }
}
