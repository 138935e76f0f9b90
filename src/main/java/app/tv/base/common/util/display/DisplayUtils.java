/*
 * Converts a pixel size to sp using the display's font scaling density.
 */
package app.tv.base.common.util.display;

import android.content.Context;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int pxToSp(Context context, float px) {
        // Adding 0.5 before the cast rounds positive results half up: 31 px at scaledDensity 2
        // gives 16.
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
