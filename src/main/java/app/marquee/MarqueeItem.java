/*
 * A plain data row holding the text shown in a marquee row and an optional image URL.
 */
package app.marquee;

import androidx.annotation.Nullable;

public class MarqueeItem {

    public String text;
    public @Nullable String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }
}
