/*
 * Fills SurahPlayerCardView's annotated view fields. ButterKnife.bind on the card finds this class
 * by name and calls the constructor with the card as both target and source.
 */
package com.bravovex.tv.launcher.views.quran;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

import pl.droidsonroids.gif.GifImageView;

public class SurahPlayerCardView_ViewBinding implements Unbinder {

    @UiThread
    public SurahPlayerCardView_ViewBinding(SurahPlayerCardView target, View source) {
        // Each lookup fails with an error naming the quoted field if the id is missing or the view
        // has a different type.
        target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
        target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
        target.imagePlay = Utils.findRequiredViewAsType(source, R.id.imagePlay, "field 'imagePlay'", GifImageView.class);
    }

    @Override
    public void unbind() {
    }
}
