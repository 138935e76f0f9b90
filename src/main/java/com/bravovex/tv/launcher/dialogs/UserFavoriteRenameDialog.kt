/*
 * Shows a full-screen dialog, prefilled with an existing favorite group's name, where the user
 * enters a new name that FavoritesPresenter applies. The group is passed in only through
 * newInstance and is not kept in the arguments. So onCreate dismisses a dialog rebuilt from saved
 * state, and onViewCreated then skips setup. After setup, the edit button validates the input and
 * calls renameGroup. The presenter answers through FavoriteGroupView, where showGroupRemoved
 * closes the dialog and clearGroups reports a name already taken.
 */
package com.bravovex.tv.launcher.dialogs

import android.app.DialogFragment
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.viewHolders.channels.UserFavoriteRenameViewHolder

import app.series.presenter.FavoriteGroupView
import app.series.presenter.FavoritesPresenter
import app.binding2.InputMethodUtils

class UserFavoriteRenameDialog : DialogFragment(), FavoriteGroupView {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val style = R.style.BaseDialogTheme
    setStyle(DialogFragment.STYLE_NORMAL, style)
    // A non-null state marks a rebuild by the system. An instance made without newInstance is
    // caught later, by the check in onViewCreated.
    if (savedInstanceState != null && !this::userFavoriteGroup.isInitialized) {
      dismiss()
    }
  }

  /**
   * Only newInstance assigns it, so a dialog that the system recreates has none and closes itself
   * in onCreate.
   */
  lateinit var userFavoriteGroup: FavoriteGroupModel

  lateinit var userFavoriteRenameViewHolder: UserFavoriteRenameViewHolder

  @BindView(R.id.editFavoriteGroupNameBtn)
  lateinit var editFavoriteGroupNameBtn: View
  @BindView(R.id.cancelEditFavoriteGroupNameBtn)
  lateinit var cancelEditFavoriteGroupNameBtn: View

  override fun onCreateView(layoutInflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflated with no parent, so the root's layout parameters are not applied; onStart sets the
    // window size instead.
    val view = LayoutInflater.from(activity).inflate(R.layout.user_favorite_rename_dialog_layout, null, false)
    ButterKnife.bind(this, view)
    userFavoriteRenameViewHolder = UserFavoriteRenameViewHolder(view)
    return view
  }

  override fun onStart() {
    super.onStart()

    val dialog = getDialog()

    // safety check
    if (dialog.window == null) {
      return
    }

    val displayMetrics = DisplayMetrics()
    activity?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

    val window = dialog.window
    // Fills the screen, so the layout does not depend on the dialog theme's default window size.
    window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Recreated without a group: onCreate has dismissed it already.
    if (!this::userFavoriteGroup.isInitialized) {
      return
    }

    val dialog = getDialog()
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

    initPresenter()

    // Prefills the field with the current name, so the user edits it instead of retyping it.
    userFavoriteRenameViewHolder.favoriteGroupNameEditText.setText(userFavoriteGroup.name)

    editFavoriteGroupNameBtn.setOnClickListener {
      // Invalid input sends nothing. renameGroup receives the original model and the one built
      // from the field.
      if (userFavoriteRenameViewHolder.validate()) {
        presenter.renameGroup(userFavoriteGroup, userFavoriteRenameViewHolder.favoriteGroup)
      }
    }
    cancelEditFavoriteGroupNameBtn.setOnClickListener {
      dismiss()
    }
    // When either button gains focus, the keyboard is hidden, so it does not stay over the screen
    // after the user leaves the field.
    editFavoriteGroupNameBtn.setOnFocusChangeListener {
      v, hasFocus -> onButtonFocusChange(v, hasFocus)
    }
    cancelEditFavoriteGroupNameBtn.setOnFocusChangeListener {
      v, hasFocus -> onButtonFocusChange(v, hasFocus)
    }
  }

  fun initPresenter() {
    this.presenter = FavoritesPresenter(this.activity)
    presenter.attachView(this)
  }

  fun onButtonFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      when (v.id) {
        R.id.cancelEditFavoriteGroupNameBtn,
        R.id.editFavoriteGroupNameBtn -> {
          InputMethodUtils.hideKeyboard(v)
        }
      }
    }
  }

  lateinit var presenter: FavoritesPresenter

  override fun showGroupsLoading() {
  }

  override fun showGroups(favoriteGroupModelList: List<FavoriteGroupModel>) {
  }

  override fun hideGroupsLoading() {
  }

  override fun showEmptyGroups() {
  }

  override fun showGroupError() {
  }

  override fun showGroupAdded(favoriteGroupModel: FavoriteGroupModel) {
  }

  override fun showGroupRemoved(favoriteGroupModel: FavoriteGroupModel) {
    // The presenter ends a rename through this callback. The model it returns gets notifyChange,
    // and the dialog closes.
    favoriteGroupModel.notifyChange()
    dismiss()
  }

  override fun clearGroups() {
    // Keeps the dialog open when the name is taken: focus and the keyboard return to the field,
    // and a long toast says the group already exists.
    userFavoriteRenameViewHolder.favoriteGroupNameEditText.requestFocus()
    InputMethodUtils.showKeyboard(userFavoriteRenameViewHolder.favoriteGroupNameEditText)
    Toast.makeText(activity, R.string.favoriteGroupAlreadyExisted, Toast.LENGTH_LONG).show()
  }

  override fun setGroupsEnabled(onOff: Boolean) {
  }

  override fun showGroupChannels(channelEntityList: MutableList<ChannelEntity>) {
  }

  // Companion
  companion object {

    val dialogTag : String = "UserFavoriteRenameDialog_Tag"

    fun newInstance(userFavoriteGroup: FavoriteGroupModel) : UserFavoriteRenameDialog {
      val fragment = UserFavoriteRenameDialog()
      // The arguments stay empty and the group lives only in the field, which is why onCreate and
      // onViewCreated check isInitialized.
      fragment.arguments = Bundle()
      fragment.userFavoriteGroup = userFavoriteGroup
      return fragment
    }

  }

}
