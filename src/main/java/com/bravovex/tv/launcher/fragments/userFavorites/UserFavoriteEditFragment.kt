/*
 * Lets the user edit which TV channels belong to one favorite group while previewing the
 * highlighted channel on a surface. onCreate restores the group from JSON arguments, and
 * onViewCreated sets up the list, the player and the presenters. ChannelPresenter answers through
 * showChannelList, which builds the adapter and registers this fragment as its selection listener.
 * onSeek highlights a row, waits, and plays that channel only if it is still selected; onProgress
 * toggles the row's channel in the group through FavoritesPresenter. The player is released in
 * onPause and rebuilt in onResume.
 */
package com.bravovex.tv.launcher.fragments.userFavorites

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.bravovex.mainlibrary.views.StatesLayoutView
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.main.MainActivity
import com.bravovex.tv.launcher.entities.filter.ChannelFilter
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.EPGEntity
import com.bravovex.tv.launcher.layoutManagers.LinearLayoutManagerWithSmoothScroller

import app.ui.adapters.FavoriteChannelAdapter
import app.di.favorites.FavoriteEditComponent
import app.di.modules.ActivityContextModule
import app.di.modules.ActivityModule
import app.di.modules.ApplicationModule
import app.series.presenter.FavoriteGroupView
import app.series.presenter.FavoritesPresenter
import app.series.presenter.ChannelView
import app.series.presenter.ChannelPresenter
import app.listeners.EventDispatcher
import app.listeners.PlaybackListener
import app.data.repository.ChannelRepository
import app.core.tv.launcher.utils.BindingUtilities
import app.binding2.InputMethodUtils
import app.binding2.KeyCodeMapper
import ui.state.LayoutState
import ui.refresh.RefreshListener

import e.l.a.b.r0
import e.l.a.b.v
import e.l.a.b.x
import e.l.a.b.i1.a.d_2

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.TimestampAdjuster

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class UserFavoriteEditFragment : UserFavoriteBaseFragment() ,ChannelView, FavoriteGroupView,PlaybackListener {


    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.stateLayoutView)
    lateinit var stateLayoutView: StatesLayoutView

    @BindView(R.id.favoriteGroupName)
    lateinit var favoriteGroupName: TextView

    @BindView(R.id.channelName)
    lateinit var channelName: TextView

    @BindView(R.id.surfaceView)
    lateinit var surfaceView: SurfaceView

    /**
     * Null whenever no player is live: before initPlayer and after releasePlayer. onResume uses
     * that null to decide whether to rebuild it.
     */
    private var player: r0? = null

    /**
     * Index of the most recently highlighted row, written only by onSeek; the delayed play in
     * onSeek compares against it to drop stale requests.
     */
    var selectedPosition = 0
        private set

    /**
     * Set in onCreate from the arguments; it is passed to the adapter and to toggleChannelInGroup,
     * so it must exist before the channel list arrives.
     */
    lateinit var favoriteGroupModel: FavoriteGroupModel

    /**
     * Injects dependencies, then wires ChannelPresenter to this view before starting the load, so
     * any answer from loadChannels finds a view to call. The filter is kept in channelFilter
     * because the refresh listener reloads with the same one.
     */
    fun initPresenters() {

        val favoriteEditComponent = FavoriteEditComponent.builder().setActivityModule(ActivityModule(activity))
                .setNavigator(ActivityContextModule(activity))
                .setApplicationModule(ApplicationModule(App.app)).build()

        favoriteEditComponent.inject(this)
        channelPresenter = ChannelPresenter(activity)
        channelPresenter.view = this

        channelFilter = ChannelFilter.getTVDefault(null)

        channelPresenter.loadChannels(channelFilter)

        userFavoritePresenter = FavoritesPresenter(activity)

        userFavoritePresenter.attachView(this)


    }

    lateinit var channelFilter: ChannelFilter

    lateinit var channelPresenter: ChannelPresenter
    lateinit var userFavoritePresenter: FavoritesPresenter

    /**
     * Clearing the loading state always shows the success layout. An empty result is shown through
     * showEmptyState instead.
     */
    override fun setLoading(isLoading: Boolean) {
         if (isLoading) {
             stateLayoutView.showState(LayoutState.Waitinglayout)
        } else {
             stateLayoutView.showState(LayoutState.SuccessLayout)
        }
    }

    /**
     * True shows the no-data layout and false the success layout, so false replaces a waiting
     * layout just as setLoading(false) does.
     */
    override fun showEmptyState(noData: Boolean) {
        if (noData) {
            stateLayoutView.showState(LayoutState.Nodatalayout)
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout)
        }
    }

    /**
     * Server errors and general errors both land on the no-connection layout with the given
     * message; the layout does not tell them apart.
     */
    override fun showServerError(message: String) {

        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout,message)

    }

    override fun showError(message: String) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout,message)
    }

    override fun showConnectionHint(message: String) {
    }

    /**
     * Focus goes to the list so remote key presses move through it, and the first channel is
     * highlighted and queued for play. The size check keeps onSeek(0) from indexing an empty list.
     */
    override fun showChannelList(channelEntityList: List<ChannelEntity>) {
        adapter = FavoriteChannelAdapter(activity, favoriteGroupModel, channelEntityList)
        adapter.selectionListener = this
        recyclerView.adapter = adapter

        recyclerView.requestFocus()

        if (channelEntityList.size > 0) {
            onSeek(0)
        }

    }
    override fun showGroupRemoved(favoriteGroupModel: FavoriteGroupModel) {}
    /**
     * Assigned only in showChannelList; onSeek, onVolumeChanged and onProgress read it and throw
     * UninitializedPropertyAccessException if called before the first list.
     */
    private lateinit var adapter: FavoriteChannelAdapter

    /**
     * Builds a bandwidth meter, a track selection factory and a track selector, plus an allocator
     * and a load control, and hands the selector and load control to x.e to create player. From
     * API level 23 (M) the fragment's context is passed, below that the activity.
     */
    private fun initPlayer() {

        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = d_2(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        val loadControl = v(allocator)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player = x.e(context, trackSelector, loadControl)
        } else {
            player = x.e(activity, trackSelector, loadControl)
        }

    }

    /**
     * Shows the channel title, builds a media source from channelURL, and hands surfaceView and
     * the source to player before calling x(true). Focus is then pulled back to the list so it
     * keeps receiving key presses.
     */
    private fun playChannel(channelEntity: ChannelEntity) {

        try {


            channelName.text = channelEntity.titleEn

            val uri = Uri.parse(channelEntity.channelURL)

            val mediaSource = createVideoSource(uri)

            player!!.s(surfaceView)
            player!!.x0(mediaSource)

            player!!.x(true)


            recyclerView.requestFocus()

        } catch (e: Exception) {

        }
    }

    /**
     * Calls U and z0 on the player, then clears the field. The null lets onResume build a fresh
     * player, and the check makes a second call harmless.
     */
    private fun releasePlayer() {

        if (player != null) {
            player!!.U()
            player!!.z0()
            player = null
        }

    }

    /**
     * Supplies only a TsExtractor, so every source built by createVideoSource is parsed as an MPEG
     * transport stream, with no probing of other container formats. Being an object, one instance
     * serves all sources.
     */
    internal object ExtractorsFactory : com.google.android.exoplayer2.extractor.ExtractorsFactory {
        override fun createExtractors(): Array<TsExtractor> {
            return arrayOf(TsExtractor(1, TimestampAdjuster(0), DefaultTsPayloadReaderFactory()))
        }
    }

    /**
     * Pairs the data source factory from KeyCodeMapper.createUdpDataSourceFactory with the TS-only
     * extractors in a ProgressiveMediaSource for the given uri.
     */
    private fun createVideoSource(uri: Uri): MediaSource {

        val dataSourceFactory = KeyCodeMapper.createUdpDataSourceFactory()

        val extractorsFactory = ExtractorsFactory
        return ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri)
    }

    override fun showGroupsLoading() {

    }

    override fun showGroups(favoriteGroupModelList: List<FavoriteGroupModel>) {

    }

    override fun hideGroupsLoading() {
    }

    override fun showEmptyGroups() {

    }

    override fun clearGroups() {

    }

    override fun showGroupAdded(favoriteGroupModel: FavoriteGroupModel) {

    }

    override fun setGroupsEnabled(enabled: Boolean) {

    }

    override fun showGroupChannels(channelEntityList: MutableList<ChannelEntity>) {
    }

    override fun showGroupError() {
    }
    /**
     * Marks the row selected and records its index, then sleeps BindingUtilities.delayStart
     * milliseconds on a background thread before playing on the UI thread. Fast scrolling
     * therefore starts one stream, not one per row. Moving through rows 0, 1 and 2 queues three
     * waits, but if the move ends before the waits for 0 and 1 do, selectedPosition is already 2
     * and only channel 2 plays.
     */
    override fun onSeek(position: Int) {
        val adapter = adapter
        val channelEntity = adapter.channels[position] as ChannelEntity
        channelEntity.position = position
        selectedPosition = position
        channelEntity.setSelectedItemWithNotify(true)
        channelEntity.setSelectedProgressItemWithNotify(true)


        doAsync {
            Thread.sleep(BindingUtilities.delayStart)
            uiThread {
                // Play only if the channel is still the selected one after the delay.
                if (channelEntity.position == selectedPosition) {
                    playChannel(channelEntity)

                }
            }
        }
    }

    /**
     * Clears both highlight flags of the row at position; selectedPosition keeps its value.
     */
    override fun onVolumeChanged(position: Int) {
        val adapter = adapter
        val channelEntity = adapter.channels[position] as ChannelEntity
        channelEntity.setSelectedItemWithNotify(false)
        channelEntity.setSelectedProgressItemWithNotify(false)

    }

    /**
     * Ignores which key was pressed and only pulls focus back to the list when the list has lost
     * it.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent?) {
        if(!recyclerView.isFocused){
            recyclerView.requestFocus()
        }

    }

    /**
     * Asks FavoritesPresenter to toggle this channel in the group, then resets the row's selected
     * flag to selectedItemWithInitialize. The progress flag set by onSeek is left as it is.
     */
    override fun onProgress(position: Int) {
        val adapter = adapter
        val channelEntity = adapter.channels[position] as ChannelEntity
        userFavoritePresenter.toggleChannelInGroup(channelEntity, favoriteGroupModel)
        channelEntity.setSelectedItemWithNotify(channelEntity.selectedItemWithInitialize)

    }

    /**
     * Shows the message on the same no-connection layout as the error callbacks, not as a dialog.
     */
    override fun showRetryDialog(message: String, retryAction: (() -> Unit)?) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout,message)
    }


    override fun onCreateView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.user_favorite_edit_layout, container, false)

        ButterKnife.bind(this, view)

        return view
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(activity)
    }

    /**
     * Releasing here, together with the null check in onResume, gives each resumed fragment a new
     * player.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onEnded() {
        EventDispatcher.onPlaybackStarted(this)
    }

    /**
     * On the first resume, player was already built in onViewCreated, so the null check rebuilds
     * it only after onPause has released it. The provider logo is copied only when
     * MainActivity.sharedLoginImage and its drawable both exist.
     */
    override fun onResume() {
        super.onResume()

        if (player == null) {
            initPlayer()
        }

        if (MainActivity.sharedLoginImage != null) {
            if (MainActivity.sharedLoginImage.drawable != null) {
                val loginImageView: ImageView = view!!.findViewById<ImageView>(R.id.logo_provider)!!
                loginImageView.setImageDrawable(MainActivity.sharedLoginImage.drawable)
            }
        }
    }


    /**
     * Reads back the JSON that newInstance stored under the favoriteGroupModel key. This runs
     * before onViewCreated and before the channel callbacks that read the model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favoriteGroupModel = Gson().fromJson(arguments.getString("favoriteGroupModel"), FavoriteGroupModel::class.java)
    }

    /**
     * The order matters. The layout manager is set before the presenters start loading, and
     * initPlayer runs before initPresenters so player exists by the time showChannelList leads
     * through onSeek to playChannel.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initRecyclerView()
        initPlayer()
        initPresenters()

        stateLayoutView.setOnRefreshLayoutListener(object : RefreshListener {
            override fun onRetry() {

            }

            // Reloads with the filter saved in initPresenters, so a refresh repeats the first
            // request.
            override fun onRefresh() {
                channelPresenter.loadChannels(channelFilter)

            }
        })

        // favoriteGroupModel is lateinit and is only set by onCreate, from the arguments that
        // newInstance puts. A fragment created any other way has none and throws there.
        favoriteGroupName.text = favoriteGroupModel.name

        InputMethodUtils.InputMethodHelper.hideKeyboard(this.view)
    }

    /**
     * Saves the received channels through ChannelRepository first, then asks channelPresenter for
     * sorted channels.
     */
    override fun showFavoriteChannels(channelEntityList: List<ChannelEntity>) {
        ChannelRepository(activity).saveChannels(channelEntityList)
        channelPresenter.showSortedChannels()
    }
    override fun showMessage(message: String) {
    }
        /**
         * Each of these hooks only passes this fragment on to EventDispatcher.
         */
        override fun onStart2() {
        EventDispatcher.onPlaybackStopped(this)
    }
    override fun onStop2() {
        EventDispatcher.onPlaybackPaused(this)
    }
    override fun onPause2() {
        EventDispatcher.onPlaybackEnded(this)
    }
    override fun showEpg(epgList: List<EPGEntity>, chName: String?) {
    }


    companion object {
        val TAG = "UserFavoriteEditFragment_Tag"

        /**
         * favoriteGroupModel, which several methods read, goes into the arguments as JSON, and
         * onCreate reads it back also when the system recreates the fragment.
         */
        fun newInstance(favoriteGroupModel: FavoriteGroupModel): UserFavoriteEditFragment {

            val fragment = UserFavoriteEditFragment()
            val args = Bundle()
            args.putString("favoriteGroupModel", Gson().toJson(favoriteGroupModel))
            fragment.arguments = args
            return fragment
        }
    }
}
