/*
 * Presents a menu of favorite actions (choose, edit, create, delete, cancel), forwards clicks to
 * an OnUserFavoriteActionListener and then closes itself. newInstance sets the lateinit listener,
 * so instances should be built through it. onCreateView inflates the layout, and ButterKnife wires
 * the @OnClick handlers to their buttons by id.
 */
package com.bravovex.tv.launcher.dialogs

import android.app.DialogFragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.listeners.OnUserFavoriteActionListener

class UserFavoriteCRUDDialog : DialogFragment() {


    companion object {
        val userFavoriteCRUDDialog_Tag = "UserFavoriteCRUDDialog_Tag"

        fun newInstance(onUserFavoriteActionListener: OnUserFavoriteActionListener): UserFavoriteCRUDDialog {
            val frag = UserFavoriteCRUDDialog()
            val args = Bundle()
            frag.arguments = args
            frag.onUserFavoriteActionListener = onUserFavoriteActionListener
            return frag
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which every
     * click handler except editFavoritesBtnClick would hit.
     */
    lateinit var onUserFavoriteActionListener: OnUserFavoriteActionListener

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Uses the activity's inflater and ignores both the passed inflater and container;
        // attachToRoot is false because the returned view is added by the fragment itself.
        val v = LayoutInflater.from(activity)
                .inflate(R.layout.user_favorite_crud_dialog_layout, null,false)
        ButterKnife.bind(this, v)

        return v
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    @OnClick(R.id.chooseFavoritesBtn)
    @Optional
    fun chooseFavoritesBtnClick(view: View) {

        onUserFavoriteActionListener.onChooseFavoriteClick()
        dismiss()

        Log.v("chooseFavoritesBtn",view.id.toString())
    }

    @OnClick(R.id.editFavoritesBtn)
    @Optional
    fun editFavoritesBtnClick(view: View) {

        // Unlike the other handlers, this one notifies no listener and only closes the dialog.
        dismiss()

        Log.v("chooseFavoritesBtn",view.id.toString())
    }

    @OnClick(R.id.createFavoritesBtn)
    @Optional
    fun createFavoritesBtnClick(view: View) {

        onUserFavoriteActionListener.onCreateFavoriteClick()
        dismiss()

        Log.v("chooseFavoritesBtn",view.id.toString())
    }

    @OnClick(R.id.deleteFavoritesBtn)
    @Optional
    fun deleteFavoritesBtnClick(view: View) {

        onUserFavoriteActionListener.onDeleteFavoriteClick()
        dismiss()

        Log.v("chooseFavoritesBtn",view.id.toString())
    }

    @OnClick(R.id.cancelFavoritesBtn)
    @Optional
    fun cancelFavoritesBtnClick(view: View) {

        onUserFavoriteActionListener.onCancelFavoriteClick()
        dismiss()

        Log.v("chooseFavoritesBtn",view.id.toString())
    }
}
