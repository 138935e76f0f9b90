/*
 * Connects RadioActivity's seven @BindView fields to views under a source view;
 * ButterKnife.bind(this) in initActivity builds it after setContentView and before the player
 * fragment is added to containerPlayerLayout.
 */
package com.bravovex.tv.launcher.activities.radio;

import ak.sh.ay.musicwave.MusicWave;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class RadioActivity_ViewBinding implements Unbinder {


    @UiThread
    public RadioActivity_ViewBinding(RadioActivity target, View source) {

        // Every lookup is required, so a layout missing any of these ids fails here rather than
        // leaving a null field. R.id.container fills containerPlayerLayout and
        // R.id.stateLayoutView fills statesLayoutView.
        target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logo_provider, "field 'logoProviderImageView'", ImageView.class);
        target.statesLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'statesLayoutView'", StatesLayoutView.class);
        target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waitLayout, "field 'waitLayout'", ConstraintLayout.class);
        target.musicWave = Utils.findRequiredViewAsType(source, R.id.musicWave, "field 'musicWave'", MusicWave.class);
        target.nameSelected = Utils.findRequiredViewAsType(source, R.id.nameSelected, "field 'nameSelected'", TextView.class);
        target.containerPlayerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerPlayerLayout'", FrameLayout.class);
        target.layoutWave = Utils.findRequiredViewAsType(source, R.id.layoutWave, "field 'layoutWave'", ConstraintLayout.class);





    }

    /**
     * Does nothing, so the bound fields keep their views.
     */
    @Override
    public void unbind() {

    }
}
