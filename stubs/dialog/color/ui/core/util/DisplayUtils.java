// Stands in for the ColorDialog library's DisplayUtil (not served) under the renamed name dialog.color.ui.core.util.DisplayUtils.
package dialog.color.ui.core.util;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
