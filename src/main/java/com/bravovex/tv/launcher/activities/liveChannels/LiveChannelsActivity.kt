/*
 * An Android TV activity that plays live channels in a LiveChannelFragment and lists them in a
 * ChannelDialog. An intent extra picks the source: the user's package channel list, a favorite
 * group, or a ProTv category. The matching presenter answers through the contract view methods,
 * which build a new ChannelDialog and publish a starting channel on RxBus. The RxBus subscription
 * made in onBaseCreate handles playback, sort changes, refreshes, number jumps and restarts, and
 * it is registered before initDI starts any load. Remote keys open dialogs or step channels, and
 * StatesLayoutView shows the waiting, empty, error or success state.
 */
package com.bravovex.tv.launcher.activities.liveChannels

import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import io.reactivex.disposables.Disposable

import com.google.gson.Gson
import com.bravovex.mainlibrary.enums.LayoutStatesEnum
import com.bravovex.mainlibrary.listeners.OnRefreshLayoutListener
import com.bravovex.mainlibrary.views.StatesLayoutView
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.di.component.DaggerLiveChannelsComponent
import com.bravovex.tv.launcher.di.module.ChannelModule
import com.bravovex.tv.launcher.di.module.NewsModule
import com.bravovex.tv.launcher.di.module.ProTvFavoriteModule
import com.bravovex.tv.launcher.di.module.UserFavoriteModule
import com.bravovex.tv.launcher.di.ui.ChannelContract
import com.bravovex.tv.launcher.di.ui.ChannelPresenter
import com.bravovex.tv.launcher.di.ui.NewsContract
import com.bravovex.tv.launcher.di.ui.NewsPresenter
import com.bravovex.tv.launcher.di.ui.ProTvFavoriteContract
import com.bravovex.tv.launcher.di.ui.ProTvFavoritePresenter
import com.bravovex.tv.launcher.di.ui.UserFavoriteContract
import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter
import com.bravovex.tv.launcher.dialogs.ChannelDialog
import com.bravovex.tv.launcher.dialogs.ChannelExpandDialog
import com.bravovex.tv.launcher.dialogs.NumberEntryDialog
import com.bravovex.tv.launcher.dialogs.SettingsDialog
import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.NewsEntity
import com.bravovex.tv.launcher.entities.ProTvCategoryEntity
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.eventBus.MessageEvent
import com.bravovex.tv.launcher.eventBus.RxBus
import com.bravovex.tv.launcher.fragments.liveStreaming.LiveChannelFragment
import com.bravovex.tv.launcher.repositories.ChannelsRepository
import com.bravovex.tv.launcher.repositories.LoginRepository
import com.bravovex.tv.launcher.repositories.SettingsRepository
import com.bravovex.tv.launcher.utilities.InputHelper
import com.bravovex.tv.launcher.utilities.IntentHelper

import javax.inject.Inject

/**
 * this activity is for list channels and play the channel in the [LiveChannelFragment] .
 * for show list channels we used of [ChannelDialog] fragments.
 */
class LiveChannelsActivity : BaseActivity(), ChannelContract.View, UserFavoriteContract.View, NewsContract.View,
  ProTvFavoriteContract.View {
    /**
     * Looked up from the layout container in onBaseCreate; it must be set before any presenter
     * callback, since playCurrentChannel, showEmptyView and onNewsBarLoadedSuccessfully use it.
     */
    private lateinit var liveChannelFragment: LiveChannelFragment
    /**
     * Stays null until a channel list arrives and is replaced on each initialChannelDialog call;
     * key handlers reach it through safe calls, so they do nothing before the first list.
     */
    private var channelDialog: ChannelDialog? = null
    /**
     * Subscription to RxBus events; it is disposed in onDestroy, and also before the activity
     * restarts itself for the open-all-channels action.
     */
    private var busDisposable: Disposable? = null

    @Inject
    lateinit var channelPresenter: ChannelPresenter

    @Inject
    lateinit var userFavoritePresenter: UserFavoritePresenter

    @Inject
    lateinit var proTvFavoritePresenter: ProTvFavoritePresenter

    @Inject
    lateinit var newsPresenter: NewsPresenter

    @BindView(R.id.stateLayoutView)
    lateinit var stateLayout: StatesLayoutView

    /**
     * LiveChannelsActivity_Tag is the intent extra key whose value is one of the three *_Tag
     * constants that select the data source; the favorite group and ProTv category extras carry
     * JSON that Gson parses.
     */
    companion object {
        const val LiveChannelsActivity_Tag = "LiveChannelsActivity_Tag"
        const val Live_Channel_Tag = "LiveChannel_Tag"
        const val Channel_In_Favorite_Tag = "ChannelInFavorite_Tag"
        const val Channel_In_Favorite_Favorite_Group = "Channel_In_Favorite_Favorite_Group"
        const val Pro_Tv_Favorite_Tag = "ProTvFavorite_Tag"
        const val Pro_Tv_Favorite_Category = "Pro_Tv_Favorite_Category"
    }

    /**
     * Injection must come before attachView because the presenters are lateinit fields. Each
     * module receives this activity as its view, and the news bar loads alongside the first
     * channel load.
     */
    private fun initDI() {
        val liveChannelsComponent = DaggerLiveChannelsComponent.builder()
          .channelModule(ChannelModule(this))
          .userFavoriteModule(UserFavoriteModule(this))
          .proTvFavoriteModule(ProTvFavoriteModule(this))
          .newsModule(NewsModule(this))
          .build()
        liveChannelsComponent.inject(this)

        channelPresenter.attachView(this)
        userFavoritePresenter.attachView(this)
        proTvFavoritePresenter.attachView(this)
        newsPresenter.attachView(this)
        newsPresenter.loadNewsBar()

        initLoadData()
    }

    /**
     * Any open dialog is closed first, so a reload never leaves a stale list on screen. A missing
     * or unknown type loads nothing. The refresh listener and changeChannelSort also call this
     * method.
     */
    private fun initLoadData() {
        closeDialogs()
        val type = intent.getStringExtra(LiveChannelsActivity_Tag)
        type?.let {
            when (type) {
                Live_Channel_Tag -> {
                    val userProfile = LoginRepository(this@LiveChannelsActivity)
                    // The !! throws if LoginRepository holds no stored login response.
                    val packageId = userProfile.loginResponse!!.data.profile.package_id
                    channelPresenter.loadChannelList(packageId)
                }
                Channel_In_Favorite_Tag -> {
                    val stringExtra = intent.getStringExtra(Channel_In_Favorite_Favorite_Group)
                    val favoriteGroupModel = Gson().fromJson(stringExtra, FavoriteGroupModel::class.java)

                    userFavoritePresenter.loadChannelsInFavoriteGroup(favoriteGroupModel)
                }
                Pro_Tv_Favorite_Tag -> {
                    val stringExtra = intent.getStringExtra(Pro_Tv_Favorite_Category)
                    val favoriteGroupModel = Gson().fromJson(stringExtra, ProTvCategoryEntity::class.java)

                    proTvFavoritePresenter.loadProTvFavoriteChannels(favoriteGroupModel)
                }
            }
        }
    }

    /**
     * Order matters: the layout and ButterKnife binding come before the fragment lookup, and the
     * bus listener is in place before initDI triggers loading, which may publish the first
     * channel.
     */
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.live_channels_layout)
        ButterKnife.bind(this)

        liveChannelFragment =
          fragmentManager.findFragmentById(R.id.container) as LiveChannelFragment


        // Each action casts the message to a fixed type (ChannelEntity or Int); a message of the
        // wrong type throws inside this subscriber.
        busDisposable = RxBus.listen(MessageEvent::class.java).subscribe {
            when (it.action) {
                "Channel_Set_Current_Action_Tag" -> {
                    playCurrentChannel(it.message as ChannelEntity)
                    Log.v("", "")
                    closeDialogs()
                }

                "Channel_Change_Sort_Action_Tag" -> {
                    changeChannelSort()
                    Log.v("", "")
                    closeDialogs()
                }

                "Channel_Update_Action_Tag" -> {
                    updateChannelsList()
                    Log.v("", "")
                    closeDialogs()
                }

                "Channel_Set_Current_Number_Action_Tag" -> {
                    playChannelByNumber(it.message as Int)
                    Log.v("", "")
                    closeDialogs()
                }

                "Channel_Open_All_Channels_Action_Tag" -> {
                    // The subscription is dropped first so this instance ignores further events
                    // while a new instance starts and this one finishes.
                    busDisposable?.dispose()
                    IntentHelper.startLiveChannelsActivity(this)
                    finish()
                }
            }
            Log.v("", "")
        }

        initDI()

        // Refresh repeats only the data load; it does not inject or attach the presenters again.
        stateLayout.setOnRefreshLayoutListener(object : OnRefreshLayoutListener {
            override fun onRefresh() {
                initLoadData()
            }

            override fun onRequestPermission() {}
        })

        closeDialogs()
    }

    override fun onDestroy() {
        busDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * While the channel dialog is showing (its dialog is non-null), Back only dismisses it;
     * otherwise finishAffinity closes this activity together with those below it in the task.
     */
    override fun onBackPressed() {
        if (channelDialog != null && channelDialog!!.dialog != null)
            channelDialog!!.dismiss()
        else
            ActivityCompat.finishAffinity(this)
    }

    /**
     * Returns false for every key, so no key is reported as consumed. DPAD_DOWN steps to the
     * previous channel and DPAD_UP to the next. The settings dialog gets true only in the
     * Live_Channel_Tag mode.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_HOME -> {
                finish()
            }

            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
            }

            KeyEvent.KEYCODE_DPAD_CENTER -> {
                showListChannels(false)
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                channelDialog?.prevChannel(true)
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                channelDialog?.nextChannel(true)
            }

            KeyEvent.KEYCODE_MENU -> {
                val type = intent.getStringExtra(LiveChannelsActivity_Tag)
                SettingsDialog.getNewInstance(type == Live_Channel_Tag).show(
                  supportFragmentManager,
                  SettingsDialog.SettingsDialog_Tag
                )
            }

            // Only digits 1 to 9 open the number entry dialog, pre-filled with the pressed digit;
            // KEYCODE_0 is not handled here.
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                val numberFromCode = InputHelper.getNumberFromCode(keyCode)
                if (numberFromCode != null)
                    NumberEntryDialog.getNewInstance(numberFromCode.toString()).show(supportFragmentManager, NumberEntryDialog.NumberEntryDialog_Tag)
            }
        }
        return false
    }

    /**
     * A generic button press opens the channel list and is consumed; all other motion events go to
     * the default handling.
     */
    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_BUTTON_PRESS) {
            showListChannels(false)
            return true
        }
        return super.onGenericMotionEvent(event)
    }

    /**
     * The number is used as a zero-based index into the dialog's adapter list. With 10 channels, 3
     * picks the fifth... no: 3 picks the fourth entry, and 10 shows the not-found toast. Playback
     * goes through the bus event, which reaches playCurrentChannel, and then the list highlight
     * moves. If there is no dialog, nothing happens, and any exception is dropped silently.
     */
    private fun playChannelByNumber(number: Int) {
        try {


            if (isFinishing) {
                return
            }

            if (channelDialog != null) {
                if (channelDialog!!.recyclerViewAdapter!!.channelEntityList.size > number) {
                    val channelEntity =
                      channelDialog?.recyclerViewAdapter?.channelEntityList!![number]


                    // playCurrentChannel uses position to find which entry to mark as selected.
                    channelEntity.position = number

                    RxBus.publish(MessageEvent("Channel_Set_Current_Action_Tag", channelEntity))

                    channelDialog?.onItemUnSelect(channelDialog?.recyclerViewAdapter?.selectedItem!!)
                    channelDialog?.recyclerViewAdapter?.selectedItem = number
                    channelDialog?.onItemSelect(channelDialog?.recyclerViewAdapter?.selectedItem!!)

                } else {
                    Toast.makeText(baseContext, R.string.TheChannelNotFound, Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Playback starts before the list bookkeeping, so the channel still plays if the later steps
     * fail. The old selected entry is unmarked, the entry at channelEntity.position is marked, and
     * the adapter's selectedItem is set to that index. A null position throws and is caught.
     */
    private fun playCurrentChannel(channelEntity: ChannelEntity) {
        liveChannelFragment.playChannel(channelEntity)

        try {

            val selectedItem = channelDialog?.recyclerViewAdapter?.selectedItem
            if (selectedItem != null) {
                val channelEntityList = channelDialog?.recyclerViewAdapter?.channelEntityList
                if (channelEntityList != null)
                    channelEntityList[selectedItem]?.selectedItem?.set(false)
            }

            val channelEntityList = channelDialog?.recyclerViewAdapter?.channelEntityList
            if (channelEntityList != null)
                channelEntityList[channelEntity.position!!]?.selectedItem?.set(true)


            if (channelDialog != null && channelDialog?.recyclerViewAdapter != null) {
                channelDialog?.recyclerViewAdapter?.selectedItem = channelEntity.position!!
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Re-sorting rebuilds the dialog from the current source through initLoadData.
     */
    private fun changeChannelSort() {
        initLoadData()
    }

    /**
     * Always fetches the package list from the server, whatever source the activity was opened
     * with.
     */
    private fun updateChannelsList() {
        val userProfile = LoginRepository(this@LiveChannelsActivity)
        val packagId = userProfile.loginResponse!!.data.profile.package_id
        channelPresenter.loadChannelListFromServer(packagId)
    }

    /**
     * Each close helper has its own try/catch, so a failure in one does not stop the others from
     * running.
     */
    private fun closeDialogs() {
        try {
            closeGridChannel()
            closeChannel()
            closeNumberEntryDialog()
            closeSettingsDialog()
        } catch (e: Exception) {
            Log.v("Error close Dialogs", e.message)
        }
    }

    /**
     * The fragment is dismissed only while its dialog exists, which avoids dismissing a fragment
     * that is not currently showing.
     */
    private fun closeGridChannel() {
        try {
            val dialogFragment =
              supportFragmentManager.findFragmentByTag(ChannelExpandDialog.channelExpandDialog_Tag)
            if (dialogFragment != null) {
                val channelExpandDialog = dialogFragment as ChannelExpandDialog
                if (channelExpandDialog.dialog != null)
                    channelExpandDialog.dismiss()
            }
        } catch (e: Exception) {
        }

    }

    private fun closeChannel() {
        try {
            val dialogFragment = supportFragmentManager.findFragmentByTag(ChannelDialog.channelDialog_Tag)
            if (dialogFragment != null) {
                val channelDialog = dialogFragment as ChannelDialog
                if (channelDialog.dialog != null)
                    channelDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    private fun closeNumberEntryDialog() {
        try {
            val dialogFragment = supportFragmentManager.findFragmentByTag(NumberEntryDialog.NumberEntryDialog_Tag)
            if (dialogFragment != null) {
                val processingDialog = dialogFragment as NumberEntryDialog
                if (processingDialog.dialog != null)
                    processingDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    private fun closeSettingsDialog() {
        try {
            val dialogFragment = supportFragmentManager.findFragmentByTag(SettingsDialog.SettingsDialog_Tag)
            if (dialogFragment != null) {
                val processingDialog = dialogFragment as SettingsDialog
                if (processingDialog.dialog != null)
                    processingDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Closes the other dialogs and shows the channel dialog only if it is not already showing.
     * isShowKey is only logged.
     */
    private fun showListChannels(isShowKey: Boolean) {
        try {
            if (channelDialog == null) {
                Log.e("channelDialog state", "is null")
            } else {

                Log.e("channelDialog state", "is show")
                if (!isFinishing && channelDialog != null) {
                    closeDialogs()
                    if (channelDialog!!.dialog == null)
                        channelDialog!!.show(supportFragmentManager, ChannelDialog.channelDialog_Tag)
                }
            }
        } catch (e: Exception) {
        }

        Log.v("Show list channel", isShowKey.toString())
    }

    /**
     * The saved current channel is used only when it fits the list, for example saved 2 with 5
     * channels gives index 2, and saved 5 with 3 channels falls back to 0. The dialog is shown
     * before the start channel is published. An empty list publishes nothing.
     */
    private fun initialChannelDialog(list: MutableList<ChannelEntity>, title: String = resources.getString(R.string.TVChannelList)) {
        closeChannel()
        channelDialog = ChannelDialog.getNewInstance(title, list)
        var channelIndex = 0
        showListChannels(false)

        // The settings repository holds the index of the last current channel.
        val channelsRepository = SettingsRepository(baseContext)

        if (channelsRepository.getCurrentChannel() < list.size)
            channelIndex = channelsRepository.getCurrentChannel()
        if (list.size > 0) {
            val channelEntity = list[channelIndex]
            channelEntity.position = channelIndex
            RxBus.publish(MessageEvent("Channel_Set_Current_Action_Tag", channelEntity))
        }
    }

    /**
     * Hiding progress always flips to the success layout, whatever state was shown before.
     */
    override fun showProgress(isShow: Boolean) {
        if (isShow) {
            stateLayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        } else {
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    /**
     * The cached channel list is cleared and an empty dialog is built, playback pauses, and the
     * no-data layout is shown.
     */
    override fun showEmptyView(isShow: Boolean) {
        if (isShow) {

            ChannelsRepository(this).setChannelList(mutableListOf())
            onChannelListLoadedFromCacheSuccessfully(mutableListOf())

            liveChannelFragment.pauseChannel()
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        } else {
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showLoadErrorMessage(isShow: Boolean) {
        if (isShow) {
            stateLayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        } else {
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    /**
     * The list is saved to ChannelsRepository before the presenter is asked to read it back; this
     * method does not build the dialog itself.
     */
    override fun onChannelListLoadedSuccessfully(channelEntityList: MutableList<ChannelEntity>) {
        ChannelsRepository(this).setChannelList(channelEntityList)
        channelPresenter.readFromChannelCore()
    }

    override fun onChannelListLoadedFromCacheSuccessfully(channelEntityList: MutableList<ChannelEntity>) {
        closeDialogs()
        initialChannelDialog(channelEntityList)
        Log.v("", "")
    }

    /**
     * The intent extra is parsed again to title the dialog as "My" followed by the group name.
     */
    override fun onChannelsInFavoriteLoaded(channelEntityList: MutableList<ChannelEntity>) {
        val stringExtra = intent.getStringExtra(Channel_In_Favorite_Favorite_Group)
        val favoriteGroupModel = Gson().fromJson(stringExtra, FavoriteGroupModel::class.java)
        initialChannelDialog(channelEntityList, resources.getString(R.string.My) + " " + favoriteGroupModel.name)
        Log.v("", "")
    }

    override fun onChannelsInFavoriteEmpty(isShow: Boolean) {
        if (isShow) {
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        } else {
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    /**
     * The ProTv category's realName from the intent extra becomes the dialog title.
     */
    override fun onProTvFavoriteChannelsLoaded(channelEntityList: MutableList<ChannelEntity>) {

        val stringExtra = intent.getStringExtra(Pro_Tv_Favorite_Category)
        val favoriteGroupModel = Gson().fromJson(stringExtra, ProTvCategoryEntity::class.java)

        val realName = favoriteGroupModel.realName
        initialChannelDialog(channelEntityList, realName)
    }

    /**
     * Only the layout changes; the existing dialog and playback are left as they are.
     */
    override fun onProTvFavoriteChannelsEmpty() {
        stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
    }

    /**
     * The news items are passed to the player fragment for its news bar.
     */
    override fun onNewsBarLoadedSuccessfully(news: List<NewsEntity>) {
        liveChannelFragment.setNews(news)
    }

    /**
     * A failed news load leaves the news bar unchanged.
     */
    override fun onNewsBarLoadingFail() {
    }
}
