/*
 * Converts dp to pixels by scaling by densityDpi over DENSITY_DEFAULT (160), so 10dp at 320 dpi
 * gives 20px.
 */
package app.binding2;

import android.content.Context;
import android.util.DisplayMetrics;

public class DimenUtils {
    public static float dpToPx(float dip, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return dip * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
