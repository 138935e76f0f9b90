/*
 * Fills YoutubeActivity's background image, no-data label and progress wheel fields from the given
 * root view, checking each for presence and type.
 */
package com.bravovex.tv.launcher.activities.youtube;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;

public class YoutubeActivity_ViewBinding implements Unbinder {
    @UiThread
    public YoutubeActivity_ViewBinding(YoutubeActivity youtubeActivity, View view) {
        // Each lookup fails immediately, naming the quoted field, if the id is missing or the view
        // is of another class.
        youtubeActivity.imageViewBg = Utils.findRequiredViewAsType(view, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
        youtubeActivity.noDataYetTextView = Utils.findRequiredViewAsType(view, R.id.noDataYet, "field 'noDataYetTextView'", TextView.class);
        youtubeActivity.progressWheel = Utils.findRequiredViewAsType(view, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
