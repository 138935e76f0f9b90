/*
 * Shows a full-screen dialog where the user types a name for a new favorite group and submits it.
 * Once the view exists, it builds a Dagger component, injects the presenter and attaches itself as
 * the contract view. An add-button click validates the input through the view holder and hands the
 * resulting model to presenter.addUserFavorite. Results come back through the contract callbacks:
 * a success asks whether to edit the new group and publishes an RxBus event either way, while a
 * duplicate keeps the dialog open for another name.
 */
package com.bravovex.tv.launcher.fragments.userFavorites

import android.app.AlertDialog
import android.app.Application
import android.app.DialogFragment
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.di.component.DaggerUserFavoriteCreateComponent
import com.bravovex.tv.launcher.di.module.RoomModule
import com.bravovex.tv.launcher.di.module.UserFavoriteModule
import com.bravovex.tv.launcher.di.ui.UserFavoriteContract
import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.eventBus.MessageEvent
import com.bravovex.tv.launcher.eventBus.RxBus
import com.bravovex.tv.launcher.utilities.MainHelper
import com.bravovex.tv.launcher.viewModel.UserFavoriteCreateViewHolder

import javax.inject.Inject

class UserFavoriteCreateDialog : DialogFragment(), UserFavoriteContract.View {

    /**
     * Set in onCreateView from the inflated root, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userFavoriteCreateViewHolder: UserFavoriteCreateViewHolder

    @BindView(R.id.favoriteGroupNameEditText)
    lateinit var favoriteGroupNameEditText: EditText
    @BindView(R.id.addFavoriteGroupNameBtn)
    lateinit var addFavoriteGroupNameBtn: View
    @BindView(R.id.cancelFavoriteGroupNameBtn)
    lateinit var cancelFavoriteGroupNameBtn: View

    @Inject
    lateinit var presenter: UserFavoritePresenter

    private fun initDI() {
        DaggerUserFavoriteCreateComponent
                .builder()
                .userFavoriteModule(UserFavoriteModule(activity))
                .roomModule(RoomModule(App.app as Application))
                .build()
                .inject(this)

        // The presenter only exists after inject, so attaching must follow the component build.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the theme is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Throws NullPointerException if no inflater is supplied.
        val root = inflater!!.inflate(R.layout.user_favorite_create_layout, container, false)
        ButterKnife.bind(this, root)
        userFavoriteCreateViewHolder = UserFavoriteCreateViewHolder(root)

        return root
    }


    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Runs after the views are bound, and before the listeners below are set, so any click
        // already finds an attached presenter.
        initDI()

        addFavoriteGroupNameBtn.setOnClickListener(::onAddFavoriteGroupNameButtonClick)
        cancelFavoriteGroupNameBtn.setOnClickListener(::onCancelFavoriteGroupNameButtonClick)
        addFavoriteGroupNameBtn.onFocusChangeListener = View.OnFocusChangeListener(::onAddFavoriteGroupNameButtonFocusChange)
        // Both buttons share one focus handler, which dispatches on view id.
        cancelFavoriteGroupNameBtn.onFocusChangeListener = View.OnFocusChangeListener(::onAddFavoriteGroupNameButtonFocusChange)
    }

    override fun onStart() {
        super.onStart()


        if (dialog.window != null) {
            val displayMetrics = DisplayMetrics()
            activity?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            // Applied in onStart, once the dialog window exists, to stretch the dialog to the full
            // parent size.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    //region #Listener
    fun onAddFavoriteGroupNameButtonClick(view: View) {
        // On invalid input nothing happens here and the dialog stays open.
        val isValid = userFavoriteCreateViewHolder.isValid()

        if (isValid) {
            val favoriteGroupModel = userFavoriteCreateViewHolder.getFavoriteGroupModel()

            presenter.addUserFavorite(favoriteGroupModel)
        }
    }

    fun onCancelFavoriteGroupNameButtonClick(view: View) {
        dismiss()
    }

    /**
     * Gaining focus on either button hides the soft keyboard, and losing focus is ignored. Views
     * with other ids fall through the when unchanged.
     */
    fun onAddFavoriteGroupNameButtonFocusChange(view: View, isFocus: Boolean) {
        if (isFocus) {
            when (view.id) {
                R.id.addFavoriteGroupNameBtn -> MainHelper.hideKeyboard(view)
                R.id.cancelFavoriteGroupNameBtn -> MainHelper.hideKeyboard(view)

            }
        }
    }
    //endregion

    //region #ContractView
    override fun onUserFavoriteAdded(favoriteGroupModel: FavoriteGroupModel) {
        val alertDialogBuilder =
                AlertDialog.Builder(activity)
                        .setTitle(R.string.favoriteGroupAddCorrectlyDoYouWantEditIt)

        // "Yes" publishes the edit event carrying the new group, while "No" publishes the choose
        // event with a null payload. Either button then closes this dialog.
        alertDialogBuilder.setPositiveButton(R.string.Yes) { dialogInterface, i ->
            RxBus.publish(MessageEvent("User_Favorite_Edit_Action_Tag", favoriteGroupModel))
            dismiss()
        }


        alertDialogBuilder.setNegativeButton(R.string.No) { dialogInterface, i ->
            RxBus.publish(MessageEvent("User_Favorite_Choose_Action_Tag", null))
            dismiss()
        }

        alertDialogBuilder.show()
    }

    /**
     * A duplicate name keeps the dialog open, returns focus to the name field and reopens the
     * keyboard so the user can retype.
     */
    override fun onUserFavoriteAddDuplicated() {
        favoriteGroupNameEditText.requestFocus()
        MainHelper.showKeyboard(favoriteGroupNameEditText)
        Toast.makeText(activity, R.string.favoriteGroupAlreadyExisted, Toast.LENGTH_LONG).show()
    }
    //endregion


    companion object {
        const val UserFavoriteCreateFragment_Tag = "UserFavoriteCreateFragment_Tag"

        /**
         * Because this is a getter, each read builds a fresh dialog instead of returning a shared
         * one.
         */
        val newInstance: UserFavoriteCreateDialog
            get() = UserFavoriteCreateDialog()
    }
}
