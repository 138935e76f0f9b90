/*
 * Hosts the user-favorites screens in a single container, switching between a choose fragment and
 * an edit fragment and opening create and rename dialogs. Navigation is driven by MessageEvent
 * objects from the app EventBus. initActivity shows the choose fragment, then subscribes and maps
 * each action string to a fragment swap, a dialog, or launching the live favorite group. The
 * subscription is kept in a field and disposed in onDestroy. Back presses and key events are
 * routed by checking which fragment currently occupies the container.
 */
package com.bravovex.tv.launcher.activities.live

import android.app.Fragment
import android.os.Bundle
import android.view.KeyEvent
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.dialogs.UserFavoriteCreateDialog
import com.bravovex.tv.launcher.dialogs.UserFavoriteRenameDialog
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteBaseFragment
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteChooseFragment
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteEditFragment
import app.event.EventBus
import app.event.MessageEvent
import app.binding2.IntentLauncher
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class UserFavoriteActivity : BaseActivity() {


    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.user_favorite_layout)
        showChooseFragment()
        // Events whose action matches none of the branches below are ignored.
        subscription = EventBus.instance.observe(MessageEvent::class.java).subscribe(Consumer<MessageEvent> {
            when (it.action) {
                "User_Favorite_Create_Action_Tag" -> {
                    showCreateDialog()
                }
                "User_Favorite_Choose_Action_Tag" -> {
                    showChooseFragment()
                }
                "User_Favorite_Edit_Action_Tag" -> {
                    // The edit and view actions need a FavoriteGroupModel as the message; any
                    // other payload drops the event silently.
                    if (it.message != null && it.message is FavoriteGroupModel) {
                        showEditFragment(it.message as FavoriteGroupModel)
                    }
                }
                "User_Favorite_Rename_Action_Tag" -> {
                    // The rename payload is cast straight to FavoriteGroupModel, and the dialog is
                    // only shown while the activity is not finishing.
                    if (!isFinishing) {
                        val dialog = UserFavoriteRenameDialog.newInstance(it.message as FavoriteGroupModel)
                        dialog.show(fragmentManager, UserFavoriteRenameDialog.dialogTag)
                    }
                }
                "User_Favorite_View_Action_Tag" -> {
                    if (it.message != null && it.message is FavoriteGroupModel) {
                        IntentLauncher.openLiveFavoriteGroup(baseContext, it.message as FavoriteGroupModel)
                    }
                }
            }
        })

    }


    /**
     * Returns the container's fragment only when it is the choose fragment, and null for any other
     * fragment or an empty container.
     */
    fun getChooseFragment(): Fragment? {
        val fragment = fragmentManager.findFragmentById(R.id.container)
        if (fragment is UserFavoriteChooseFragment) {
            return fragment
        }
        return null
    }


    fun showChooseFragment() {
        // Once the activity is finishing, the swap is skipped entirely.
        if (!isFinishing) {
            val transaction = fragmentManager.beginTransaction()
            // Replace with a tag leaves exactly one fragment in the container, so findFragmentById
            // always sees the one just shown.
            transaction.replace(R.id.container, UserFavoriteChooseFragment.newInstance(), UserFavoriteChooseFragment.TAG)
            transaction.commit()
        }


    }

    fun showCreateDialog() {
        if (!isFinishing) {
            val dialog = UserFavoriteCreateDialog.create()
            dialog.show(fragmentManager,"UserFavoriteCreateFragment_Tag")
        }


    }

    fun showEditFragment(useFavoriteGroupModel: FavoriteGroupModel) {
        if (!isFinishing) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.container, UserFavoriteEditFragment.newInstance(useFavoriteGroupModel), UserFavoriteEditFragment.TAG)
            transaction.commit()
        }


    }

    /**
     * On the choose screen, back falls through to the default behaviour; on any other screen, it
     * returns to the choose fragment instead.
     */
    override fun onBackPressed() {
        if (getChooseFragment() != null) {
            super.onBackPressed()
        } else {
            showChooseFragment()
        }
    }

    var subscription: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dispose is only called when a subscription exists and has not been disposed yet.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = fragmentManager.findFragmentById(R.id.container)
        // The key goes to the current favorites fragment, but its handling does not consume the
        // event, which still reaches the superclass.
        if (fragment != null && fragment is UserFavoriteBaseFragment) {
            fragment.handleKeyEvent(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

}
