/*
 * Shows live channels as a side dialog with one tab per category, and moves the highlighted row as
 * the user steps through them. The host creates it with newInstance and a title, channels and
 * categories. onCreateView builds the list and tabs, and choosing a tab asks CategoryPresenter for
 * that category's channels, which return through showChannels to be sorted and re-highlighted. Row
 * changes go through onVolumeChanged to clear the old highlight, then onSeek to set the new one
 * and store its position; onProgress announces the channel on the EventBus and stores its id. A
 * Handler timer closes the dialog after DeviceUtils.longTimeout, and key presses restart it.
 * Opening and closing are announced as "Channel_Dialog_Tag" events carrying true and false.
 */
package com.bravovex.tv.launcher.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.android.material.tabs.TabLayout
import ui.state.LayoutState
import com.bravovex.mainlibrary.views.StatesLayoutView
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.live.LiveChannelsActivity
import app.ui.adapters.ChannelDialogAdapter
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity
import com.bravovex.tv.launcher.enums.ChannelSort
import app.event.EventBus
import app.event.MessageEvent
import app.binding2.DeviceUtils
import app.binding2.ItemSpacingDecoration
import app.binding2.LocaleHelper
import app.binding2.Logger
import app.listeners.EventDispatcher
import app.listeners.PlaybackListener
import channel.sort.ChannelSorter
import app.series.presenter.CategoryPresenter
import app.series.presenter.ChannelCategoryView
import app.series.presenter.RefreshTokenPresenter
import app.data.repository.ChannelPreferences
import com.bravovex.tv.launcher.layoutManagers.LinearLayoutManagerWithSmoothScroller

/**
 * Silences the deprecation warnings raised by the no-argument Handler constructor,
 * onActivityCreated, defaultDisplay and setOnTabSelectedListener used below.
 */
@Suppress("DEPRECATION")
class ChannelDialog : DialogFragment(), PlaybackListener, ChannelCategoryView {

    @BindView(R.id.arrowImage)
    lateinit var arrowImage: ImageView

    /**
     * Looked up by hand in onCreateView instead of by ButterKnife; reading it earlier throws,
     * which getAdapter and the key listener catch.
     */
    private lateinit var recyclerView: RecyclerView

    @BindView(R.id.stateLayoutView)
    lateinit var stateLayoutView: StatesLayoutView
    @BindView(R.id.tabLayout)
    lateinit var tabLayout: TabLayout
    /**
     * The list that positions refer to; showChannels replaces it with the sorted list, which the
     * adapter then shares.
     */
    private var channelEntities: List<ChannelEntity> = mutableListOf()
    /**
     * Source of the tabs; reloadCurrentCategory and the tab listener index it by tab position.
     */
    private var categories: List<LiveCategoryEntity> = mutableListOf()
    private var title: String = ""

    private lateinit var presenter: CategoryPresenter
    private lateinit var refreshTokenPresenter: RefreshTokenPresenter
    /**
     * Last position handed to onSeek, which can differ from the adapter's own selected position
     * until setPositionQuietly runs.
     */
    private var selectedPosition = 0
    /**
     * Created on the constructing thread's looper and used only to carry the auto-dismiss timer.
     */
    private val handler = Handler()
    private val dismissRunnable = object : Runnable {
        override fun run() {
            // Any exception thrown by dismiss is swallowed, so a timer that fires late cannot
            // crash the app.
            try {
                dismiss()
            }catch (e:java.lang.Exception){}
        }
    }

    // Every key press restarts the auto-dismiss timer
    private var keyListener = object : DialogInterface.OnKeyListener {
        override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
            try {
                // Clears every pending post on this handler, then schedules a single dismissal, so
                // the dialog closes longTimeout after the last key event.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(dismissRunnable, DeviceUtils.longTimeout)
                // A null event throws here and lands in the catch below; every branch returns
                // false, so no key is consumed and the dialog's default handling, such as back
                // closing it, still runs.
                if (event!!.action == KeyEvent.ACTION_UP) {
                    return false
                } else {
                    // Handle the key events
                    if (i == LocaleHelper.endAlignment) {

                        if (dialog?.currentFocus?.id == recyclerView.id) {
                            showExpandDialog()
                        }

                        return false
                    } else if (i == KeyEvent.KEYCODE_BACK) {
                        EventBus.instance.post(MessageEvent("Channel_Dialog_Tag",false))

                        return false
                    }else if (i == KeyEvent.KEYCODE_DPAD_UP) {
                       // Pressing up on the first row moves focus to the tabs; the check uses
                       // selectedPosition rather than the adapter's position.
                       if (dialog?.currentFocus?.id == recyclerView.id && getSelectedPosition() == 0) {
                            tabLayout?.requestFocus()
                        }
                        return false
                    }
                    return false
                }
            }catch (e:java.lang.Exception){}
            return false
        }
    }

    private fun logDismissed() {
        // dialogTag is used here as the log tag.
        Logger.d(dialogTag, "Dismissed Channels Dialog")
        // Matches the true event posted in onCreateView, so listeners learn the dialog has closed.
        EventBus.instance.post(MessageEvent("Channel_Dialog_Tag",false))
    }

    private fun showExpandDialog() {
        try {
            // Falls back to row 0 when there is no adapter.
            var currentDisplayedPosition = getAdapter()?.getSelectedPosition() ?: 0
            // Passes the activity's channel list unless it is empty, and then this dialog's
            // channels. A host that is not a LiveChannelsActivity fails the cast, and the catch
            // leaves this dialog open.
            val channelList = (activity as LiveChannelsActivity).channelList
            val dialogExpand =
                ChannelExpandDialog.newInstance(
                    title,
                    if ((activity as LiveChannelsActivity).channelList.isEmpty()) channelEntities else channelList,
                    currentDisplayedPosition
                )
            dialogExpand.show(
                activity!!.supportFragmentManager,
                ChannelExpandDialog.getDialogTag()
            )
            // This dialog closes only after the expanded one has been shown.
            dismiss()
        }catch (e:java.lang.Exception){
        }
    }

    override fun dismiss() {
        // Both listeners are detached before closing, so no key or selection callback reaches a
        // fragment that is going away.
        dialog?.setOnKeyListener(null)
        getAdapter()?.setSelectionListener(null)
        logDismissed()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only dismissRunnable is removed; every timer post in this class uses that runnable.
        handler.removeCallbacks(dismissRunnable)
        super.onDismiss(dialog)
    }


    fun requestListFocus() {
        recyclerView.requestFocus()
    }


    /**
     * Steps the highlight forward with wraparound. For example, with 5 channels and row 4
     * selected, row 4 is cleared, row 0 is highlighted and stored, and with isSeekBar true
     * onProgress announces channel 0.
     */
    fun selectNext(isSeekBar: Boolean? = null) {
        try {
            val adapter = recyclerView.adapter as ChannelDialogAdapter
            val selected_position = adapter.getSelectedPosition()
            onVolumeChanged(selected_position)
            var next_Position = selected_position + 1

            if (next_Position >= channelEntities.size)
                next_Position = 0
            onSeek(next_Position)

            // The adapter still reports the old position here, so onProgress fires only when the
            // row actually changes.
            if (isSeekBar == true && next_Position != adapter.getSelectedPosition())
                onProgress(next_Position)
            adapter.setPositionQuietly(next_Position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Steps the highlight backward. It wraps against the adapter's list size, which equals
     * channelEntities after showChannels; from row 0 of 5 it moves to row 4.
     */
    fun selectPrevious(isSeekBar: Boolean? = null) {
        try {
            val adapter = recyclerView.adapter as ChannelDialogAdapter

            val selected_position = adapter.getSelectedPosition()
            onVolumeChanged(selected_position)
            var previous_position = selected_position - 1

            if (previous_position < 0)
                previous_position = adapter.channels.size - 1

            onSeek(previous_position)
            if (isSeekBar == true && previous_position != adapter.getSelectedPosition())
                onProgress(previous_position)
            adapter.setPositionQuietly(previous_position)
        }catch (e:java.lang.Exception){

        }
    }


    /**
     * Highlights the row at the given position and persists it as the selected channel, but only
     * when an adapter exists; it always returns focus to the list.
     */
    override fun onSeek(position: Int) {
        selectedPosition = position
        val adapter = getAdapter()

        if (adapter != null) {
            adapter.channels.get(position)?.setSelectedItemWithNotify(true)
            ChannelPreferences(App.app).setSelectedChannel(position)
        }
        recyclerView.requestFocus()
    }

    /**
     * Despite its name, this only clears the highlight flag on one row and refocuses the list.
     */
    override fun onVolumeChanged(position: Int) {
        val adapter = getAdapter()

        adapter?.channels?.get(position)?.setSelectedItemWithNotify(false)
        recyclerView.requestFocus()
    }

    fun setChannelEntities(entities: List<ChannelEntity>) {
        channelEntities = entities
    }

    fun setCategories(entities: List<LiveCategoryEntity>) {
        categories = entities
    }

    override fun setLoading(show: Boolean) {
        // Switches to the waiting layout while loading, and to the success layout once loading is
        // done.
        if (show) {
            stateLayoutView.showState(LayoutState.Waitinglayout)

        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout)

        }
    }

    override fun showEmpty() {
        stateLayoutView.showState(LayoutState.Nodatalayout)
    }

    /**
     * An empty result shows the no-data layout; anything else shows the list.
     */
    override fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            stateLayoutView.showState(LayoutState.Nodatalayout)
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout)
        }
    }

    /**
     * Receives a category's channels from the presenter, sorts them according to the stored sort
     * setting, resets every highlight, then re-highlights the channel whose id onProgress last
     * stored.
     */
    override fun showChannels(channelEntityList: List<ChannelEntity>) {

        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        var sortedList: List<ChannelEntity> = mutableListOf()
        // In alphabetical mode, the incoming list object is used as is, in whatever order
        // ChannelSorter.sortChannels leaves it.
        if(ChannelPreferences(App.app).getChannelSortValue() == ChannelSort.ALPHABETICAL.value){
            ChannelSorter.sortChannels(channelEntityList, ChannelSort.ALPHABETICAL)
            sortedList=channelEntityList
        } else {
            // Otherwise the channels are sorted by fixedNumber, highest first; fixed numbers 3,
            // 10, 7 become 10, 7, 3.
            sortedList = channelEntityList.sortedWith(FixedNumberComparator(naturalOrder<Int>().reversed())).toMutableList()

        }

        // The adapter and the dialog now hold the same list object.
        getAdapter()?.channels = sortedList
        channelEntities=sortedList


        val adapter1 = getAdapter()
        // Every row is cleared and the adapter is reset to row 0 before the stored channel is
        // searched for.
        for (i in 0 until sortedList.size) {
            adapter1?.channels?.get(i)?.setSelectedItemWithNotify(false)
        }
        adapter1?.setPositionQuietly(0)
        this.selectedPosition = 0

        // Re-select the stored channel in the new list
        val adapter= getAdapter()
        if (adapter != null) {
            // The first id match wins, and its index is persisted as the selected position;
            // selectedPosition itself stays 0 here.
            for (i in 0 until sortedList.size) {
                if (sortedList[i].id == ChannelPreferences(
                        App.app
                    ).getSelectedChannelId()
                ) {
                    adapter.channels.get(i)?.setSelectedItemWithNotify(true)
                    ChannelPreferences(App.app).setSelectedChannel(i)
                    break
                }
            }
        }

        // A full refresh is needed because the highlight changes above were made while the
        // adapter's position was set quietly.
        getAdapter()?.notifyDataSetChanged()
    }
    /**
     * Returns null when recyclerView is not yet set, or when its adapter is missing or of another
     * type, because the cast failure is caught.
     */
    fun getAdapter(): ChannelDialogAdapter? {
        return try {
            recyclerView.adapter as ChannelDialogAdapter
        }catch (e:java.lang.Exception){
            null
        }
    }

    fun setupRecyclerView() {

        val context = getContext()

        // The adapter gets a copy of channelEntities; showChannels later replaces the adapter's
        // list.
        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        val spacingItemDecoration =
            ItemSpacingDecoration(resources.getDimensionPixelSize(R.dimen.recyclerView_item_space_min))
        recyclerView.addItemDecoration(spacingItemDecoration)
        val itemAnimator = DefaultItemAnimator()
        recyclerView.itemAnimator = itemAnimator
        var channelSort = ChannelPreferences(App.app).channelSortEnum
        var sortValue = channelSort.value
        println(sortValue)
        val adapter = ChannelDialogAdapter(activity!!, channelEntities.toMutableList())
        // The selection listener stays null until the delayed setup in onViewCreated, so the first
        // positioning is not reported back.
        adapter.setSelectionListener(null)
        recyclerView.adapter = adapter


    }

    /**
     * Gives the tab listener access to the presenter.
     */
    val presenter2: CategoryPresenter
        get() = presenter

    /**
     * Left empty because categories arrive through newInstance and setupTabs instead.
     */
    override fun showCategories(proTvFavoriteList: List<LiveCategoryEntity>) {
    }

    override fun showServerError(message: String) {
    }


    override fun showConnectionHint(message: String) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Announces the dialog as open; dismiss posts the matching false.
        EventBus.instance.post(MessageEvent("Channel_Dialog_Tag",true))
        var view = LayoutInflater.from(activity)
            .inflate(R.layout.channel_recyclerview_layout, container, false)
        // The order matters here: the views are bound first, then the presenters are created
        // before setupTabs, because selecting a tab calls presenter2.loadChannels.
        ButterKnife.bind(this, view)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        initPresenters()
        println("onCreateView.............ttt . ${this.categories.size}")
        setupRecyclerView()

        if (LocaleHelper.isRtl()) {
            dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationReversed
        } else {
            dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
        // Builds the real tabs now that tabLayout is bound, since an earlier call only stored the
        // categories.
        setupTabs(categories)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Docks the window to the start edge, or to the end edge in right-to-left layouts, and sizes
     * it before super.onStart shows it.
     */
    override fun onStart() {

        if (dialog!!.window != null) {
            if (LocaleHelper.isRtl())
                dialog?.window?.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            else
                dialog?.window?.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            val displayMetrics = DisplayMetrics()

            activity?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // Sizes the window at 4/9 of the screen width and 38/40 of its height; a 1920x1080
            // screen gives 853x1026 pixels under integer division.
            dialog?.window?.setLayout(screenWidth * 4 / 9, screenHeight * 38 / 40)
            if (LocaleHelper.isRtl()) {
                dialog!!.window!!.attributes.windowAnimations =
                    R.style.DialogAnimationReversed
            } else {
                dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
            }

            DeviceUtils.setDialogFullScreen(dialog!!);

        }
        super.onStart()
    }

    /**
     * Marked optional, so a layout without rightButton binds without error.
     */
    @Optional
    @OnClick(R.id.rightButton)
    fun onRightButtonClick(view: View) {
        showExpandDialog()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val windowParams = dialog!!.window!!
        // Alpha 0 makes the window background fully transparent.
        windowParams.setBackgroundDrawable(ColorDrawable(Color.argb(0, 50, 50, 100)))
        println("onViewCreated.............ttt . ${this.categories.size}")

        if (LocaleHelper.isArabicLocale()) {
            // The arrow is mirrored in Arabic locales.
            arrowImage?.scaleX = -1f
        }
        // With no channels, none of the listeners or the dismiss timer below are installed.
        if (channelEntities.size == 0) return
        var selectedChannelPositionChannelsList =
            ChannelPreferences(App.app).getCurrentChannel()

        // A stored position past the end of the list is reset to 0 and saved; for example, 25 in a
        // 20-channel list becomes 0.
        if (selectedChannelPositionChannelsList >= channelEntities.size) {
            selectedChannelPositionChannelsList = 0
            ChannelPreferences(activity).setCurrentChannel(selectedChannelPositionChannelsList)
        }
        var selected_position_in_adapter =
            ChannelPreferences(App.app).getSelectedChannel()

        if (selected_position_in_adapter >= channelEntities.size) {
            selected_position_in_adapter = 0
            ChannelPreferences(activity).setSelectedChannel(selected_position_in_adapter)
        }

        val adapter = getAdapter()?.getSelectedPosition()
        if (adapter != null) {
            // Clears the highlight on the adapter's current row and on the stored selected row
            // before the delayed reselection.
            onVolumeChanged(adapter) // rest selected pos
            onVolumeChanged(selected_position_in_adapter) // rest selected pos
        }
        @Suppress("AnonymousInitializer")
        Handler().postDelayed(object : Runnable {
            override fun run() {
                recyclerView.requestFocus()
                getAdapter()?.setPositionQuietly(selectedChannelPositionChannelsList)
                onSeek(selectedChannelPositionChannelsList)

                recyclerView.scrollToPosition(selectedChannelPositionChannelsList)

                dialog?.setOnKeyListener(keyListener)
                getAdapter()?.setSelectionListener(this@ChannelDialog)
                recyclerView.scrollToPosition(selectedChannelPositionChannelsList)
            }
        }, (200).toLong())
        // Starts the auto-dismiss countdown that key presses later restart.
        handler.postDelayed(dismissRunnable, DeviceUtils.longTimeout)
        recyclerView.scrollToPosition(selectedChannelPositionChannelsList)

    }


    //---------REfresh TokenView---------------------RefreshToken View-----------------
    override fun showRetryDialog(message: String, callback: (() -> Unit)?) {
        // The message is ignored; the token is refreshed and the callback is handed to the
        // presenter.
        refreshTokenPresenter.refreshToken(callback)
    }

    override fun showMessage(message: String) {
        refreshTokenPresenter.refreshToken(null)
    }

    override fun showError(message: String) {
    }


    /**
     * Returns the position last passed to onSeek, not the adapter's position.
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    // Reloads the channels of the current tab and reselects that tab
    fun reloadCurrentCategory() {
        // Requires categories to contain currentTabIndex, which every dialog instance shares
        // through the companion.
        presenter.loadChannels(categories[currentTabIndex].ID.toInt())
        tabLayout.getTabAt(currentTabIndex)?.select()
        tabLayout.setScrollPosition(currentTabIndex, 0f, true)
    }

    private fun initPresenters() {
        refreshTokenPresenter = RefreshTokenPresenter(activity!!)
        presenter = CategoryPresenter(activity!!)
        // Attaching lets presenter results reach showChannels and the state methods.
        presenter.attachView(this)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    @Suppress("AnonymousInitializer")
    fun setupTabs(
        liveCategories: List<LiveCategoryEntity>,
    ) {
        // When called before the view is bound, this only stores the categories; onCreateView
        // calls it again with them.
        if (!this::tabLayout.isInitialized) {
            categories = liveCategories
            return
        }
        // Rebuilt tabs must not load a category before the last chosen tab is restored below.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        // With an empty list, the tabs are cleared and the previous categories are kept.
        if (liveCategories.size == 0) return
        categories = liveCategories
        for (i in liveCategories.indices) {
            val tab = tabLayout.newTab()
            tab.setText(liveCategories[i].name)

            tabLayout.addTab(tab)
        }
        for (ii in 0 until tabLayout.tabCount) {
            val channelItemView =
                LayoutInflater.from(activity).inflate(R.layout.tab_channel_text_view, null)
            // Each tab gets its own TextView, which the selection listener bolds or unbolds.
            tabLayout.getTabAt(ii)?.setCustomView(channelItemView as TextView)

            val tabView = tabLayout.getTabAt(ii)?.customView!!
            // Any focus change on a tab postpones the auto-dismiss
            tabView.setOnFocusChangeListener(View.OnFocusChangeListener { view: View, b: Boolean ->
                handler.postDelayed(dismissRunnable, DeviceUtils.longTimeout)
            })
        }

        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {

                if (tab.customView != null) {
                    (tab.customView as TextView).setTypeface(
                        (tab.customView as TextView).getTypeface(),
                        Typeface.BOLD
                    )
                }
                // Loads the chosen category and records its index in the companion, so the next
                // dialog opens on the same tab.
                presenter2.loadChannels(liveCategories[tab.position].ID.toInt())

                setTabIndex(tab.position)

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Restores the normal weight on the tab that lost selection.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as TextView).setTypeface(null, Typeface.NORMAL)
            }


        })

        // Restores the last chosen tab; if the index exceeds the tab count, getTabAt returns null
        // and nothing happens.
        tabLayout.getTabAt(currentTabIndex)?.select()
        tabLayout.setScrollPosition(currentTabIndex, 0f, true)

    }

    // Compares channels by their fixed number using the given comparator
    class FixedNumberComparator<T>(private val comparator: Comparator<Int>) : Comparator<T> {

        override fun compare(o1: T, o2: T) = comparator.compare((o1 as ChannelEntity).fixedNumber,
            (o2 as ChannelEntity).fixedNumber)
    }

    /**
     * Clears every highlight and moves the selection to row 0, which onSeek also persists.
     */
    override fun onEnded() {
        recyclerView.requestFocus()
        val adapter= getAdapter()
        for (i in 0 until channelEntities.size) {
            adapter?.channels?.get(i)?.setSelectedItemWithNotify(false)

        }
        adapter?.setPositionQuietly(0)
        onSeek(0)
        getAdapter()?.notifyDataSetChanged()
    }

    override fun onProgress(position: Int) {
        // Stamps the row's position onto the entity before posting it. The stored id is what
        // showChannels uses to find the channel again after a reload.
        val data = channelEntities[position]
        data.position = position
        EventBus.instance.post(MessageEvent("Channel_Set_Current_Action_Tag",data))

        ChannelPreferences(App.app).setSelectedChannelId(channelEntities[position].id)
    }


    override fun onStart2() {
        EventDispatcher.onPlaybackStopped(this as PlaybackListener)
    }

    override fun onPause2() {
        EventDispatcher.onPlaybackEnded(this as PlaybackListener)
    }

    companion object Companion {
        /**
         * Lives in the companion, so the chosen tab is shared by every instance of the dialog for
         * the life of the process.
         */
        private var currentTabIndex = 0
        private var dialogTag = "ChannelDialog"

        fun getDialogTag(): String {
            return dialogTag
        }

        /**
         * The title, channels and categories are set as plain fields before the dialog is shown;
         * onCreateView and onViewCreated read them.
         */
        fun newInstance(
            title: String,
            channelEntityList: List<ChannelEntity>,
            proTvFavoriteList: List<LiveCategoryEntity>,
        ): ChannelDialog {
            val fragment = ChannelDialog()
            fragment.setTitle(title)
            fragment.setChannelEntities(channelEntityList)
            fragment.setCategories(proTvFavoriteList)
            return fragment
        }

        fun setTabIndex(i: Int) {
            currentTabIndex = i
        }

    }
}
