/*
 * Drives a live TV screen that plays channels in a player fragment, lists them in a channel
 * dialog, and shows image ads and a scrolling text banner over the video. initActivity builds the
 * repositories, presenters, channel filter, player fragment and event-bus listener. It then calls
 * loadChannelsFromIntent, which picks a presenter request from the intent's action extra.
 * Presenter callbacks such as showChannelList, showChannels and showGroupChannels end in
 * openChannelDialog, which rebuilds the dialog and posts a delayed playChannel. Later channel,
 * number, ad and dialog-visibility changes come back as EventBus messages handled in
 * setupMessageListener. A socket update sets awaitingChannelLoad so the next channel list reloads
 * quietly instead of reopening the dialog.
 */
package com.bravovex.tv.launcher.activities.live

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.bravovex.mainlibrary.views.StatesLayoutView
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.dialogs.ChannelDialog
import com.bravovex.tv.launcher.dialogs.ChannelExpandDialog
import com.bravovex.tv.launcher.dialogs.NumberEntryDialog
import com.bravovex.tv.launcher.dialogs.SettingsDialog
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog
import com.bravovex.tv.launcher.entities.filter.CategoryFilter
import com.bravovex.tv.launcher.entities.filter.ChannelFilter
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.AdvertisementJobEntity
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.EPGEntity
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity
import com.bravovex.tv.launcher.entities.pojo.MarqueeAdvertisementEntity
import com.bravovex.tv.launcher.enums.AdvertisementPosition
import com.bravovex.tv.launcher.enums.PlayerType
import com.bravovex.tv.launcher.fragments.liveStreaming.BaseLiveStreamFragment
import com.bravovex.tv.launcher.fragments.liveStreaming.ExoLiveChannelFragment
import com.bravovex.tv.launcher.fragments.liveStreaming.VideoViewLiveChannelFragment

import app.series.presenter.AdsView
import app.series.presenter.ChannelAdsPresenter
import app.series.presenter.ChannelCategoryView
import app.series.presenter.ChannelPresenter
import app.series.presenter.ChannelView
import app.series.presenter.CategoryPresenter
import app.series.presenter.FavoriteGroupView
import app.series.presenter.FavoritesPresenter
import app.series.presenter.RefreshTokenPresenter
import app.data.repository.AccountRepository
import app.data.repository.AdvertisementRepository
import app.data.repository.ChannelPreferences
import app.data.repository.ChannelRepository
import app.binding2.ImageLoader
import app.binding2.IntentLauncher
import app.binding2.KeyCodeMapper
import app.binding2.LocaleHelper
import app.binding2.Logger
import app.event.MessageEvent
import app.event.EventBus
import app.socket.ChannelSocketManager
import ui.state.LayoutState
import ui.refresh.RefreshListener
import io.reactivex.disposables.Disposable

import pl.droidsonroids.gif.GifImageView

open class LiveChannelsActivity :
    BaseActivity(), ChannelView, FavoriteGroupView, ChannelCategoryView, AdsView {


    /**
     * Set by showChannelList after a socket-triggered reload. While it is true, openChannelDialog
     * keeps the existing dialog and does not build a new one. The first
     * "Channel_Set_Current_Action_Tag" event that arrives while it is true also checks whether the
     * playing channel survived, and that event clears it.
     */
    private var initialChannelPending: Boolean = false
    /**
     * When false, the next showCategories skips rebuilding the dialog tabs. showCategories sets it
     * back to true every time, so one false value suppresses exactly one rebuild.
     */
    private var favoriteRefreshEnabled: Boolean = true

    /**
     * Closes the other dialogs first. It adds the channel dialog only when it has no Dialog
     * instance and is not yet added, so a second key press cannot add the same fragment twice.
     * Failures are swallowed.
     */
    private fun showChannelDialog() {
        try {
            if (channelDialog != null && !isFinishing) {

                dismissDialogs()
                if (channelDialog?.dialog == null && channelDialog?.isAdded == false)
                    channelDialog!!.show(supportFragmentManager, ChannelDialog.getDialogTag())
            }
        }catch (exception: Exception) {
        }
    }



    /**
     * Reads the package id from account info on every call, so a package change on the account is
     * used by the next fetch rather than the id captured in initActivity.
     */
    fun loadChannelsForPackage() {
        val packageId = accountRepository.accountInfo.client.packageId
        channelFilter.packageId = packageId
        channelPresenter.fetchChannels(channelFilter)
    }

    /**
     * Stores the list for the existence check in the event listener. If a socket reload is
     * pending, this call consumes that flag. It then marks initialChannelPending, suppresses one
     * tab rebuild, and reruns the intent-based load instead of opening the dialog.
     */
    override fun showChannelList(channelEntityList: List<ChannelEntity>) {
        channelList = channelEntityList
        // run is inline, so the return inside this block leaves showChannelList itself, and
        // openChannelDialog is not reached on the reload path.
        run {
            var targetIndex = -1

            if (awaitingChannelLoad) {
                awaitingChannelLoad = false
                initialChannelPending = true
                favoriteRefreshEnabled = false

                loadChannelsFromIntent()
                return
            }

            // An "ID" extra of -1 means no channel was requested. For example, if id 42 sits at
            // index 3, preferences get selected id 42 and current index 3, and openChannelDialog
            // uses both to pick the first channel. An id missing from the list leaves preferences
            // untouched.
            val navigatedChannelId =intent.getIntExtra("ID", -1)

            Logger.logInt("NavigatedChannelId",navigatedChannelId)
            if (navigatedChannelId != -1) {
                targetIndex = channelEntityList.indexOfFirst { it.id == navigatedChannelId }

                if (targetIndex != -1) {
                    settingsRepository.setSelectedChannelId(navigatedChannelId)
                    settingsRepository.setCurrentChannel(targetIndex)
                    Logger.logInt("NavigatedChannelIndex",targetIndex)
                }
            }

            openChannelDialog(channelList)

        }
    }
    /**
     * The order of these steps matters. ButterKnife must bind the views before initPlayerFragment
     * reads containerPlayerLayout and setupMessageListener uses stateLayout. accountRepository
     * must exist before the filter is built, and settingsRepository before the player type is
     * read. setupMessageListener assigns personDisposable, which onDestroy reads.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.live_channels_layout)
        ButterKnife.bind(this)
        accountRepository = AccountRepository(this)
        settingsRepository = ChannelPreferences(this)
        advertisementRepository = AdvertisementRepository(this)
        initPresenters()
        val accountClient = accountRepository.accountInfo.client
        channelFilter = ChannelFilter.getTVDefault(accountClient.packageId)
        initPlayerFragment()
        setupMessageListener()

        // Paired with the disconnect in onDestroy.
        ChannelSocketManager.getInstance(this).reconnect()

        // Load all Data
        loadChannelsFromIntent()
    }

    /**
     * Holds the last list delivered to showChannelList. The event listener checks it to see
     * whether the currently playing channel still exists after a reload.
     */
    var channelList: List<ChannelEntity> = ArrayList()
        private set

    /**
     * With isLoad true, this saves an empty channel list and runs showChannelList with it. That
     * opens an empty dialog, or reloads if a socket reload is pending, and plays nothing because
     * the list has no rows. It then stops playback and shows the no-data layout.
     */
    override fun showEmptyState(isLoad: Boolean) {
        if (isLoad) {
            val channelRepository = ChannelRepository(this)
            channelRepository.saveChannels(ArrayList())
            showChannelList(ArrayList())
            liveChannelFragment.stopPlayback()
            stateLayout.showState(LayoutState.Nodatalayout)
        } else {
            stateLayout.showState(LayoutState.SuccessLayout)
        }
    }

    /**
     * This view and the other four GIF views below are the ad slots that updateAdvertisementView
     * picks by AdvertisementPosition.
     */
    @BindView(R.id.bottomLeftAdd)
    lateinit var bottomLeftAdd: GifImageView

    @BindView(R.id.bottomRightAdd)
    lateinit var bottomRightAdd: GifImageView

    @BindView(R.id.centerAdd)
    lateinit var centerAdd: GifImageView

    @BindView(R.id.containerPlayerLayout)
    lateinit var containerPlayerLayout: FrameLayout

    /**
     * Assigned only in initPlayerFragment, and only when the stored player setting equals one of
     * the two player types.
     */
    private lateinit var liveChannelFragment: BaseLiveStreamFragment

    @BindView(R.id.marqueeLayout)
    lateinit var marqueeLayout: ConstraintLayout

    @BindView(R.id.marqueeText)
    lateinit var marqueeText: TextView

    @BindView(R.id.stateLayout)
    lateinit var stateLayout: StatesLayoutView

    @BindView(R.id.topLeftAdd)
    lateinit var topLeftAdd: GifImageView

    @BindView(R.id.topRightAdd)
    lateinit var topRightAdd: GifImageView
    /**
     * Loads per-channel ad jobs and marquee texts. Its results arrive through showAdvertisements
     * and showMarqueeAds.
     */
    lateinit var adsPresenter: ChannelAdsPresenter
    private var channelDialog: ChannelDialog? = null
    lateinit var channelPresenter: ChannelPresenter
    /**
     * Holds the id of the channel last passed to playChannel, and stays null until the first play.
     * Ad start, end and update events are ignored unless their channel id equals it.
     */
    private var currentChannelId: Int? = null
    /**
     * The EventBus subscription created in setupMessageListener. It is disposed in onDestroy, or
     * earlier when switching to the all-channels screen.
     */
    private lateinit var personDisposable: Disposable
    lateinit var refreshTokenPresenter: RefreshTokenPresenter
    lateinit var accountRepository: AccountRepository
    lateinit var settingsRepository: ChannelPreferences
    /**
     * This flag and the two below mirror the visibility events of the three dialogs.
     * scheduleMarqueeUpdate hides the banner while any of them is true.
     */
    private var settingsDialogShowing = false
    private var channelDialogShowing = false
    private var expandedDialogShowing = false

    fun isChannelDialogShowing(): Boolean {
        return channelDialogShowing
    }

    fun isExpandedDialogShowing(): Boolean {
        return expandedDialogShowing
    }

    fun isSettingsDialogShowing(): Boolean {
        return settingsDialogShowing
    }

    lateinit var advertisementRepository: AdvertisementRepository
    /**
     * The single delayed playChannel waiting on handler. Each new post removes the previous one,
     * so quick successive selections play only the last. onDestroy also removes it.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Handler() binds to the looper of the thread that builds the activity, so the posted play
     * runs on the main thread.
     */
    private val handler = Handler()
    /**
     * The last value given to setAdsVisible. The banner fades in only while this is true and no
     * dialog is showing.
     */
    private var marqueeVisible = false
    /**
     * Set by the socket listener before refetching. While it is true, setLoading does nothing so
     * the reload does not flash the waiting layout, and the next showChannelList takes the reload
     * path.
     */
    private var awaitingChannelLoad = false


    override fun showEmpty() {
        stateLayout.showState(LayoutState.Nodatalayout)
    }

    /**
     * The title comes from the same "Pro_Tv_Favorite_Category" JSON extra that
     * loadChannelsFromIntent decoded for the request.
     */
    override fun showChannels(channelEntityList: List<ChannelEntity>) {
        val stringData = intent.getStringExtra("Pro_Tv_Favorite_Category")
        val entity: LiveCategoryEntity = Gson().fromJson(stringData, LiveCategoryEntity::class.java)
        val title = entity.getRealName()
        openChannelDialog(channelEntityList, title)
    }

    /**
     * Persists the favorites to ChannelRepository first. The presenter then emits the sorted list
     * from the saved data.
     */
    override fun showFavoriteChannels(channelEntityList: List<ChannelEntity>) {
        val channelRepository = ChannelRepository(this)
        channelRepository.saveChannels(channelEntityList)
        channelPresenter.showSortedChannels()
    }

    override fun showError(message: String) {
        stateLayout.showStateWithMessage(
            LayoutState.Noconnectionlayout,
            message
        )
    }

    override fun showServerError(message: String) {
        stateLayout.showStateWithMessage(
            LayoutState.Noconnectionlayout,
            message
        )
    }

    override fun showConnectionHint(message: String) {
        createNotificationToast(null, message).show()
    }

    /**
     * The message text is not used. Any call opens the user-validation dialog.
     */
    override fun showMessage(message: String) {
        val dialog = ValidateUserDialog.newInstance()
        dialog.showDialog(supportFragmentManager)
    }


    /**
     * Skipped entirely during a socket-triggered reload, so the screen keeps the video instead of
     * a spinner.
     */
    override fun setLoading(isLoading: Boolean) {
        if (awaitingChannelLoad)
            return
        if (isLoading) {
            stateLayout.showState(LayoutState.Waitinglayout)
        } else {
            stateLayout.showState(LayoutState.SuccessLayout)
        }
    }

    /**
     * Returns early when the banner already sits at the target alpha, so repeated calls do not
     * restart the fade. Showing animates from the current alpha, so a partly faded banner
     * continues from where it is. Hiding always runs from 1 to 0 over 500 ms.
     */
    private fun animateMarquee(show: Boolean) {
        val animatorSet = AnimatorSet()
        if (show) {
            if (marqueeLayout.alpha == 1f) return
            val translateHide = ObjectAnimator.ofFloat(marqueeLayout, "alpha", *floatArrayOf(marqueeLayout.alpha, 1f))
            translateHide.interpolator = AccelerateInterpolator()
            translateHide.duration = 500
            translateHide.repeatCount = 0
            translateHide.start()
            animatorSet.play(translateHide)
        } else {
            if (marqueeLayout.alpha == 0f) return
            val translateHide = ObjectAnimator.ofFloat(marqueeLayout, "alpha", 1f, 0f)
            translateHide.interpolator = AccelerateInterpolator()
            translateHide.duration = 500
            translateHide.repeatCount = 0
            translateHide.start()
            animatorSet.play(translateHide)
        }
    }

    /**
     * Waits 100 ms so that visibility flags from back-to-back dialog events settle before the
     * decision. If any dialog is showing, the banner fades out. If none is showing and ads are
     * visible, it fades in. Otherwise nothing changes.
     */
    private fun scheduleMarqueeUpdate() {
        Logger.debug(
            "LiveChannelsActivity_Tag",
            "Channel_Dialog_Tag : ${channelDialogShowing}\t"+
                    "Expanded_Channel_Dialog_Tag : ${expandedDialogShowing}\t"+
                    "Settings_Dialog_Tag : ${settingsDialogShowing}\n"
        )

        Handler().postDelayed({
            if (isSettingsDialogShowing() || isChannelDialogShowing() || isExpandedDialogShowing()) {
                animateMarquee(false)
            } else if (marqueeVisible) {
                animateMarquee(true)
            }
        }, 100)
    }

    /**
     * Finds the dialog by its fragment tag rather than through the field, so it still reaches the
     * instance on screen after channelDialog is replaced. It dismisses the dialog only when its
     * Dialog is actually showing.
     */
    private fun dismissChannelDialog() {
        try {

            var existingDialog = supportFragmentManager.findFragmentByTag(ChannelDialog.getDialogTag())

            existingDialog?.let {
                    val dialog = (it as ChannelDialog).getDialog()

                    if (dialog != null && dialog.isShowing()) {

                        it.dismiss()
                    }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Closes the expand, number-entry and settings dialogs but leaves the channel dialog open.
     */
    private fun dismissDialogs() {
        try {

            dismissExpandDialog()
            dismissNumberEntryDialog()
            dismissSettingsDialog()
        } catch (_: Exception) {
        }
    }

    /**
     * This method and the two below share one pattern: find the dialog by tag and dismiss it only
     * if its Dialog is showing. Any failure is swallowed.
     */
    private fun dismissExpandDialog() {
        try {
            val existingDialog = supportFragmentManager.findFragmentByTag(ChannelExpandDialog.getDialogTag())

            existingDialog?.let {
                val dialog = (it as ChannelExpandDialog).getDialog()

                if (dialog != null && dialog.isShowing()) {
                    it.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun dismissNumberEntryDialog() {
        try {
            val existingDialog = supportFragmentManager.findFragmentByTag(NumberEntryDialog.TAG)

            existingDialog?.let {
                val dialog = (it as NumberEntryDialog).getDialog()

                if (dialog != null && dialog.isShowing()) {
                    it.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun dismissSettingsDialog() {
        try {
            val existingDialog = supportFragmentManager.findFragmentByTag(SettingsDialog.tag)

            existingDialog?.let {
                val dialog = (it as SettingsDialog).getDialog()

                if (dialog != null && dialog.isShowing()) {
                    it.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Builds one line from all ads. Each ad gets a fixed label, bold and coloured, then its plain
     * text, each followed by five tabs. The spans cover oldLength to the length just after the
     * label, so with two ads only the two label ranges are styled. An empty list leaves the text
     * empty, which makes setAdsVisible request marquees again.
     */
    override fun showMarqueeAds(adsList: List<MarqueeAdvertisementEntity>) {
        Logger.debug("LiveChannelsActivity_Tag","onMarqueeAddsLoaded")
        val spannableStringBuilder = SpannableStringBuilder()
        for (entity in adsList) {

            val oldLength = spannableStringBuilder.length

            spannableStringBuilder.append("STREAMBOX" + "\t\t\t\t\t")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the ad text appended next from inheriting the colour
            // and bold style.
            spannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.purple_PROTV)), oldLength,
                spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), oldLength,
                spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.append(entity.text + "\t\t\t\t\t")
        }
        val typeface = Typeface.createFromAsset(assets, "marquee_font.ttf")
        marqueeText.text = spannableStringBuilder
        marqueeText.typeface = typeface
        // A TextView marquee scrolls only while the view is selected.
        marqueeText.isSelected = true
        scheduleMarqueeUpdate()
    }

    /**
     * Cancels any jobs already stored before saving the new set, so ads from the previous channel
     * stop firing. The !! means this needs playChannel to have set currentChannelId first, or it
     * throws.
     */
    override fun showAdvertisements(channelAds: MutableList<AdvertisementJobEntity>) {
        val advertisementJobs = advertisementRepository.advertisements
        if (advertisementJobs != null && !advertisementJobs.isEmpty())
            advertisementRepository.cancelScheduledAdvertisements()

        advertisementRepository.saveAdvertisements(channelAds,currentChannelId!!)
    }

    /**
     * Shows the waiting layout with the message and hands the callback to the token refresh.
     */
    override fun showRetryDialog(message: String, unit: (() -> Unit)?) {
        stateLayout.showStateWithMessage(LayoutState.Waitinglayout, message)
        refreshTokenPresenter.refreshToken(unit)
    }

    /**
     * This callback and the other empty FavoriteGroupView callbacks below do nothing on this
     * screen.
     */
    override fun showEmptyGroups() {
    }

    override fun showGroups(eventListEpgGroups: List<FavoriteGroupModel>) {
    }

    override fun showGroupsLoading() {


    }

    override fun hideGroupsLoading() {
    }

    override fun showGroupAdded(favoriteGroupModel: FavoriteGroupModel) {
    }

    override fun showGroupRemoved(favoriteGroupModel: FavoriteGroupModel) {
    }

    override fun showGroupError() {

    }

    override fun showEpg(epgList: List<EPGEntity>, title: String?) {
    }


    /**
     * The title is the localized "My" string plus the group name taken from the
     * "Channel_In_Favorite_Favorite_Group" JSON extra.
     */
    override fun showGroupChannels(channelEntities: MutableList<ChannelEntity>) {
        val stringData = intent.getStringExtra("Channel_In_Favorite_Favorite_Group")
        val favoriteProtv = Gson().fromJson(stringData, FavoriteGroupModel::class.java)

        println("2-2-2-2-2-2-22-2-2-2-2-2-")
        openChannelDialog(
            channelEntities,
            "${resources.getString(R.string.My)} ${favoriteProtv.name}"
        )
    }

    override fun clearGroups() {
    }

    /**
     * The stored list is passed to every new ChannelDialog. An existing dialog gets its tabs
     * rebuilt unless one rebuild was suppressed after a socket reload.
     */
    override fun showCategories(proTvFavoriteList: List<LiveCategoryEntity>) {

        this.proTvFavoriteList = proTvFavoriteList

        // Update the Channel dialog if it exists
        channelDialog?.let { dlg ->
            if (favoriteRefreshEnabled) {
                val allChannelDialogs = dlg
                allChannelDialogs.setupTabs(proTvFavoriteList)
            }
        }

        // Reset flag
        favoriteRefreshEnabled = true
    }

    /**
     * Runs on every channel change through playChannel, so ads never carry over from the previous
     * channel.
     */
    fun hideAllAdvertisements() {
        topLeftAdd.visibility = View.GONE
        topRightAdd.visibility = View.GONE
        bottomRightAdd.visibility = View.GONE
        bottomLeftAdd.visibility = View.GONE
        centerAdd.visibility = View.GONE
        advertisementRepository.cancelScheduledAdvertisements()
    }

    /**
     * If the channel dialog is showing, Back only closes it. Otherwise finishAffinity closes this
     * activity and the ones below it in the same task. super is not called.
     */
    override fun onBackPressed() {

        Logger.debug("LiveChannelsActivity_Tag","onBackPressed")
        var currentFragment: Fragment? = channelDialog
        if (currentFragment is ChannelDialog && (currentFragment as ChannelDialog).getDialog()!= null && (currentFragment as ChannelDialog).getDialog()!!.isShowing()) {
            (currentFragment as ChannelDialog).dismiss()
        } else {

            finishAffinity()
        }

    }

    private var proTvFavoriteList: List<LiveCategoryEntity> = ArrayList()

    /**
     * True for the two favorite actions. It keeps the quiet socket-reload path in
     * openChannelDialog from running on favorite lists.
     */
    private var favoriteMode: Boolean = false


    /**
     * Releases everything this screen started: the bus subscription, the socket connection opened
     * in initActivity, the pending delayed play and the scheduled ad jobs.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!personDisposable.isDisposed)
            personDisposable.dispose()

        ChannelSocketManager.getInstance(this).disconnect()
        pendingRunnable?.let { handler.removeCallbacks(it) }

        advertisementRepository.cancelScheduledAdvertisements()
    }

    /**
     * A pointer button press opens the channel dialog, the same way the centre key does.
     */
    override fun onGenericMotionEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_BUTTON_PRESS) {
            showChannelDialog();
            return true
        }
        return super.onGenericMotionEvent(motionEvent)
    }

    /**
     * Returns false for every key, so none is reported as consumed.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                channelDialog?.selectNext(true)
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                channelDialog?.selectPrevious(true)
            }

            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                showChannelDialog()
            }

            KeyEvent.KEYCODE_HOME -> {
                this.finish()
            }

            KeyEvent.KEYCODE_BACK -> {
                Logger.debug("LiveChannelsActivity_Tag","onBackPressed KEYCODE_BACK")
                onBackPressed()

            }

            KeyEvent.KEYCODE_MENU -> {
                // The settings dialog gets true only when the screen was opened with the
                // "LOAD_ALL_CHANNELS" action.
                val title = intent.getStringExtra("LiveChannelsActivity_Tag")
                SettingsDialog.newInstance(title == "LOAD_ALL_CHANNELS")
                    .show(supportFragmentManager, SettingsDialog.tag)
            }

            // Digits 1 to 9 open the number dialog prefilled with that digit. 0 is not handled,
            // and a null mapping opens nothing.
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9 -> {
                val digit = KeyCodeMapper.keyCodeToNumber(keyCode)
                if (digit != null)
                    NumberEntryDialog.newInstance(digit.toString())
                        .show(supportFragmentManager, NumberEntryDialog.TAG)
            }
        }
        return false
    }

    /**
     * The catch also covers a player fragment that was never assigned.
     */
    override fun onPause() {
        // Should stop playback.
        super.onPause()
        try {
            liveChannelFragment.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the stored player setting with each type's playerValue, and ExoPlayer is checked
     * first. If the setting matches neither, it returns without adding a fragment. Any exception
     * shows a generic problem toast.
     */
    private fun initPlayerFragment() {
        try {
            val playerType = settingsRepository.tvPlayer
            val tag: String
            val exoPlayerType = PlayerType.EXO.playerValue
            if (exoPlayerType != null && playerType == exoPlayerType) {
                liveChannelFragment = ExoLiveChannelFragment()
                tag = "ExoFragment"
            } else {
                val videoViewPlayerType = PlayerType.VideoView.playerValue
                if (videoViewPlayerType == null || playerType != videoViewPlayerType) return
                liveChannelFragment = VideoViewLiveChannelFragment()
                tag = "VideoViewFragment"
            }
            // The fragment is added under its tag into the player container bound by ButterKnife.
            val transaction = fragmentManager?.beginTransaction() ?: return
            transaction.add(containerPlayerLayout.id, liveChannelFragment, tag)
                ?.commit()
        } catch (e: Exception) {
            Toast.makeText(this, resources.getString(R.string.thereIsProblem), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * One subscription dispatches every bus message on its action string. The message payload is
     * cast to the type each action expects.
     */
    private fun setupMessageListener() {
        personDisposable = EventBus.observe(MessageEvent::class.java)
            .subscribe { event ->
                when (event.action) {
                    "Channel_Set_Current_Action_Tag" -> {
                        // After a socket reload, a channel that is still in the new list keeps
                        // playing and the requested channel is ignored. A channel that is gone
                        // gets a toast shown three times, then the requested channel plays. If
                        // nothing is playing, nothing changes. The flag is cleared in every case.
                        if (initialChannelPending) {

                            val cachedChannel = liveChannelFragment.channel
                            if (cachedChannel != null) {
                                val stillExists = channelList.any { it.id == cachedChannel.id }
                                if (!stillExists) {
                                    showRepeatedToast(cachedChannel.titleEn,"Channel Has Stopped", 3)
                                    playChannel(event.message as ChannelEntity)
                                }
                            }
                            initialChannelPending = false

                        } else {
                            playChannel(event.message as ChannelEntity)
                        }

                        dismissDialogs()
                    }


                    "Channel_Update_Action_Tag" -> {
                        loadChannelsForPackage()
                        dismissDialogs()
                    }
                    "End_Add_Tag" -> {
                        // Start and end events for other channels are ignored. runOnUiThread makes
                        // the view change happen on the main thread, whichever thread delivers the
                        // event.
                        val advertisementJob = event.message as AdvertisementJobEntity
                        if (currentChannelId != null && currentChannelId == advertisementJob.channelId)
                            runOnUiThread { updateAdvertisementView(advertisementJob, false) }
                    }

                    "Start_Add_Tag" -> {
                        val advertisementJob = event.message as AdvertisementJobEntity
                        if (currentChannelId != null && currentChannelId == advertisementJob.channelId)
                            runOnUiThread { updateAdvertisementView(advertisementJob, true) }
                    }

                    "Channel_Set_Current_Number_Action_Tag" -> {
                        // Scans the dialog's current list in order. A fixedNumber of 0 marks
                        // foundZero and the scan continues, while the first match stops it. With
                        // numbers [5,0,7], target 7 sees the 0 first and shows the refresh toast.
                        // Target 5 matches index 0 before reaching the 0 and plays it. 100000
                        // stays as the position when nothing matches.
                        val targetNumber = event.message as Int
                        var targetPosition = 100000
                        var foundZero = false

                        val currentList = channelDialog?.getAdapter()?.channels

                        if (currentList != null) {
                            for ((index, channel) in currentList.withIndex()) {
                                if (channel!!.fixedNumber != null && channel!!.fixedNumber == 0) {
                                    foundZero = true
                                }
                                else if (channel!!.fixedNumber != null && channel!!.fixedNumber == targetNumber) {
                                    targetPosition = index
                                    break
                                }
                            }
                        }

                        // Handle results
                        if (foundZero) {
                            Toast.makeText(baseContext,R.string.refreshChannels,Toast.LENGTH_SHORT).show()
                        } else {
                            playChannelAtPosition(targetPosition)
                        }

                        dismissDialogs()
                    }

                    "Channel_Change_Sort_Action_Tag" -> {
                        loadChannelsFromIntent()
                    }

                    "Update_Add_Tag" -> {
                        // All scheduled jobs are cancelled for any channel id. Ads are reloaded
                        // and rescheduled only when the message equals the current channel.
                        advertisementRepository.cancelScheduledAdvertisements()

                        if (currentChannelId != null && currentChannelId == event.message) {
                            adsPresenter.loadChannelAds(ChannelFilter.getAddsDefault(currentChannelId, null))
                            advertisementRepository.scheduleUpdate(currentChannelId)
                        }
                    }

                    "Channel_Dialog_Tag" -> {
                        // This and the next two branches record a dialog's visibility, then
                        // re-evaluate the banner.
                        val isShow = event.message as Boolean

                        setChannelDialogShowing(isShow)

                        scheduleMarqueeUpdate()
                    }

                    "Expanded_Channel_Dialog_Tag" -> {
                        val isShow = event.message as Boolean
                        setExpandedDialogShowing(isShow)
                        scheduleMarqueeUpdate()
                    }

                    "Settings_Dialog_Tag" -> {
                        val isShow = event.message as Boolean
                        setSettingsDialogShowing(isShow)
                        scheduleMarqueeUpdate()
                    }

                    "Channel_Open_All_Channels_Action_Tag" -> {
                        // Disposing first stops this finishing activity from reacting to further
                        // bus events.
                        if (!personDisposable.isDisposed)
                            personDisposable.dispose()
                        IntentLauncher.openAllLiveChannels(this)
                        this.finish()
                    }
                }
            }

        // Pull-to-refresh reruns the same intent-based load. Retry does nothing.
        stateLayout.setOnRefreshLayoutListener(object : RefreshListener {
            override fun onRefresh() {
                loadChannelsFromIntent()
            }

            override fun onRetry() {
            }
        })

        // The flag is set before the fetch so that the resulting setLoading and showChannelList
        // calls take the quiet reload path.
        ChannelSocketManager.getInstance(this).setOnChannelsUpdatedListener {
            runOnUiThread {
                awaitingChannelLoad = true
                loadChannelsForPackage()
            }
        }

    }


    /**
     * The action extra chooses the request. "LOAD_ALL_CHANNELS" loads the package's channels and
     * the category tabs. The other two load a category's or a user group's channels, decoded from
     * JSON extras, and set favoriteMode. A missing or unknown action loads nothing.
     */
    fun loadChannelsFromIntent() {
        dismissDialogs()
        Logger.log("the intent is ${ intent.getStringExtra ("LiveChannelsActivity_Tag")}")
        val action = intent.getStringExtra("LiveChannelsActivity_Tag")
        if (action != null) {
            when (action) {

                "LOAD_ALL_CHANNELS" -> {
                    favoriteMode = false
                    channelPresenter.loadChannels(channelFilter)
                    proTvFavoritePresenter.loadCategories(CategoryFilter.defaultChannels,false)
                }

                "LOAD_PROVIDER_SPECIFIC_FAVORITE_CHANNEL" -> {
                    favoriteMode = true
                    val stringData = intent.getStringExtra("Pro_Tv_Favorite_Category")
                    val entity: LiveCategoryEntity =
                        Gson().fromJson(stringData, LiveCategoryEntity::class.java)
                    proTvFavoritePresenter.loadChannels(entity.getID().toInt())
                }

                "LOAD_USER_LOCAL_FAVORITE_CHANNELS" -> {
                    favoriteMode = true
                    val stringData = intent.getStringExtra("Channel_In_Favorite_Favorite_Group")
                    val favoriteProtv: FavoriteGroupModel = Gson().fromJson(stringData, FavoriteGroupModel::class.java)
                    userFavoritePresenter.loadGroupChannels(favoriteProtv)
                }
            }
        }
    }


    /**
     * Hiding takes effect at once. Showing with an empty banner first requests marquee texts, and
     * showMarqueeAds then schedules the fade-in. Showing with text already present schedules the
     * fade-in only if the banner is not fully visible.
     */
    override fun setAdsVisible(visible: Boolean) {
        marqueeVisible = visible
        if (!visible) {
            if (marqueeLayout.alpha != 0f) {
                animateMarquee(false)
            }
        }
        if (visible && marqueeText.text.length == 0) {
            adsPresenter.loadChannelMarquees(ChannelFilter.getAddsDefault(null, null))
        } else if (visible && marqueeText.text.length > 0) {
            if (marqueeLayout.alpha != 1f)
                scheduleMarqueeUpdate()
        }

    }

    /**
     * Every presenter is created and attached to this view before initActivity issues any load.
     */
    private fun initPresenters() {
        refreshTokenPresenter = RefreshTokenPresenter(this)
        channelPresenter = ChannelPresenter(this)

        userFavoritePresenter = FavoritesPresenter(this)
        proTvFavoritePresenter = CategoryPresenter(this)

        adsPresenter = ChannelAdsPresenter(this)
        channelPresenter.bindView(this)
        userFavoritePresenter.attachView(this)
        proTvFavoritePresenter.attachView(this)


        adsPresenter.attachView(this)
    }


    /**
     * Has two paths. After a socket reload outside favorite mode, it keeps the existing dialog,
     * reloads its category and replays the channel at the saved index. A saved index of 5 with 3
     * channels becomes 0. Otherwise it replaces the dialog and picks a channel to play.
     */
    fun openChannelDialog(channels: List<ChannelEntity>, title: String = resources.getString(R.string.TVChannelList)) {

        if (initialChannelPending && !favoriteMode)
        {
            channelDialog?.reloadCurrentCategory()

            val index0 = settingsRepository.getCurrentChannel()
            var adjusted = index0
            if (adjusted >= channels.size) adjusted = 0

            if (channels.size > 0) {
                val target = channels[adjusted]
                target.position = adjusted

                val runnable = Runnable { playChannel(target) }
                pendingRunnable?.let { handler.removeCallbacks(it) }
                pendingRunnable = runnable
                handler.postDelayed(runnable, 200)
            }
            // The quiet path ends here, so no new dialog is built.
            return
        }


        // Clean previous dialog if needed
        dismissChannelDialog()
        channelDialog = null

        // The old dialog was dismissed by tag above, so only one channel dialog is attached at a
        // time.
        channelDialog = ChannelDialog.newInstance(title, channels, proTvFavoriteList)

        // Show it
        showChannelDialog()

        // Logic for selecting the channel
        var currentIndex = settingsRepository.getCurrentChannel()
        // The saved index is clamped first, then overridden by the row holding selectedChannelId.
        // With saved index 2 and id 42 at row 4, row 4 plays. If the id is missing, row 2 plays. A
        // saved index of 9 in a 5-item list with no id match gives row 0.
        if (currentIndex >= channels.size) currentIndex = 0

        var listIndex = currentIndex
        for (i in 0 until channels.size) {
            val item = channels[i]
            if (item.id == settingsRepository.selectedChannelId) {
                listIndex = i
                break
            }
        }

        if (channels.size > 0) {

            val entity = channels[listIndex]

            // position is stored so playChannel can move the selected mark to this row.
            entity.position = listIndex


            val runnable = Runnable { playChannel(entity) }
            pendingRunnable?.let { handler.removeCallbacks(it) }
            pendingRunnable = runnable
            // Playback starts 200 ms later through the shared pending runnable, replacing any
            // earlier pending play.
            handler.postDelayed(runnable, 200)
        }
    }

    /**
     * Plays the row at position by posting "Channel_Set_Current_Action_Tag" rather than playing
     * directly, so the bus handler applies the reload checks and closes dialogs. The dialog's
     * onVolumeChanged receives the selection before the move, and onSeek the selection after
     * setPositionQuietly. A position past the end, such as 100000, shows a not-found toast.
     */
    private fun playChannelAtPosition(position: Int) {
        try {
            if (isFinishing) return

            val dialog = channelDialog ?: return
            val adapter = dialog.getAdapter() ?: return
            if (adapter.channels.size > position) {
                val channel = adapter.channels[position]
                channel.position = position
                EventBus.post(MessageEvent("Channel_Set_Current_Action_Tag", channel))
                val currentDialog = channelDialog ?: return
                val currentAdapter = currentDialog.getAdapter() ?: return
                currentDialog.onVolumeChanged(currentAdapter.getSelectedPosition())
                currentAdapter.setPositionQuietly(position)
                val updatedDialog = channelDialog ?: return
                val updatedAdapter = updatedDialog.getAdapter() ?: return
                updatedDialog.onSeek(updatedAdapter.getSelectedPosition())
            } else {

                Toast.makeText(baseContext, R.string.TheChannelNotFound, Toast.LENGTH_SHORT).show()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * currentChannelId is set before the ad check so that showAdvertisements can save jobs under
     * it. Ads are hidden and cancelled before the new stream starts.
     */
    private fun playChannel(channelEntity: ChannelEntity) {
        currentChannelId = channelEntity.getId()
        adsPresenter.checkChannelAds(ChannelFilter.getAddsDefault(channelEntity.getId(),null))
        hideAllAdvertisements()

        liveChannelFragment.playChannel(channelEntity)

        // Clears selectedItem on the previously selected row and sets it on
        // channelEntity.position. Errors here, such as a position outside the list, are swallowed
        // after playback has already started.
        try {
            val oldSelectedPos = channelDialog?.getAdapter()?.getSelectedPosition()
            if (oldSelectedPos != null) {
                val oldChannelEntity = channelDialog?.getAdapter()?.channels?.get(oldSelectedPos)
                oldChannelEntity?.selectedItem?.set(false)
            }

            val newChannelEntity = channelDialog?.getAdapter()?.channels?.get(channelEntity.position)
            newChannelEntity?.selectedItem?.set(true)
            channelDialog?.getAdapter()?.setPositionQuietly(channelEntity.position)
        }catch (_: Exception) {}
    }

    lateinit var proTvFavoritePresenter: CategoryPresenter

    lateinit var userFavoritePresenter: FavoritesPresenter

    private lateinit var channelFilter: ChannelFilter

    /**
     * This setter and the two below are called from the dialog visibility events.
     */
    fun setChannelDialogShowing(channelDialogShowing: Boolean) {
        this.channelDialogShowing = channelDialogShowing
    }

    fun setExpandedDialogShowing(expandedDialogShowing: Boolean) {
        this.expandedDialogShowing = expandedDialogShowing
    }

    fun setSettingsDialogShowing(settingsDialogShowing: Boolean) {
        this.settingsDialogShowing = settingsDialogShowing
    }

    /**
     * As written, true shows the no-data layout and false shows the success layout.
     */
    override fun setGroupsEnabled(enabled: Boolean) {
        if (enabled)
            stateLayout.showState(LayoutState.Nodatalayout)
        else
            stateLayout.showState(LayoutState.SuccessLayout)
    }


    /**
     * The image is loaded only when showing. Hiding just sets the view to gone.
     */
    private fun showAdvertisementView(
        imageView: GifImageView,
        advertisementJob: AdvertisementJobEntity,
        isShowAdd: Boolean
    ) {
        Logger.debug(
            "LiveChannelsActivity_Tag",
            "handleAddView : ${if (isShowAdd) "show" else "hide"}\n" +
                    "at position : ${advertisementJob.adsPosition}\n" +
                    "at time : ${advertisementJob.startDateTime}"
        )



        imageView.visibility = if (isShowAdd) View.VISIBLE else View.GONE
        if (isShowAdd)
            ImageLoader.loadImage(this, advertisementJob.adsItem.imageUrl,imageView)
    }

    /**
     * In right-to-left layouts, left and right slots swap by rewriting adsPosition on the job
     * object itself. For example, TopLeft becomes TopRight. Center is never swapped. Any other
     * position value matches no slot and is ignored.
     */
    private fun updateAdvertisementView(
        advertisementJob: AdvertisementJobEntity,
        isShowAdd: Boolean
    ) {


        if (LocaleHelper.isRtl()) {

            when (advertisementJob.adsPosition) {
                AdvertisementPosition.BottomLeft -> advertisementJob.adsPosition = AdvertisementPosition.BottomRight
                AdvertisementPosition.TopLeft -> advertisementJob.adsPosition = AdvertisementPosition.TopRight
                AdvertisementPosition.BottomRight -> advertisementJob.adsPosition = AdvertisementPosition.BottomLeft
                AdvertisementPosition.TopRight -> advertisementJob.adsPosition = AdvertisementPosition.TopLeft
                else -> {
                }
            }
        }

        when (advertisementJob.adsPosition) {
            AdvertisementPosition.BottomLeft -> showAdvertisementView(
                bottomLeftAdd,
                advertisementJob,
                isShowAdd
            )
            AdvertisementPosition.TopLeft -> showAdvertisementView(topLeftAdd, advertisementJob, isShowAdd)
            AdvertisementPosition.BottomRight -> showAdvertisementView(bottomRightAdd, advertisementJob, isShowAdd)
            AdvertisementPosition.TopRight -> showAdvertisementView(topRightAdd, advertisementJob, isShowAdd)
            AdvertisementPosition.Center -> showAdvertisementView(centerAdd, advertisementJob, isShowAdd)
            else -> {
            }
        }
    }
}
