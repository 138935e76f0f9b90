/*
 * Shows a full-screen dialog where the user types a name for a new favorite group, which is then
 * passed to FavoritesPresenter. onCreateView inflates and binds the layout. onViewCreated then
 * creates the presenter and wires the buttons, so the presenter exists before any click can reach
 * it. As the presenter's FavoriteGroupView, only showEmptyGroups and showGroupAdded react: one
 * reports a name already in use, the other asks whether to edit the new group and posts the answer
 * on the EventBus.
 */
package com.bravovex.tv.launcher.dialogs

import android.app.AlertDialog
import android.app.DialogFragment
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.viewHolders.channels.UserFavoriteCreateViewHolder

import app.series.presenter.FavoriteGroupView
import app.series.presenter.FavoritesPresenter
import app.event.EventBus
import app.event.MessageEvent
import app.binding2.InputMethodUtils

class UserFavoriteCreateDialog : DialogFragment(), FavoriteGroupView {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val style = R.style.BaseDialogTheme
    // setStyle only takes effect before the dialog is created, which is why it is called here in
    // onCreate.
    setStyle(DialogFragment.STYLE_NORMAL, style)
  }

  /**
   * Set in onCreateView; it validates the typed name and builds the group that the add click
   * sends.
   */
  private lateinit var userFavoriteCreateViewHolder: UserFavoriteCreateViewHolder

  @BindView(R.id.addFavoriteGroupNameBtn)
  lateinit var addFavoriteGroupNameBtn: View
  @BindView(R.id.cancelFavoriteGroupNameBtn)
  lateinit var cancelFavoriteGroupNameBtn: View

  @BindView(R.id.favoriteGroupNameEditText)
  lateinit var favoriteGroupNameEditText: EditText

  override fun onCreateView(layoutInflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = layoutInflater!!.inflate(R.layout.user_favorite_create_layout, container, false)
    // Fills the @BindView fields from this view, so the buttons and the edit text are usable only
    // after this call.
    ButterKnife.bind(this, view)
    userFavoriteCreateViewHolder = UserFavoriteCreateViewHolder(view)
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
    // Stretches the dialog window to full width and height, so the layout covers the whole screen.
    window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val dialog = getDialog()
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

    initPresenter()

    addFavoriteGroupNameBtn.setOnClickListener {
      view -> onAddFavoriteGroupClick(view)
    }
    cancelFavoriteGroupNameBtn.setOnClickListener {
      view -> onCancelClick(view)
    }
    // When either button takes focus, the soft keyboard is hidden, so moving focus off the edit
    // text does not leave the keyboard covering the buttons.
    addFavoriteGroupNameBtn.setOnFocusChangeListener {
      v, hasFocus -> onButtonFocusChange(v, hasFocus)
    }
    cancelFavoriteGroupNameBtn.setOnFocusChangeListener {
      v, hasFocus -> onButtonFocusChange(v, hasFocus)
    }
  }

  fun initPresenter() {
    this.presenter = FavoritesPresenter(this.activity)
    presenter.attachView(this)
  }

  fun onAddFavoriteGroupClick(view : View) {

    // Nothing is sent when the view holder rejects the input.
    if (!userFavoriteCreateViewHolder.validate()) {
      return;
    }

    // The result comes back through this class's FavoriteGroupView callbacks.
    this.presenter.addGroup(userFavoriteCreateViewHolder.favoriteGroup)
  }

  fun onButtonFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      when (v.id) {
        R.id.addFavoriteGroupNameBtn,
        R.id.cancelFavoriteGroupNameBtn -> {
          InputMethodUtils.hideKeyboard(v)
        }
      }
    }
  }

  fun onCancelClick(view : View) {
    dismiss()
  }

  lateinit var presenter: FavoritesPresenter

  override fun showGroupsLoading() {
  }

  override fun showGroups(favoriteGroupModelList: List<FavoriteGroupModel>) {
  }

  override fun clearGroups() {
  }

  override fun hideGroupsLoading() {
  }

  /**
   * Here this callback marks a rejected duplicate name: focus and the keyboard go back to the name
   * field and a long toast explains why, while the dialog stays open for another try.
   */
  override fun showEmptyGroups() {
    favoriteGroupNameEditText.requestFocus()
    InputMethodUtils.showKeyboard(favoriteGroupNameEditText)
    Toast.makeText(activity, R.string.favoriteGroupAlreadyExisted, Toast.LENGTH_LONG).show()
  }

  override fun showGroupError() {
  }

  /**
   * Yes posts the new model under the edit tag, and No posts a null payload under the choose tag.
   * Either answer closes this dialog and leaves the next step to listeners on the EventBus.
   */
  override fun showGroupAdded(favoriteGroupModel: FavoriteGroupModel) {
    val alertDialog = AlertDialog.Builder(activity)
      .setTitle(R.string.favoriteGroupAddCorrectlyDoYouWantEditIt)
    alertDialog.setPositiveButton(R.string.Yes) { dialog, _ ->
      EventBus.instance.post(MessageEvent("User_Favorite_Edit_Action_Tag", favoriteGroupModel))
      dismiss()
    }
    alertDialog.setNegativeButton(R.string.No) { dialog, _ ->
      EventBus.instance.post(MessageEvent("User_Favorite_Choose_Action_Tag", null))
      dismiss()
    }
    alertDialog.show()
  }

  override fun showGroupRemoved(favoriteGroupModel: FavoriteGroupModel) {
  }

  override fun setGroupsEnabled(onOff: Boolean) {
  }

  override fun showGroupChannels(channelEntityList: MutableList<ChannelEntity>) {
  }

  // Companion
  companion object {

    fun create() : UserFavoriteCreateDialog {
      return UserFavoriteCreateDialog()
    }
  }

}
