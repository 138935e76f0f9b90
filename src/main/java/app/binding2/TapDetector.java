/*
 * Treats a touch as a click when the finger lifts within touchSlop pixels of where it went down on
 * both axes, and then passes the touched view to the callback.
 */
package app.binding2;

import android.view.MotionEvent;
import android.view.View;

public class TapDetector implements View.OnTouchListener {
    public float startX;
    public float startY;
    public int touchSlop = 5;
    public ClickCallback callback;

    public TapDetector(ClickCallback callback, int touchSlop) {
        this.callback = callback;
        this.touchSlop = touchSlop;
    }

    public interface ClickCallback {
        void onClick(View v);
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // DOWN must be consumed, otherwise the view never receives the matching UP.
                return true;

            case MotionEvent.ACTION_UP:
                final float endX = event.getX();
                final float endY = event.getY();
                if (isTap(startX, endX, startY, endY)) {
                    callback.onClick(v);
                }
                return true;
            default:
                return false;
        }
    }

    public boolean isTap(float startX, float endX, float startY, float endY) {
        // A movement equal to touchSlop still counts as a tap. Example: with slop 5, a 5 px move
        // is a tap and a 6 px move on either axis is not.
        return !(Math.abs(startX - endX) > touchSlop || Math.abs(startY - endY) > touchSlop);

    }
}
