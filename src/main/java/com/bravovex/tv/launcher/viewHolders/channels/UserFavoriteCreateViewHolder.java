/*
 * Reads and checks a favorite group name typed into a single EditText. getFavoriteGroup wraps the
 * trimmed text in a new FavoriteGroupModel on every call, and validate uses it to refuse a blank
 * name.
 */
package com.bravovex.tv.launcher.viewHolders.channels;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;

public class UserFavoriteCreateViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.favoriteGroupNameEditText)
    public EditText favoriteGroupNameEditText;

    public Context context;

    public UserFavoriteCreateViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = view.getContext();
    }

    public FavoriteGroupModel getFavoriteGroup() {
        return new FavoriteGroupModel(favoriteGroupNameEditText.getText().toString().trim());
    }


    /**
     * A name of only spaces trims to "" and fails. The field shows the PleaseEnterGroupName string
     * as its error and takes focus, and false is returned. The context saved in the constructor
     * supplies that string.
     */
    public Boolean validate() {
        if (getFavoriteGroup().getName().isEmpty()) {
            favoriteGroupNameEditText.setError(context.getResources().getString(R.string.PleaseEnterGroupName));
            favoriteGroupNameEditText.requestFocus();
            return false;
        }
        return true;
    }
}
