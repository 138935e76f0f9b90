/*
 * Shows a two-pane screen: a list of channel categories fed by CategoryPresenter, and a horizontal
 * grid with the channels of the selected category. The activity is the presenter's view and also
 * the selection listener of the category adapter. Moving to a category selects it and requests its
 * channels, and clicking a category opens it and closes the screen. The channel adapter reports to
 * focusListener instead, while onKeyDown routes remote keys between the two panes. The
 * categoriesMode flag decides which state layout shows loading, empty and error states.
 */
package com.bravovex.tv.launcher.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.mainlibrary.views.StatesLayoutView
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.main.MainActivity
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog
import com.bravovex.tv.launcher.entities.filter.CategoryFilter
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity
import com.bravovex.tv.launcher.layoutManagers.LinearLayoutManagerWithSmoothScroller

import app.ui.adapters.ChannelAdapter
import app.ui.adapters.LiveCategoryAdapter
import app.series.presenter.CategoryPresenter
import app.series.presenter.ChannelCategoryView
import app.listeners.PlaybackListener
import app.binding2.LocaleHelper
import app.binding2.IntentLauncher
import ui.state.LayoutState
import ui.refresh.RefreshListener

class ProTvFavoriteActivity : BaseActivity(), ChannelCategoryView, PlaybackListener {
    /**
     * True until the first showCategories call and never set back. Before that call state changes
     * go to stateLayout, and afterwards to channelsStateLayoutView, even when a later refresh
     * reloads the categories.
     */
    private var categoriesMode = true
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.channels_state_layout_view)
    lateinit var channelsStateLayoutView: StatesLayoutView
    @BindView(R.id.state_layout)
    lateinit var stateLayout: StatesLayoutView
    @BindView(R.id.horizontal_grid_view)
    lateinit var horizontalGridView: RecyclerView
    /**
     * Used as the span count of the horizontal grid, so each column holds 10 channels stacked top
     * to bottom; index 23 lands in column 2, row 3, both counted from zero. The same number is
     * handed to the channel adapter as its step.
     */
    private val columnCount = 10
    lateinit var categoryFilter: CategoryFilter
    lateinit var presenter: CategoryPresenter

    /**
     * Toggles the selected flag of the channel at a position in the current channel adapter. The
     * position must lie inside the channel list, and nothing happens while no channel adapter is
     * set.
     */
    private val selectionListener: PlaybackListener = object : PlaybackListener {
        override fun onVolumeChanged(position: Int) {
            val channelAdapter = channelAdapter
            channelAdapter?.channels?.get(position)?.setSelectedItemWithNotify(false)
        }

        override fun onProgress(position: Int) {

        }

        override fun onSeek(position: Int) {
            val channelAdapter = channelAdapter
            channelAdapter?.channels?.get(position)?.setSelectedItemWithNotify(true)
        }

    }

    /**
     * Listener given to each new channel adapter; besides selecting and unselecting channels like
     * selectionListener, its onStop2 hands focus back to the category list.
     */
    val focusListener: PlaybackListener = object : PlaybackListener {
        // Unselects the current channel and resets the adapter position to 0 without notifying, so
        // the next move into the grid starts at the first channel. The size check keeps an empty
        // list from being indexed.
        override fun onStop2() {
            val channelAdapter = channelAdapter
            if (channelAdapter != null && channelAdapter.channels.size > 0) {
                selectionListener.onVolumeChanged(channelAdapter.selectedPosition)
                channelAdapter.setPositionQuietly(0)
            }

            recyclerView.requestFocus()
        }

        override fun onProgress(position: Int) {

        }


        override fun onVolumeChanged(position: Int) {
            val channelAdapter = channelAdapter
            channelAdapter?.channels?.get(position)?.setSelectedItemWithNotify(false)
        }

        override fun onSeek(position: Int) {
            val channelAdapter = channelAdapter
            channelAdapter?.channels?.get(position)?.setSelectedItemWithNotify(true)
        }

    }

    /**
     * ButterKnife must bind the views before the layout managers and the presenter use them, and
     * loading starts only after the presenter has its view attached.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.pro_tv_favorite_layout)
        ButterKnife.bind(this)
        initLayoutManagers()
        initPresenter()
        categoryFilter = CategoryFilter.defaultChannels
        presenter.loadCategories(categoryFilter)
        // The refresh action of the categories state layout reloads the whole category list with
        // the same filter; retry does nothing.
        stateLayout.setOnRefreshLayoutListener(object : RefreshListener {
            override fun onRetry() {}
            override fun onRefresh() {
                presenter.loadCategories(categoryFilter)
            }
        })
    }

    /**
     * Once categoriesMode is false the empty state only affects the channels pane, leaving the
     * category list visible.
     */
    override fun showEmptyState(show: Boolean) {
        if (categoriesMode) {
            if (show) {
                stateLayout.showState(LayoutState.Nodatalayout)
            } else {
                stateLayout.showState(LayoutState.SuccessLayout)
            }
        } else {
            if (show) {
                channelsStateLayoutView.showState(LayoutState.Nodatalayout)
            } else {
                channelsStateLayoutView.showState(LayoutState.SuccessLayout)
            }
        }
    }

    /**
     * Both getters return null while no adapter is set, and the cast fails if the view holds an
     * adapter of another type.
     */
    private val categoryAdapter: LiveCategoryAdapter?
        get() = if (recyclerView.adapter == null) null else recyclerView.adapter as LiveCategoryAdapter // adapter of the categories list, if one is set
    private val channelAdapter: ChannelAdapter?
        get() = if (horizontalGridView.adapter == null) null else horizontalGridView.adapter as ChannelAdapter // adapter of the channels grid, if one is set

    private fun initPresenter() {
        presenter = CategoryPresenter(this)
        presenter.attachView(this)
    }

    private fun initLayoutManagers() {
        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        horizontalGridView.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(applicationContext, columnCount, RecyclerView.HORIZONTAL, false)
        horizontalGridView.layoutManager = gridLayoutManager
        horizontalGridView.setHasFixedSize(true)
    }

    override fun showServerError(message: String) {
        stateLayout.showStateWithMessage(LayoutState.Noconnectionlayout, message)
    }

    /**
     * Called by the category adapter when a category is selected and by showCategories for index
     * 0; the position must be within the category list. The id is converted to Int for
     * loadChannels.
     */
    public override fun onSeek(position: Int) {
        val liveCategory = categoryAdapter ?: return
        val categoryEntity = liveCategory.categories[position] as LiveCategoryEntity // selects the category at this position and loads its channels
        categoryEntity.setSelectedItemWithNotify(true)
        val categoryId = categoryEntity.id
        presenter.loadChannels(categoryId.toInt())
    }

    /**
     * Loading picks a pane from categoriesMode, but finishing always sets both layouts to success,
     * which also clears any empty or error state shown before.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            if (categoriesMode) { // shows the waiting layout on the categories state layout
                stateLayout.showState(LayoutState.Waitinglayout)
            } else {
                channelsStateLayoutView.showState(LayoutState.Waitinglayout) // shows the waiting layout on the channels state layout
            }
        } else { // goes to the success layout
            stateLayout.showState(LayoutState.SuccessLayout)
            channelsStateLayoutView.showState(LayoutState.SuccessLayout)
        }
    }

    /**
     * Called by the category adapter when the selection leaves this position.
     */
    override fun onVolumeChanged(position: Int) {
        val liveCategory = categoryAdapter ?: return
        val categoryEntity = liveCategory.categories[position] as LiveCategoryEntity // unselects the category at this position
        categoryEntity.setSelectedItemWithNotify(false)
    }

    override fun showChannels(channelEntityList: List<ChannelEntity>) { // populates the horizontal grid view with the channels of the selected category
        stateLayout.showState(LayoutState.SuccessLayout)
        channelsStateLayoutView.showState(LayoutState.SuccessLayout)
        // A new adapter is built for every result, so the previous channel selection and position
        // are dropped; it gets focusListener so it can pass focus back to the categories.
        val channelAdapter = ChannelAdapter(this, channelEntityList, horizontalGridView)
        channelAdapter.setSelectionListener(focusListener)
        channelAdapter.step = columnCount
        horizontalGridView.adapter = channelAdapter
    }

    override fun showConnectionHint(message: String) {
        createNotificationToast(null, message).show()
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return super.dispatchKeyEvent(event)
    }

    /**
     * Removing the adapter makes channelAdapter null, so the key and focus handlers skip their
     * channel work until showChannels runs again.
     */
    override fun showEmpty() { // shows the empty layout for the channels and clears the channels grid
        channelsStateLayoutView.showState(LayoutState.Nodatalayout)
        horizontalGridView.adapter = null
    }

    override fun onProgress(position: Int) { // opens the clicked category and closes this screen
        val liveCategory = categoryAdapter ?: return
        IntentLauncher.openLiveCategoryFavorites(baseContext, liveCategory.categories[position] as LiveCategoryEntity?)
        finish()
    }

    override fun showRetryDialog(message: String, callback: (() -> Unit)?) { // shows error state layout from the state_layout
        stateLayout.showStateWithMessage(LayoutState.Noconnectionlayout, message)
    }

    /**
     * Every branch returns true, so the superclass never sees these keys. While the category list
     * is focused, keys other than back and the two alignment keys do nothing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        } else if (!recyclerView.isFocused) { // forwards the key to the channel grid's key listener
            val channelAdapter = channelAdapter
            channelAdapter?.keyListener?.onKey(horizontalGridView, keyCode, event)
            channelAdapter?.setRepeating(true)
            return true
        } else if (keyCode == LocaleHelper.startAlignment) { // unselects the current channel and moves the focus back to the categories
            val channelAdapter = channelAdapter
            if (channelAdapter != null && channelAdapter.channels.size > 0) {
                selectionListener.onVolumeChanged(channelAdapter.selectedPosition)
                channelAdapter.setPositionQuietly(0)
            }
            recyclerView.requestFocus()
        } else if (keyCode == LocaleHelper.endAlignment) { // selects the first channel and moves the focus to the channels grid
            val channelAdapter = channelAdapter
            if (channelAdapter != null && channelAdapter.channels.size > 0) {
                selectionListener.onSeek(0)
            }
            horizontalGridView.requestFocus()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        val loginImage = MainActivity.sharedLoginImage
        // Copies the logo drawable from MainActivity's shared image into this screen's logo view
        // on every resume, if that image and its drawable exist.
        if (loginImage != null && loginImage.drawable != null) {
            (findViewById<View>(R.id.logo_provider) as ImageView).setImageDrawable(loginImage.drawable)
        }
    }

    override fun showError(message: String) { // shows error state layout from the state_layout if the categoriesMode is true (its value is changed in showCategories method)
        if (categoriesMode) {
            stateLayout.showStateWithMessage(LayoutState.Noconnectionlayout, message)
        } else {
            // In channels mode the categories layout is forced back to success, so the list stays
            // visible while the error shows in the channels pane.
            stateLayout.showState(LayoutState.SuccessLayout)
            channelsStateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message)
        }
    }

    override fun showMessage(message: String) { // shows a validate user dialog
        val dialog = ValidateUserDialog.newInstance()
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * categoriesMode turns false only after onSeek(0) has requested the first category's channels,
     * so anything reported during that call still targets the categories pane.
     */
    override fun showCategories(proTvFavoriteList: List<LiveCategoryEntity>) { // populates the recycler view with the categories
        val liveCategoryAdapter = LiveCategoryAdapter(this, proTvFavoriteList)
        liveCategoryAdapter.setSelectionListener(this)
        recyclerView.adapter = liveCategoryAdapter
        // A non-empty list selects its first category straight away and loads its channels; an
        // empty list leaves the channel grid as it was.
        if (proTvFavoriteList.size > 0) {
            onSeek(0)
        }
        recyclerView.requestFocus()
        categoriesMode = false
    }
}
