package app.binding2;

import android.view.View;
import android.view.ViewGroup;

public class OverlayUtils {
    /**
     * Takes off the full-screen layer that holds the given view (a list's progress bar added to
     * the activity with addContentView), so it does not outlive the fragment that added it.
     */
    public static void removeOverlayOf(View view) {
        if (view != null && view.getParent() instanceof View) {
            View overlay = (View) view.getParent();
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
        }
    }
}
