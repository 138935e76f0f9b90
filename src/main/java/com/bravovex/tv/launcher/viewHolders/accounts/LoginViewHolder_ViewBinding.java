/*
 * Fills every view field of a LoginViewHolder by finding its id in the given view: two EditTexts
 * and seven ImageViews. ButterKnife.bind locates this class by name and runs this constructor, so
 * the fields are set before the holder uses them.
 */
package com.bravovex.tv.launcher.viewHolders.accounts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class LoginViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LoginViewHolder_ViewBinding(LoginViewHolder loginViewHolder, View view) {
        loginViewHolder.userNameEditText = Utils.findRequiredViewAsType(view, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
        loginViewHolder.passwordEditText = Utils.findRequiredViewAsType(view, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
        loginViewHolder.telegramImage = Utils.findRequiredViewAsType(view, R.id.telegramImage, "field 'telegramImage'", ImageView.class);
        loginViewHolder.whatsappImage = Utils.findRequiredViewAsType(view, R.id.whatsappImage, "field 'whatsappImage'", ImageView.class);
        loginViewHolder.instagramImage = Utils.findRequiredViewAsType(view, R.id.instagramImage, "field 'instagramImage'", ImageView.class);
        loginViewHolder.facebookImage = Utils.findRequiredViewAsType(view, R.id.facebookImage, "field 'facebookImage'", ImageView.class);
        loginViewHolder.websiteImage = Utils.findRequiredViewAsType(view, R.id.websiteImage, "field 'websiteImage'", ImageView.class);
        loginViewHolder.manualUpdateImage = Utils.findRequiredViewAsType(view, R.id.manualUpdateImage, "field 'manualUpdateImage'", ImageView.class);
        loginViewHolder.updateImage = Utils.findRequiredViewAsType(view, R.id.updateImage, "field 'updateImage'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
