// Stands in for com.github.florent37.viewanimator.AnimationBuilder (com.github.florent37:viewanimator, not served), with the
// member names the code calls: a alpha, c duration, g interpolator, i onStop, k rotationY, l scale, o start, q translationY.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import e.k.a.a.c_2;

public class AnimationBuilder {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private Interpolator interpolator;
    private c_2 stopListener;

    protected AnimationBuilder(View view) {
        this.view = view;
    }

    private AnimationBuilder property(String name, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    public AnimationBuilder a(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder c(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder g(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder i(c_2 stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public AnimationBuilder k(float... rotationY) {
        return property("rotationY", rotationY);
    }

    public AnimationBuilder l(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public AnimationBuilder q(float... translationY) {
        return property("translationY", translationY);
    }

    public void o() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
    }
}
