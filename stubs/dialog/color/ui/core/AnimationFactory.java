// Stands in for the ColorDialog library's AnimationFactory (not served) under the renamed name dialog.color.ui.core.AnimationFactory:
// the dialog's pop-in and shrink-out animations.
package dialog.color.ui.core;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static AnimationSet createShowAnimation(Context context) {
        AnimationSet in = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(90);
        in.addAnimation(alpha);
        in.addAnimation(scale(0.8f, 1.05f, 135, 0));
        in.addAnimation(scale(1.05f, 0.95f, 105, 135));
        in.addAnimation(scale(0.95f, 1f, 60, 240));
        return in;
    }

    public static AnimationSet createDismissAnimation(Context context) {
        AnimationSet out = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(150);
        out.addAnimation(alpha);
        out.addAnimation(scale(1f, 0.6f, 150, 0));
        return out;
    }

    private static ScaleAnimation scale(float from, float to, long duration, long offset) {
        ScaleAnimation scale = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(duration);
        scale.setStartOffset(offset);
        return scale;
    }
}
