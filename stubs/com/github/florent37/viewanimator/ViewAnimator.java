// Stands in for com.github.florent37.viewanimator.ViewAnimator (com.github.florent37:viewanimator, not served).
package com.github.florent37.viewanimator;

import android.view.View;

public class ViewAnimator {
    private ViewAnimator() {
    }

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }
}
