/*
 * Backs the form for renaming a favorite group, using the same steps as the create form. The name
 * field is bound, getFavoriteGroupModel wraps its trimmed text in a new FavoriteGroupModel, and
 * isValid rejects a blank name by setting an error on the field and focusing it.
 */
package com.bravovex.tv.launcher.viewModel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;

public class UserFavoriteRenameViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.favoriteGroupNameEditText)
    public EditText favoriteGroupNameEditText;

    private Context context;

    public UserFavoriteRenameViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
    }

    public FavoriteGroupModel getFavoriteGroupModel(){
        FavoriteGroupModel createFavoriteGroupModel = new FavoriteGroupModel(favoriteGroupNameEditText.getText().toString().trim());
        return createFavoriteGroupModel;
    }

    public Boolean isValid(){

        if (getFavoriteGroupModel().getName().isEmpty()){
            favoriteGroupNameEditText.setError(context.getResources().getString(R.string.PleaseEnterGroupName));
            favoriteGroupNameEditText.requestFocus();
            return false;
        }

        return true;
    }
}
