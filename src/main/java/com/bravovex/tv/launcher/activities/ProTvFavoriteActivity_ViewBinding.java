/*
 * Fills four view fields of ProTvFavoriteActivity from a root view: two RecyclerViews and two
 * StatesLayoutViews. Each lookup is required and type-checked, so a missing id or wrong view class
 * throws during binding.
 */
package com.bravovex.tv.launcher.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public final class ProTvFavoriteActivity_ViewBinding implements Unbinder {
    @UiThread
    public ProTvFavoriteActivity_ViewBinding(ProTvFavoriteActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.horizontalGridView = Utils.findRequiredViewAsType(source, R.id.horizontalGridView, "field 'horizontalGridView'", RecyclerView.class);
        // The field stateLayout is bound from the id stateLayoutView.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayout'", StatesLayoutView.class);
        target.channelsStateLayoutView = Utils.findRequiredViewAsType(source, R.id.channelsStateLayoutView, "field 'channelsStateLayoutView'", StatesLayoutView.class);
    }

    @Override
    public void unbind() {
    }
}
