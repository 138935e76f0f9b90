// Stands in for com.github.florent37.viewanimator.ViewAnimator (com.github.florent37:viewanimator, not served); h is the
// renamed animate that returns the renamed builder e.k.a.a.a.
package com.github.florent37.viewanimator;

import android.view.View;

import e.k.a.a.a;

public class ViewAnimator {
    private ViewAnimator() {
    }

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }

    public static a h(View view) {
        return new a(view);
    }
}
