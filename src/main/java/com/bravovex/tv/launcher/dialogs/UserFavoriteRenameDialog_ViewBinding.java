/*
 * Fills a UserFavoriteRenameDialog's edit and cancel views from its layout; no listeners are
 * attached and unbind clears nothing.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class UserFavoriteRenameDialog_ViewBinding implements Unbinder {

    @UiThread
    public UserFavoriteRenameDialog_ViewBinding(UserFavoriteRenameDialog target, View source) {

        // Either id missing from the layout throws at once, naming the field.
        target.editFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.editFavoriteGroupNameBtn, "field 'editFavoriteGroupNameBtn'");
        target.cancelEditFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.cancelEditFavoriteGroupNameBtn, "field 'cancelEditFavoriteGroupNameBtn'");
    }

    public void unbind() {
    }
}
