/*
 * Hosts the user favorite group screens in R.id.container and switches between them on RxBus
 * MessageEvent actions and on OnUserFavoriteActionListener callbacks. The choose list is shown
 * first; the view, edit and rename actions need a FavoriteGroupModel in the event message.
 * Fragments are swapped with replace, dialogs are shown on top, and each step is skipped while the
 * activity is finishing. Back from any screen other than the choose list returns to it, and key
 * presses are first passed to the current UserFavoriteBaseFragment.
 */
package com.bravovex.tv.launcher.activities

import android.app.Fragment
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.eventBus.MessageEvent
import com.bravovex.tv.launcher.eventBus.RxBus
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteBaseFragment
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteChooseFragment
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteCreateDialog
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteDeleteFragment
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteEditFragment
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteRenameDialog
import com.bravovex.tv.launcher.listeners.OnUserFavoriteActionListener
import com.bravovex.tv.launcher.utilities.IntentHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class UserFavoriteActivity : BaseActivity(), OnUserFavoriteActionListener {

    /**
     * Ended in onDestroy so events stop reaching a destroyed activity.
     */
    private var messageEventDisposable: Disposable? = null

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.user_favorite_layout)

        // Shows the choose list as the first screen, before the bus subscription exists.
        onChooseFavoriteClick()

        messageEventDisposable = RxBus.listen(MessageEvent::class.java).subscribe(Consumer {
            // Any action not listed here falls through with no effect.
            when(it.action) {
                "User_Favorite_View_Action_Tag" -> {
                    val hasMessage = it.message != null
                    // Events whose message is null or not a FavoriteGroupModel are dropped.
                    val isValidMessage = it.message is FavoriteGroupModel && hasMessage
                    if(isValidMessage)
                        IntentHelper.startLiveChannelsActivity(baseContext, it.message as FavoriteGroupModel) // show channels of selected item
                }
                "User_Favorite_Choose_Action_Tag" -> {
                    onChooseFavoriteClick() // back to list for choose favorite item
                    Log.v("","")
                }
                "User_Favorite_Create_Action_Tag" -> {
                    onCreateFavoriteClick() // add new favorite list
                    Log.v("","")
                }
                "User_Favorite_Edit_Action_Tag" -> {
                    val hasMessage = it.message != null
                    val isValidMessage = it.message is FavoriteGroupModel && hasMessage
                    if(isValidMessage)
                        onEditFavoriteClick(it.message as FavoriteGroupModel) // edit item model (select item to edit or delete)
                }
                "User_Favorite_Rename_Action_Tag" -> {
                    // The dialog goes into the activity's fragmentManager under its own tag, on
                    // top of the current fragment.
                    if (!isFinishing)
                        UserFavoriteRenameDialog
                                .newInstance(it.message as FavoriteGroupModel)
                                .show(fragmentManager, UserFavoriteRenameDialog.userFavoriteRenameDialog_Tag) // rename group title of item model
                }
            }
            Log.v("","")
        })
    }

    override fun onBackPressed() {
        // getCurrentFragment is non-null only on the choose list, which keeps default back
        // handling; other screens return to the choose list.
        if(getCurrentFragment() != null)
            super.onBackPressed()
        else
            onChooseFavoriteClick()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The fragment sees the key first, but its result is ignored and super decides the return
        // value.
        val fragment = fragmentManager.findFragmentById(R.id.container)
        if (fragment != null && fragment is UserFavoriteBaseFragment) {
            val userFavoriteBaseFragment = fragment as UserFavoriteBaseFragment
            userFavoriteBaseFragment.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns the fragment only when it is the choose list, and null for any other fragment or
     * none.
     */
    private fun getCurrentFragment(): Fragment? {
        val currentFragment = fragmentManager.findFragmentById(R.id.container)
        if(currentFragment is UserFavoriteChooseFragment)
            return currentFragment
        else
            return null
    }

    override fun onChooseFavoriteClick() {
        if(!isFinishing)
            // replace without addToBackStack, so the previous fragment is not kept for back
            // navigation.
            fragmentManager.beginTransaction()
                    .replace(R.id.container, UserFavoriteChooseFragment.newInstance, UserFavoriteChooseFragment.userFavoriteChooseFragment_Tag)
                    .commit()
    }

    override fun onCreateFavoriteClick() {
        if (!isFinishing)
            // Shown as a dialog under a fixed tag over the current screen, not as a replacement
            // for it.
            UserFavoriteCreateDialog
                    .newInstance
                    .show(fragmentManager, "UserFavoriteCreateFragment_Tag")
    }

    override fun onEditFavoriteClick(useFavoriteGroupModel: FavoriteGroupModel) {
        if(!isFinishing)
            // The edit fragment receives the chosen group model.
            fragmentManager.beginTransaction()
                    .replace(R.id.container, UserFavoriteEditFragment.newInstance(useFavoriteGroupModel), UserFavoriteEditFragment.userFavoriteEditFragment_Tag)
                    .commit()
    }

    override fun onDeleteFavoriteClick() {
        if(!isFinishing)
            // Reached only through the listener; no bus action here leads to it.
            fragmentManager.beginTransaction()
                    .replace(R.id.container, UserFavoriteDeleteFragment.newInstance, UserFavoriteDeleteFragment.userFavoriteDeleteFragment_Tag)
                    .commit()
    }

    override fun onDestroy() {
        messageEventDisposable?.dispose()
        messageEventDisposable = null
        super.onDestroy()
    }

    /**
     * Cancel needs no action in this activity.
     */
    override fun onCancelFavoriteClick() {

    }
}
