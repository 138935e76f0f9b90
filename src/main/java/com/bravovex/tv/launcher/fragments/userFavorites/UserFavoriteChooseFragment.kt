/*
 * Shows the user's favorite groups in one list and the channels of the highlighted group in a
 * second list, and turns buttons and remote keys into create, edit, rename and delete actions. The
 * presenter loads groups and reports back through the FavoriteGroupView callbacks. showGroups
 * highlights the first group, and highlighting a group asks the presenter for its channels, which
 * arrive in showGroupChannels. Both adapters report highlight changes through PlaybackListener
 * methods, used here as select (onSeek), deselect (onVolumeChanged) and open (onProgress). Create,
 * edit and rename are posted to EventBus as tagged messages, while delete goes to the presenter
 * after a confirmation dialog.
 */
package com.bravovex.tv.launcher.fragments.userFavorites

import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.mainlibrary.views.StatesLayoutView
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.main.MainActivity
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.layoutManagers.LinearLayoutManagerWithSmoothScroller

import app.ui.adapters.ReverseChannelAdapter
import app.ui.adapters.FavoriteGroupAdapter
import app.series.presenter.FavoriteGroupView
import app.series.presenter.FavoritesPresenter
import app.event.EventBus
import app.event.MessageEvent
import app.listeners.PlaybackListener
import app.binding2.IntentLauncher
import app.binding2.LocaleHelper
import app.binding2.ItemSpacingDecoration
import ui.refresh.RefreshListener
import ui.state.LayoutState

/**
 * Serves as the presenter's view and as the selection listener for the group list; the channel
 * list reports to channelSelectionListener instead.
 */
class UserFavoriteChooseFragment
    : UserFavoriteBaseFragment()
        , FavoriteGroupView
        , PlaybackListener {

    @BindView(R.id.helpbar)
    lateinit var helpBar: TextView
    @BindView(R.id.create_favorites_button)
    lateinit var createFavoritesBtn: View
    @BindView(R.id.edit_favorites_button)
    lateinit var editFavoritesBtn: View
    @BindView(R.id.rename_favorites_button)
    lateinit var renameFavoritesBtn: View
    @BindView(R.id.delete_favorites_button)
    lateinit var deleteFavoritesBtn: View
    @BindView(R.id.recyclerview)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.channels_recyclerview)
    lateinit var channelsRecyclerView: RecyclerView
    @BindView(R.id.recyclerview_statelayoutview)
    lateinit var stateLayoutView: StatesLayoutView
    @BindView(R.id.channel_recyclerview_statelayoutview)
    lateinit var channelsStateLayoutView: StatesLayoutView

    // Null until showGroups runs, so every action that reads the selected group does nothing
    // before the groups have loaded.
    var favoriteGroupAdapter: FavoriteGroupAdapter? = null

    lateinit var presenter: FavoritesPresenter

    // Attaches this fragment before loadGroups, so the presenter has a view to report its results
    // to.
    private fun initPresenter() {
        presenter = FavoritesPresenter(activity)
        presenter.attachView(this)
        presenter.loadGroups()
    }

    // Only the channel list gets the spacing decoration, while both lists use the smooth-scrolling
    // layout manager.
    private fun setupRecyclerViews() {
        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(activity)

        val spacePixelsRecyclerView = resources.getDimensionPixelSize(R.dimen.recyclerView_item_space_min)

        channelsRecyclerView.addItemDecoration(ItemSpacingDecoration(spacePixelsRecyclerView))
        channelsRecyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(activity)

    }

    private fun bindButtonListeners() {
        deleteFavoritesBtn.setOnClickListener { onDeleteFavoritesButtonClick(it) }
        createFavoritesBtn.setOnClickListener { onCreateFavoritesButtonClick(it) }
        editFavoritesBtn.setOnClickListener { onEditFavoritesButtonClick(it) }
        renameFavoritesBtn.setOnClickListener { onRenameFavoritesButtonClick(it) }
    }

    private fun setupHelpBar() {
        helpBar.text = resources.getText(R.string.HelpBarMessage)
        helpBar.isSelected = true
    }

    // Takes highlight callbacks from the channel adapter: onSeek marks the channel at that
    // position selected, onVolumeChanged unmarks it, and onProgress is ignored, so confirming a
    // channel does nothing here.
    val channelSelectionListener =
            object : PlaybackListener {
                override fun onProgress(position: Int) {}

                override fun onSeek(position: Int) {
                    getChannelAdapter()?.channels?.get(position)?.setSelectedItemWithNotify(true)
                }

                override fun onVolumeChanged(position: Int) {
                    getChannelAdapter()?.channels?.get(position)?.setSelectedItemWithNotify(false)
                }

            }


    override fun showGroupsLoading() {

    }

    // Builds a new group adapter on each call and moves focus onto the group list. When there is
    // at least one group, it selects index 0 through onSeek, which also starts loading that
    // group's channels.
    override fun showGroups(favoriteGroupModelList: List<FavoriteGroupModel>) {
        stateLayoutView.showState(LayoutState.SuccessLayout)

        favoriteGroupAdapter = FavoriteGroupAdapter(activity, favoriteGroupModelList)
        favoriteGroupAdapter?.setSelectionListener(this)
        recyclerView.adapter = favoriteGroupAdapter
        recyclerView.setHasFixedSize(true)
        recyclerView.requestFocus()

        if (favoriteGroupModelList.isNotEmpty())
            onSeek(0)
    }

    // Resets the channel list to an empty adapter that still carries channelSelectionListener, so
    // later highlight callbacks keep working.
    override fun hideGroupsLoading() {
        channelsStateLayoutView.showState(LayoutState.SuccessLayout)

        channelsRecyclerView.adapter = ReverseChannelAdapter(App.app, ArrayList<ChannelEntity>()).apply {
            setSelectionListener(channelSelectionListener)
        }
    }

    // Each result gets a fresh adapter rather than an update of the old one, so the listener has
    // to be set again every time.
    override fun showGroupChannels(channelEntityList: MutableList<ChannelEntity>) {
        channelsStateLayoutView.showState(LayoutState.SuccessLayout)

        channelsRecyclerView.adapter = ReverseChannelAdapter(App.app, channelEntityList).apply {
            setSelectionListener(channelSelectionListener)
        }
    }

    override fun showEmptyGroups() {
        stateLayoutView.showState(LayoutState.Nodatalayout)
    }

    override fun showGroupError() {
        stateLayoutView.showState(LayoutState.Noconnectionlayout)
    }

    // These three callbacks leave the screen unchanged.
    override fun clearGroups() {}

    override fun showGroupRemoved(favoriteGroupModel: FavoriteGroupModel) {}

    override fun showGroupAdded(favoriteGroupModel: FavoriteGroupModel) {}


    // Binds the annotated views right after inflation, because onViewCreated and every later
    // method depend on those lateinit fields being set.
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.user_favorite_choose_layout, container, false).apply {
            ButterKnife.bind(this@UserFavoriteChooseFragment, this)
        }
    }

    // Sets the layout managers before the presenter starts loading, so results reported by the
    // presenter find both lists configured.
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        initPresenter()
        setupHelpBar()
        bindButtonListeners()
        stateLayoutView.setOnRefreshLayoutListener(FavoriteRefreshListener())
    }

    override fun handleKeyEvent(keyCode: Int, event: KeyEvent?) {
        // Digit keys 1-4, F7 and the volume keys act as shortcuts for the group actions
        when {
            keyCode == KeyEvent.KEYCODE_1 -> {
                showDeleteConfirmation()
            }
            keyCode == KeyEvent.KEYCODE_2 || keyCode == KeyEvent.KEYCODE_F7 -> {
                EventBus.post(MessageEvent("User_Favorite_Create_Action_Tag", null))
            }
            keyCode == KeyEvent.KEYCODE_3 || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Edit and rename need a selected group; with none selected, the key is ignored.
                favoriteGroupAdapter?.getSelectedGroup()?.let { selectedGroup ->
                    EventBus.post(MessageEvent("User_Favorite_Edit_Action_Tag", selectedGroup))
                }
            }
            keyCode == KeyEvent.KEYCODE_4 || keyCode == KeyEvent.KEYCODE_VOLUME_UP -> {
                favoriteGroupAdapter?.getSelectedGroup()?.let { selectedGroup ->
                    EventBus.post(MessageEvent("User_Favorite_Rename_Action_Tag", selectedGroup))
                }
            }
            // Moving toward the group list unmarks the channel that is currently selected, if the
            // channel list is not empty, and then always returns focus to the groups.
            keyCode == LocaleHelper.startAlignment -> {
                val channelAdapter = getChannelAdapter()
                if(channelAdapter != null && channelAdapter.channels.size > 0) {
                    channelSelectionListener.onVolumeChanged(channelAdapter.getSelectedPosition())
                }
                recyclerView.requestFocus()
            }
            // Moving toward the channels happens only when the current group has channels; the
            // first channel is marked and focused, and otherwise focus stays on the groups.
            keyCode == LocaleHelper.endAlignment -> {
                val channelAdapter = getChannelAdapter()
                if(channelAdapter != null && channelAdapter.channels.size > 0) {
                    channelSelectionListener.onSeek(0)
                    channelsRecyclerView.requestFocus()
                }
            }
        }
    }

    // Shows nothing when no group is selected. The dialog captures the group when it opens, so Ok
    // deletes exactly that group.
    private fun showDeleteConfirmation() {
        favoriteGroupAdapter?.getSelectedGroup()?.let { selectedGroup ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.DoYouWantDeleteSelectedFavoriteGroup)
                    .apply {
                        setPositiveButton(R.string.Ok) { _, _ ->
                            presenter.deleteGroup(selectedGroup)
                        }
                        // Cancel only dismisses the dialog.
                        setNegativeButton(R.string.Cancel) { _, _ -> }
                        show()
                    }
        }
    }

    // These button handlers do the same as the key shortcuts; the view argument is not used.
    fun onCreateFavoritesButtonClick(view: View) {
        EventBus.post(MessageEvent("User_Favorite_Create_Action_Tag", null))
    }

    fun onEditFavoritesButtonClick(view: View) {
        favoriteGroupAdapter?.getSelectedGroup()?.let { selectedGroup ->
            EventBus.post(MessageEvent("User_Favorite_Edit_Action_Tag", selectedGroup))
        }
    }

    fun onRenameFavoritesButtonClick(view: View) {
        favoriteGroupAdapter?.getSelectedGroup()?.let { selectedGroup ->
            EventBus.post(MessageEvent("User_Favorite_Rename_Action_Tag", selectedGroup))
        }
    }

    fun onDeleteFavoritesButtonClick(view: View) {
        showDeleteConfirmation()
    }

    override fun onResume() {
        super.onResume()
        // Copies the provider logo shared by MainActivity into this screen, but only when both the
        // shared image view and its drawable exist.
        if(MainActivity.sharedLoginImage != null && MainActivity.sharedLoginImage.drawable != null) {
            view!!.findViewById<ImageView>(R.id.logo_provider)!!.setImageDrawable(MainActivity.sharedLoginImage.drawable)
        }
    }

    override fun setGroupsEnabled(enabled: Boolean) {
        if(enabled) {
            channelsStateLayoutView.showState(LayoutState.Nodatalayout)
        } else {
            channelsStateLayoutView.showState(LayoutState.SuccessLayout)
        }
    }

    // Group highlight: marks the group at position and asks the presenter for its channels, which
    // come back through showGroupChannels.
    override fun onSeek(position: Int) {
        favoriteGroupAdapter?.favoriteGroups?.get(position)?.let {
            it.setSelectedItemWithNotify(true)
            presenter.loadGroupChannels(it)
        }
    }

    // Group unhighlight: unmarks it and clears the channel list; this empty adapter has no
    // selection listener, unlike those built in hideGroupsLoading and showGroupChannels.
    override fun onVolumeChanged(position: Int) {
        favoriteGroupAdapter?.favoriteGroups?.get(position)?.let {
            it.setSelectedItemWithNotify(false)
            channelsRecyclerView.adapter = ReverseChannelAdapter(App.app, ArrayList())
        }
    }

    // Confirming a group opens it for live playback and then finishes the host activity; any
    // exception from finish is ignored.
    override fun onProgress(position: Int) {
        favoriteGroupAdapter?.favoriteGroups?.get(position)?.let {
            IntentLauncher.openLiveFavoriteGroup(activity!!, it)
            try {
                activity.finish()
            } catch (e: Exception) {
            }
        }
    }

    // Returns null before any channel adapter has been assigned.
    private fun getChannelAdapter(): ReverseChannelAdapter? {
        // Every adapter this fragment assigns to channelsRecyclerView is a
        // ReverseChannelAdapter, so the cast holds while that stays true.
        return if (channelsRecyclerView.adapter != null)
            channelsRecyclerView.adapter as ReverseChannelAdapter
        else
            null
    }

    // Nested rather than inner, so it holds no reference to the fragment. Refreshing from the
    // group state view opens group creation, and retry does nothing.
    class FavoriteRefreshListener: RefreshListener {
        override fun onRetry() {
        }

        override fun onRefresh() {
            EventBus.post(MessageEvent("User_Favorite_Create_Action_Tag", null))
        }

    }

    companion object {
        val TAG = "UserFavoriteChooseFragment_Tag"

        /**
         * Needs no arguments, because all state comes from the presenter after the view is
         * created.
         */
        fun newInstance(): UserFavoriteChooseFragment = UserFavoriteChooseFragment()
    }
}
