// Stands in for pl.droidsonroids.gif.GifImageView (android-gif-drawable 1.2.19): the served view decodes GIFs in its
// native library, which is built for Android devices only. This one shows its image as a plain ImageView does.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
