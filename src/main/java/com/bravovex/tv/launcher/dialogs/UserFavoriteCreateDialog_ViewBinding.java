/*
 * Fills a UserFavoriteCreateDialog's name input and its add and cancel views from an inflated
 * layout, without attaching listeners.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class UserFavoriteCreateDialog_ViewBinding implements Unbinder {

    @UiThread
    public UserFavoriteCreateDialog_ViewBinding(UserFavoriteCreateDialog target, View source) {

        // findRequiredViewAsType also checks the class and throws if the view is not an EditText;
        // the two button fields take plain View lookups with no type check.
        target.favoriteGroupNameEditText = Utils.findRequiredViewAsType(source, R.id.favoriteGroupNameEditText, "field 'favoriteGroupNameEditText'", EditText.class);
        target.addFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.addFavoriteGroupNameBtn, "field 'addFavoriteGroupNameBtn'");
        target.cancelFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.cancelFavoriteGroupNameBtn, "field 'cancelFavoriteGroupNameBtn'");
    }

    public void unbind() {
    }
}
