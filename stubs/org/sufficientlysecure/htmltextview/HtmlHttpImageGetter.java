// Stands in for org.sufficientlysecure.htmltextview.HtmlHttpImageGetter (org.sufficientlysecure:html-textview, not served):
// loads each <img> of the HTML over HTTP and shows it once it has arrived.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;

    public HtmlHttpImageGetter(TextView container) {
        this.container = container;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Drawable image = Drawable.createFromStream(in, source);
                if (image == null) {
                    return;
                }
                container.post(() -> {
                    int width = image.getIntrinsicWidth();
                    int height = image.getIntrinsicHeight();
                    int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                    // Wider pictures always shrink to the text area here; the library keeps each
                    // picture's own size unless built to match the parent width, and then scales
                    // it to that width either way.
                    if (available > 0 && width > available) {
                        height = height * available / width;
                        width = available;
                    }
                    image.setBounds(0, 0, width, height);
                    urlDrawable.drawable = image;
                    urlDrawable.setBounds(0, 0, width, height);
                    container.setText(container.getText());
                });
            } catch (Exception ignored) {
                // The image stays empty, as in the library.
            }
        }).start();
        return urlDrawable;
    }

    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
