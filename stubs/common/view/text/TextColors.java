// Stands in for Anko's textColor property setter (org.jetbrains.anko) under the renamed name common.view.text.TextColors.
package common.view.text;

import android.widget.TextView;

public final class TextColors {
    private TextColors() {
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
