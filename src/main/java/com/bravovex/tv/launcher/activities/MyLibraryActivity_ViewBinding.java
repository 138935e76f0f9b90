/*
 * Binds MyLibraryActivity's icon grid by finding R.id.verticalGridVIcons under the given root and
 * checking that it is a VerticalGridView; a missing or mistyped view throws during
 * ButterKnife.bind.
 */
package com.bravovex.tv.launcher.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class MyLibraryActivity_ViewBinding implements Unbinder {
    @UiThread
    public MyLibraryActivity_ViewBinding(MyLibraryActivity target, View source) {
        target.verticalGridVIcons = Utils.findRequiredViewAsType(source, R.id.verticalGridVIcons, "field 'verticalGridVIcons'", VerticalGridView.class);
    }

    @Override
    public void unbind() {
    }
}
