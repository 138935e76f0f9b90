/*
 * Connects QuranActivity's four @BindView fields to views found under a source view;
 * ButterKnife.bind(this) in initActivity builds it after setContentView.
 */
package com.bravovex.tv.launcher.activities.quran;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class QuranActivity_ViewBinding implements Unbinder {

    @UiThread
    public QuranActivity_ViewBinding(QuranActivity target, View source) {


        // Each lookup is required, so a layout missing one of these ids fails here instead of
        // leaving a field null; R.id.container fills containerFragment.
        target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
        target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        target.containerFragment = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFragment'", ConstraintLayout.class);


    }

    @Override
    public void unbind() {

    }
}
