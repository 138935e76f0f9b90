/*
 * A ProgressBar that adds no behavior. Layouts can name it, and XML inflation uses the
 * two-argument constructor.
 */
package com.bravovex.mainlibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning wheel shown while something loads.
 */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
