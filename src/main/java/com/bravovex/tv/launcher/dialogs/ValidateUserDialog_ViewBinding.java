/*
 * Fills a ValidateUserDialog's progress wheel, two text views and retry button from its layout,
 * and routes retry clicks to onClickRetry.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;

public final class ValidateUserDialog_ViewBinding implements Unbinder {

    @UiThread
    public ValidateUserDialog_ViewBinding(final ValidateUserDialog target, View source) {

        // Type-checked lookup: the view with this id must be a ProgressWheel, or binding throws.
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", TextView.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
        // The retry view is looked up once and then cast-checked to Button for the field. Its
        // debounced click listener means rapid taps run onClickRetry only once.
        View tryAgainView = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton' and method 'onClickRetry'");
        target.tryAgainButton = Utils.castView(tryAgainView, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
        tryAgainView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onClickRetry(v);
            }
        });
    }

    public void unbind() {
    }
}
