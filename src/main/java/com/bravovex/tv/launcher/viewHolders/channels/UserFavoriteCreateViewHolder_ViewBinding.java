/*
 * Sets the single EditText field of a UserFavoriteCreateViewHolder from its id in the row view.
 * The lookup throws if the id is missing, and unbind clears nothing.
 */
package com.bravovex.tv.launcher.viewHolders.channels;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class UserFavoriteCreateViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public UserFavoriteCreateViewHolder_ViewBinding(UserFavoriteCreateViewHolder userFavoriteCreateViewHolder, View view) {
        userFavoriteCreateViewHolder.favoriteGroupNameEditText = Utils.findRequiredViewAsType(view, R.id.favoriteGroupNameEditText, "field 'favoriteGroupNameEditText'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
