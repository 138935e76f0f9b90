/*
 * Plays a movie passed in as JSON, with scheduled image or video adverts, selectable subtitles, a
 * favorite toggle and an offer to resume from a stored position. initActivity decodes the movie
 * and binds the views inside the player, then either preloads the image adverts through a chain of
 * showAdvert calls or goes straight to setupPlayer; the end of that chain also calls setupPlayer.
 * Once the player is set up, a poll reads the playback position every second and compares it with
 * each advert's start second. A match stops the poll and shows an image advert on a timer or
 * streams a video advert; when the advert ends, the movie resumes and polling restarts. Watch
 * positions are stored per movie in the local database on pause and read back when playback first
 * becomes ready, which can open the resume dialog.
 */
package com.bravovex.tv.launcher.activities.players

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.downloader.Progress
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.gson.Gson
import com.bravovex.mainlibrary.views.ProgressWheel
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.entities.pojo.AdvertEntity
import com.bravovex.tv.launcher.entities.pojo.MovieEntity
import com.bravovex.tv.launcher.entities.pojo.SubtitleEntity
import com.bravovex.tv.launcher.enums.AdvertType
import com.bravovex.tv.launcher.enums.SubtitleSize
import com.bravovex.tv.launcher.orm.AppDatabase
import com.bravovex.tv.launcher.player.CustomMoviePlayer
import com.bravovex.tv.launcher.utilities.OutlineTextView

import app.binding2.Logger
import app.binding2.PlayerProgressWatcher
import app.channel.db.StatusPlayer
import app.data.repository.AccountRepository
import app.data.repository.ChannelPreferences
import app.subtitle.MovieSubtitleCache
import app.event.EventBus
import app.event.MessageEvent
import app.listeners.Refreshable
import app.listeners.SeekObserver
import app.series.presenter.MovieFavoriteCallback
import app.series.presenter.MovieFavoritePresenter
import app.server.ServerConfig
import app.ui.adapters.SubtitleSizeSpinnerAdapter
import app.ui.adapters.SubtitleSpinnerAdapter

import com.google.android.exoplayer2.metadata.MetadataOutput

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.HashMap
import kotlinx.collections.immutable.toPersistentMap
import java.util.concurrent.TimeUnit

/**
 * Receives player state and error events as a Player.EventListener, posts a watch event when
 * refreshed, and gets the presenter's favorite result through MovieFavoriteCallback.
 */
class MoviePlayerActivity : BaseActivity(), MetadataOutput, Player.EventListener, Refreshable,  MovieFavoriteCallback {
    /**
     * Each setupPlayer call creates a new one over the current player. It is stopped and cleared
     * in onDestroy and on a player error outside an advert.
     */
    private var playerHelper: PlayerProgressWatcher? = null
    /**
     * Position in ms taken in onPause or restored from the instance state under "Position";
     * onResume and onRestoreInstanceState pass it to the player.
     */
    var savedPosition: Long = 0
    private lateinit var movieEntity: MovieEntity
    /**
     * Length of the current image advert in ms, -1 until an advert sets it. Each timer tick
     * overwrites it with the time still left, so when onResume restarts the timer it counts only
     * the rest: a 10 s advert paused about 3 s in restarts from roughly 7000 ms.
     */
    private var adDurationMs: Long = -1
    /**
     * Set on every poll tick to the advert that starts at the current second, or null when there
     * is none; cleared when an advert ends.
     */
    private var currentAdvert: AdvertEntity? = null
    /**
     * Last entry picked in the subtitle spinner. applySubtitle reads its language, and
     * onRequestPermissionsResult applies it again.
     */
    private var selectedSubtitle: SubtitleEntity? = null


    /**
     * Holds the movie and subtitle pair set by applySubtitle and gives the URL, directory, file
     * name and path for that pair.
     */
    private lateinit var movieSubtitlesRepository:MovieSubtitleCache
    @BindView(R.id.titleTextView)
    lateinit var titleTextView: TextView

    private lateinit var alertDialogResume: AlertDialog
    private lateinit var sizeSubtitleSpinner: Spinner
    private lateinit var selectSubtitleSpinner: Spinner
    private lateinit var resizeModeButton: ImageButton
    private lateinit var favoriteButton: ImageButton
    private lateinit var accountRepository: AccountRepository
    private lateinit var toggleMovieFavoritePresenter: MovieFavoritePresenter
    // 1 while the video fits the screen, 0 while it fills it
    private var resizeMode = 1
    /**
     * Preloaded advert images keyed by advert id. An advert whose image failed to load has no
     * entry here.
     */
    private var advertImages: Map<String, Drawable> = HashMap()

    @BindView(R.id.advertImage)
    lateinit var advertImage: ImageView
    /**
     * True while an image or video advert is on screen. While it is set, dispatchKeyEvent swallows
     * most keys, and a player error or the end of the stream goes to skipAdvert instead of closing
     * the movie.
     */
    private var adPlaying: Boolean = false


    /**
     * Main-thread handler. The only task posted to it is the end of an image advert, and
     * removeCallbacksAndMessages(null) drops that task on restart and on pause.
     */
    private lateinit var handler: Handler
    private var adTimer: CountDownTimer? = null
    /**
     * Cleared the first time playback becomes ready, so the resume dialog is offered at most once
     * per activity.
     */
    private var resumeCheckPending: Boolean = true

    @BindView(R.id.moviePlayer)
    lateinit var moviePlayer: CustomMoviePlayer

    @BindView(R.id.modeTextView)
    lateinit var modeTextView: TextView

    @BindView(R.id.subTitleTextView)
    lateinit var subTitleTextView: OutlineTextView

    @BindView(R.id.subtitleView)
    lateinit var subtitleView: SubtitleView

    @BindView(R.id.progressView)
    lateinit var progressView: ProgressWheel


    /**
     * Its height is used as the bottom padding of the subtitles while the controls are shown.
     */
    private lateinit var settingsLayout: LinearLayout
    /**
     * Subscription of the one-second position poll. Each startProgressPolling call replaces it,
     * and an advert start disposes it.
     */
    private lateinit var playbackDisposable: Disposable

    /**
     * Starts true and flips on every controller visibility change instead of being read from the
     * reported visibility. dispatchKeyEvent uses it so that a key press while the controls are
     * hidden only shows them.
     */
    private var controlsVisible = true
    /**
     * Set in onPause so that onResume only restores a position after a real pause.
     */
    private var wasPaused: Boolean = false


    /**
     * The order matters: the downloader is ready before a subtitle can be picked, and movieEntity
     * is decoded before bindViews, whose refreshFavoriteButton reads it. If the movie has no URL,
     * a toast is shown but setup continues.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_movie_player)
        ButterKnife.bind(this)
        wasPaused=false
        handler = Handler(Looper.getMainLooper())

        movieSubtitlesRepository = MovieSubtitleCache(this)
        accountRepository= AccountRepository(this)
        toggleMovieFavoritePresenter= MovieFavoritePresenter(this, accountRepository)

        initDownloader()
        loadMovieFromIntent()
        bindViews()

        // Only image adverts need preloading; video adverts are streamed when their start second
        // is reached.
        val hasImageAds = movieEntity.scheduleAds.any { it.adType == AdvertType.Image }

        // Image adverts are preloaded before the movie starts
        if (hasImageAds) {
            // The controller stays off while the images load, so playback controls can't be used
            // before the player exists.
            moviePlayer.useController = false
            moviePlayer.hideController()
            // Starts the preload at the first image advert. Once the index passes the last image,
            // showAdvert turns the controller back on and calls setupPlayer.
            showAdvert (0)
        } else{
            setupPlayer()
        }

        // Done after the player branch so the button works whether or not adverts were preloaded.
        setupFavoriteButton()
    }


    /**
     * Posts the watch event without a position, unlike onPause, which sends the current position
     * in ms.
     */
    override fun refresh() {
        Logger.debug("#sendWatchToServer called")
        EventBus.instance.post(MessageEvent("SEND_WATCH_MOVIE_TO_SERVER",null))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Reads the key that onSaveInstanceState wrote.
        savedPosition = savedInstanceState.getLong("Position")
        moviePlayer.player.T(savedPosition)
    }

    /**
     * After a pause, the player gets savedPosition back only while the database still has a status
     * row for this movie. If an image advert was showing, its timer is restarted with the
     * remaining adDurationMs. Any exception here is printed and swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (wasPaused){
                val savedState=AppDatabase.getInstance(this).statusPlayerDao.getStatus(movieEntity.id.toString(),true)
                if (savedState!=null){
                    moviePlayer.player.T(savedPosition)
                }
            }
            // The advert check needs an advert; with none showing there is nothing more to do.
            currentAdvert ?: return

            if (currentAdvert!!.adType == AdvertType.Image) {
                startAdvertTimer()
            }
        }catch (ex:Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Matches whole seconds exactly. The poll truncates the position, so an advert starting at
     * second 120 matches any position from 120000 to 120999 ms. The first match in list order
     * wins. Returns null for a null or empty list and skips adverts without a start second.
     */
    private fun findAdvertAtSecond(adverts: List<AdvertEntity>?, second: Int): AdvertEntity? {
        adverts ?: return null
        if (adverts.isEmpty()) return null

        return adverts.firstOrNull { it.startDurationInSeconds != null && second == it.startDurationInSeconds }
    }

    /**
     * The presenter's result replaces the value that the button click set beforehand.
     */
    override fun onFavoriteChanged(isFavorite: Boolean) {
        movieEntity.isFavorite = isFavorite
        refreshFavoriteButton()
    }


    /**
     * Stores the current position under "Position" and then releases the player resources.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putLong("Position", moviePlayer.player.currentPosition)
        moviePlayer.releaseResources()
    }

    /**
     * Called by the dialog's start-over button. The stored position becomes -1, which
     * onPlayerStateChanged reads as "no position". A row without a watch date is removed entirely.
     * Nothing happens when the player is null.
     */
    private fun clearSavedPosition(){
        if (moviePlayer.player != null) {
            val dao=AppDatabase.getInstance(this).statusPlayerDao
            val watchStatus=dao.getStatus(movieEntity.id.toString(),true)
            if (watchStatus!=null){
                // Keeps the watch date, only the position is reset
                if (watchStatus.watchDate.isNotEmpty()){
                    dao.removeStatus(movieEntity.id.toString(),true)
                    dao.insert(StatusPlayer(movieEntity.id.toString(),true,-1,watchStatus.watchDate))
                }else{
                    dao.removeStatus(movieEntity.id.toString(),true)
                }
            }
        }
    }

    /**
     * Attaches a subtitle file, downloading it first when needed. If the file for this movie and
     * subtitle exists, it goes to the player with the language of selectedSubtitle. Otherwise it
     * is downloaded into the repository's directory and applySubtitle runs again, this time
     * finding the file. If the download fails, the movie plays without subtitles.
     */
    private fun applySubtitle(movie: MovieEntity, subtitle: SubtitleEntity) {

        // A subtitle without a path first clears the current subtitle. The repository steps below
        // still run.
        if (subtitle.path.isNullOrEmpty()) {
            moviePlayer.player.U()
            moviePlayer.setSelectedSubtitle(null, null)
        }

        // Must come first, because fileExists, getFilePath and the download values are all
        // resolved from this pair.
        movieSubtitlesRepository.setMediaAndSubtitle(movie, subtitle)

        if (movieSubtitlesRepository.fileExists()) {

            moviePlayer.player.U()

            val path = movieSubtitlesRepository.getFilePath()
            moviePlayer.setSelectedSubtitle(path, selectedSubtitle!!.language)

            moviePlayer.player.x(true)

        } else {

            // Downloads the subtitle file, then applies it again
            val request = PRDownloader
                .download(
                    movieSubtitlesRepository.getSubtitleUrl(),
                    movieSubtitlesRepository.getDirectory(),
                    movieSubtitlesRepository.getFileName()
                ).build()
            // The four listeners are shared no-op objects from the companion; only completion and
            // error affect playback.
            request.setOnStartOrResumeListener(EmptyStartOrResumeListener)
            request.setOnPauseListener(EmptyPauseListener)
            request.setOnCancelListener(EmptyCancelListener)
            request.setOnProgressListener(EmptyProgressListener)

            request.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Runs the method again, which now takes the file-exists branch.
                    applySubtitle(movie, subtitle)
                }

                override fun onError(error: Error?) {
                    moviePlayer.setSelectedSubtitle(null, null)
                    moviePlayer.player.x(true)
                }
            })
        }
    }

    /**
     * Posts the final favorite state for the movie details screen, removes the subtitle file
     * through the repository, then releases the player and the progress watcher before the
     * superclass runs.
     */
    override fun onDestroy() {
        val favorite  = movieEntity.isFavorite
        EventBus.instance.post(MessageEvent("UPDATE_MOVIE_ITEM_FAVORITE_IN_MOVIE_DETAILS",favorite))

        movieSubtitlesRepository.deleteSubtitleFile()

        moviePlayer.player.U()
        moviePlayer.player.z0()
        moviePlayer.releaseResources()
        playerHelper?.stop()
        playerHelper = null
        // The poll may never have started, for example if the activity closes during advert
        // preload, so the lateinit must be checked before it is disposed.
        if (::playbackDisposable.isInitialized && !playbackDisposable.isDisposed) playbackDisposable.dispose()

        super.onDestroy()
    }

    /**
     * Runs before setupPlayer, because selecting a subtitle there can lead to a download.
     */
    private fun initDownloader() {

        val configBuilder = PRDownloaderConfig
            .newBuilder()
        configBuilder.setDatabaseEnabled(true)
        val config = configBuilder
            .build()
        // Must be initialized before applySubtitle calls PRDownloader.download.
        PRDownloader.initialize(this, config)
    }


    /**
     * Decodes the movie from the "MoviePlayerActivity_Tag" extra with Gson. A movie without a URL
     * gets a toast and no title; loadMovieSource checks the URL again before playback.
     */
    private fun loadMovieFromIntent() {
        val tag = intent.getStringExtra("MoviePlayerActivity_Tag")

        val gson = Gson()
        movieEntity = gson.fromJson(tag, MovieEntity::class.java)

        if (movieEntity.getMovieUrl() == null) {
            Toast.makeText(
                this, resources.getString(R.string.CantPlayThisMovie), Toast.LENGTH_LONG
            ).show()
            return
        }
        titleTextView.text = movieEntity.title
    }

    /**
     * Loads the image adverts one at a time, each load starting the next index from its callback,
     * so the images arrive in order. A failed load still moves on. With two image adverts, index 0
     * and 1 load their images, and index 2 is above size - 1 = 1, so the player is set up. The
     * filtered list is built again on every call.
     */
    private fun showAdvert(
        index: Int
    ) {

        val imageAdverts = movieEntity
            .scheduleAds
            .filter { it.adType == AdvertType.Image }
            .toList()

        if (index > imageAdverts.size - 1) {

            moviePlayer.useController = true

            moviePlayer
                .showController()

            setupPlayer()

            return
        }

        val baseUrl = ServerConfig.apiBaseUrl
        // Advert image URLs are relative and are joined to the API base URL.
        val url = baseUrl + imageAdverts[index].imageUrl



        Glide
            .with(this)
            .load(url)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // put on the persistent map returns a new map, so the result is assigned back
                    // to the field.
                    advertImages = advertImages
                        .toPersistentMap()
                        .put(imageAdverts[index].id, resource)
                    showAdvert(index + 1)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showAdvert(index + 1)
                }
            })
    }

    private fun setAdvertTimeMs(
        time: Long
    ) {
        adDurationMs = time
    }


    /**
     * Runs two clocks. The CountDownTimer records the time left each second for a later restart,
     * and the handler posts the end of the advert after adDurationMs. Both are cancelled first, so
     * calling this again from onResume replaces the pending end instead of adding a second one.
     */
    private fun startAdvertTimer() {
        adTimer?.cancel()

        handler.removeCallbacksAndMessages(null)

        adTimer = object : CountDownTimer(
            adDurationMs,
            1000
        ) {
            override fun onTick(
                millisUntilFinished: Long
            ) {
                setAdvertTimeMs(
                    millisUntilFinished
                )
            }

            override fun onFinish() {

            }
        }
            .start()

        // At the end of the advert, the advert is reported as watched, the image is hidden, the
        // player is given the current position plus 1500 ms and started, the controls come back,
        // and polling restarts.
        handler.postDelayed({

            EventBus.instance.post(MessageEvent("SEND_WATCH_ADVERT_TO_SERVER",currentAdvert!!.id))

            currentAdvert = null
            advertImage.visibility = View.GONE

            moviePlayer.player.T(
                moviePlayer
                    .player
                    .currentPosition + 1500
            )

            moviePlayer.player.x(
                true
            )

            moviePlayer
                .showController()

            moviePlayer
                .setControllerAutoShow(
                    true
                )

            adPlaying = false

            moviePlayer
                .requestFocus()

            startProgressPolling()
        }, adDurationMs)
    }

    /**
     * During an advert, Back closes the player, the volume keys pass through, and every other key
     * is consumed. Otherwise, when the controls are hidden, a non-volume key only shows them and
     * is consumed, so it can't also act on playback.
     */
    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(
        event: KeyEvent
    ): Boolean {

        if (adPlaying) {

            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                finish()

                return true
            }

            return if (event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && event.keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
                true
            } else super.dispatchKeyEvent(event)

        }

        return if (!controlsVisible && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && event.keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            moviePlayer
                .showController()

            true
        } else super.dispatchKeyEvent(event)

    }

    /**
     * Releases the player before the activity finishes; onBackPressed and the end of the movie
     * both come through here.
     */
    override fun finish() {

        moviePlayer.player.U()

        moviePlayer.player.z0()

        moviePlayer.releaseResources()

        super.finish()
    }


    override fun onBackPressed() {
        Logger.log("MoviePlayerActivity_Tag", "OnBackPressed")
        super.onBackPressed()

        finish()
    }

    /**
     * Stores the position only past 15 s and not while a video advert is streaming, because the
     * player's position then belongs to the advert. At 10 s nothing is stored; at 90 s the row is
     * inserted or updated with 90000 and the position is posted to the server. The image-advert
     * clocks are then stopped, so the advert can't end while the screen is away; onResume restarts
     * them.
     */
    override fun onPause() {

        try {

            wasPaused=true

            val db = AppDatabase.getInstance(this)
            val dao = db.statusPlayerDao

            // Positions are stored only after 15 seconds of playback
            val statusEntity = dao
                .getStatus(movieEntity.id.toString(), true)
            val advertStreamPlaying = adPlaying && currentAdvert?.adType == AdvertType.Video
            if (statusEntity != null){
                if (!advertStreamPlaying && moviePlayer.player.currentPosition > 15000) {
                    dao
                        .updateDuration(movieEntity.id.toString(),true, moviePlayer.player.currentPosition)
                    EventBus.instance.post(MessageEvent("SEND_WATCH_MOVIE_TO_SERVER",moviePlayer.player.currentPosition.toInt()))
                }

            }else{
                if (!advertStreamPlaying && moviePlayer.player.currentPosition > 15000) {
                    dao
                        .insert(
                            StatusPlayer(
                                movieEntity.id.toString(),
                                true,
                                moviePlayer.player.currentPosition
                            )
                        )
                    EventBus.instance.post(MessageEvent("SEND_WATCH_MOVIE_TO_SERVER",moviePlayer.player.currentPosition.toInt()))
                }
            }
            // Kept for onResume, which passes it back to the player after the pause.
            savedPosition = moviePlayer.player.currentPosition
            moviePlayer.player.x(false)

        }catch (ex:Exception) {
            ex.printStackTrace()
        }

        // Runs outside the try block, so the advert clocks stop even when the database step
        // throws.
        adTimer?.cancel()

        handler.removeCallbacksAndMessages(
            null
        )


        super.onPause()
    }

    /**
     * Request code 101: when permission is granted, the chosen subtitle is applied again; when it
     * is refused, the movie continues without subtitles.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (selectedSubtitle != null) applySubtitle(movieEntity, selectedSubtitle!!)
            } else {
                moviePlayer.setSelectedSubtitle(null, null)
                moviePlayer.player.x(true)
            }
        }
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        for (i in 0 until trackGroups.length) {
            val trackGroup = trackGroups.get(i)
            for (j in 0 until trackGroup.length) {
                val trackMetadata = trackGroup.getFormat(j).metadata
                if (trackMetadata != null) {
                    trackMetadata.toString()
                }
            }
        }
    }

    /**
     * True only when the new position is more than 1000 ms past the old one. With a duration of
     * 3600000 and a saved 3599500, the gap is 500, so the result is false.
     */
    private fun isPositionAhead(newPosition: Long, oldPosition: Long): Boolean {
        return newPosition - oldPosition > 1000
    }

    /**
     * The resume button passes the saved position minus 2000 ms (90000 becomes 88000) to player.f
     * with 0; start over calls clearSavedPosition. The dialog can be cancelled and dismisses
     * itself after 15 s.
     */
    private fun showResumeDialog(timeToStart: Long) {

        val builder =
            AlertDialog.Builder(this, R.style.Theme_MaterialComponents_Light_Dialog)

        builder
            .setTitle(resources.getString(R.string.resumeWatching))
        builder
            .setIcon(R.drawable.global)

        builder
            .setMessage(resources.getString(R.string.resumeWatchingContent))

        builder
            .setNeutralButton(resources.getString(R.string.startOVer)) { _: DialogInterface?, _: Int ->clearSavedPosition()}
        builder
            .setPositiveButton(resources.getString(R.string.resume)) { _: DialogInterface?, _: Int ->
            moviePlayer
                .player
                .f(0, timeToStart-2000)}

        alertDialogResume = builder.create()
        alertDialogResume.setCancelable(true)

        // If the window is not on screen, the dialog is built but never shown and the countdown is
        // not started.
        if (!window.decorView.isShown) return
        alertDialogResume.show()
        // Both buttons get the same focus handling: colorPrimary when focused and grayLight
        // otherwise, passed to n.d.a.f_2.a on Lollipop and above.
        alertDialogResume
            .getButton(AlertDialog.BUTTON_POSITIVE).onFocusChangeListener =
            View.OnFocusChangeListener { v, b ->
                if (b) {
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        n.d.a.f_2.a(
                            v as Button,
                            resources.getColor(R.color.colorPrimary)
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        n.d.a.f_2.a(
                            v as Button,
                            resources.getColor(R.color.grayLight)
                        )
                    }
                }
            }

        alertDialogResume
            .getButton(AlertDialog.BUTTON_NEUTRAL).onFocusChangeListener =
            View.OnFocusChangeListener { v, b ->
                if (b) {
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        n.d.a.f_2.a(
                            v as Button,
                            resources.getColor(R.color.colorPrimary)
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        n.d.a.f_2.a(
                            v as Button,
                            resources.getColor(R.color.grayLight)
                        )
                    }
                }
            }


        // The starting colors match the focus that is given to the resume button just below.
        n.d.a.f_2.a(
            alertDialogResume.getButton(AlertDialog.BUTTON_POSITIVE),
            resources.getColor(R.color.colorPrimary)
        )
        n.d.a.f_2.a(
            alertDialogResume.getButton(AlertDialog.BUTTON_NEUTRAL),
            resources.getColor(R.color.grayLight)
        )

        alertDialogResume.getButton(AlertDialog.BUTTON_POSITIVE).requestFocus()


        // Shows the remaining seconds on the start-over button and closes the dialog after 15 s
        val timer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division, so 14600 ms left shows as "(14)".
                val value = millisUntilFinished / 1000
                val restartButton = alertDialogResume.getButton(AlertDialog.BUTTON_NEUTRAL)
                restartButton.text = "${resources.getString(R.string.startOVer)} ($value)"
            }
            override fun onFinish() {
                // Checked because the dialog may already be closed by a button or by cancelling;
                // an exception while dismissing is ignored.
                if (alertDialogResume.isShowing) {
                    try {
                        alertDialogResume.dismiss()
                    } catch (ex: Exception) {

                    }
                }
            }
        }
        timer.start()
    }

    /**
     * Emits on the main thread once a second, the first tick after one second, and turns each tick
     * into the player's current position in ms.
     */
    private fun startProgressPolling() {
        playbackDisposable = Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map(Function<Long, Long> { t ->
                moviePlayer.player.currentPosition
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                onPlaybackPositionChanged(it)
            })
    }

    /**
     * The position is truncated to whole seconds, so 125700 becomes 125, and then matched against
     * the advert schedule. On a match, the position is stored and the poll is disposed so the same
     * advert can't trigger again. An image advert restarts polling through startAdvertTimer; a
     * video advert restarts it through skipAdvert when its stream ends or fails. An advert without
     * a type leaves polling running.
     */
    private fun onPlaybackPositionChanged(ms: Long) {
        currentAdvert = findAdvertAtSecond(movieEntity.scheduleAds, (ms / 1000).toInt())

        if (currentAdvert == null) return

        if (currentAdvert!!.adType == null) return

        AppDatabase.getInstance(this).statusPlayerDao.updateDuration(movieEntity.id.toString(),true,ms)
        playbackDisposable.dispose()

        when (currentAdvert!!.adType) {
            AdvertType.Image -> {

                moviePlayer.player.x(false)
                moviePlayer.setControllerAutoShow(false)
                moviePlayer.hideController()

                adPlaying = true
                // Uses the preloaded image for this advert id; no network load happens at this
                // point.
                advertImage.setImageDrawable(advertImages[currentAdvert!!.id])
                advertImage.visibility = View.VISIBLE
                advertImage.requestFocus()

                // Turns the advert length into ms, so 15 s becomes 15000.
                setAdvertTimeMs(
                    (currentAdvert!!.durationInSeconds * 1000L)
                )

                startAdvertTimer()
            }
            AdvertType.Video -> {
                moviePlayer.setControllerAutoShow(false)
                moviePlayer.hideController()
                // Plays the advert video through the movie player; skipAdvert later calls
                // startPlayback for the movie.
                moviePlayer.playStream(currentAdvert!!.videoUrl)
                playbackDisposable.dispose()

                adPlaying = true
            }
        }
    }

    /**
     * Each click switches between fit and fill, updates the icon, and shows the new mode's name,
     * which fades out over 1 s and is then cleared and hidden.
     */
    private fun setupResizeButton() {
        resizeModeButton.setOnClickListener {
            when (resizeMode) {
                1 -> {
                    moviePlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    resizeModeButton.setImageDrawable(resources.getDrawable(R.drawable.ic_zoom_inside))
                    resizeMode = 0
                    modeTextView.text = resources.getString(R.string.fillscreen)
                }
                else -> {
                    moviePlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    resizeModeButton.setImageDrawable(resources.getDrawable(R.drawable.ic_zoom_stretch))
                    resizeMode = 1
                    modeTextView.text = resources.getString(R.string.fitscreen)
                }
            }

            modeTextView.visibility = View.VISIBLE

            val animation = ViewAnimator
                .animate(modeTextView)
            animation.alpha(1f,0f)
            animation.interpolator(
                AccelerateInterpolator()
            )
            animation.duration(
                1000
            )
            animation.onStop(object :
                AnimationListener.Stop {
                override fun onStop() {
                    modeTextView.text = ""
                    modeTextView.visibility = View.GONE
                }
            })
            animation.start()
        }
    }

    private fun setupSizeSubtitleSpinner() {
        val adapter = SubtitleSizeSpinnerAdapter(
            this,
            ChannelPreferences.getSubtitleSizes(),
            View.OnFocusChangeListener { view, hasFocus ->
                // Keeps the controller visible while the spinner has focus
                moviePlayer.controllerShowTimeoutMs = if (hasFocus) 0 else 3500
            })
        sizeSubtitleSpinner.adapter = adapter
        // Starts at the third size in the list.
        sizeSubtitleSpinner.setSelection(2)

        sizeSubtitleSpinner
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val currentItem = sizeSubtitleSpinner.selectedItem as SubtitleSize
                   // The size is applied to both subtitle views, to the SubtitleView in sp.
                   subTitleTextView.setTextSize(currentItem.subtitleValue)
                subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, currentItem.subtitleValue.toFloat())
            }
        }
    }

    /**
     * Hides both spinners when the movie has no subtitles. The listener is installed before
     * setSelection(1), so the second entry is applied as the starting subtitle through
     * onItemSelected.
     */
    private fun setupSelectSubtitleSpinner() {
        movieEntity.subtitles?.forEach{
        }
        if (movieEntity.subtitles == null || movieEntity.subtitles.size == 0){
            selectSubtitleSpinner.visibility = View.GONE
            sizeSubtitleSpinner.visibility = View.GONE
        }else{

            val list = movieEntity.subtitles
            val adapter = SubtitleSpinnerAdapter(
                this,
                list,
                View.OnFocusChangeListener { view, hasFocus ->
                moviePlayer.controllerShowTimeoutMs = if (hasFocus) 0 else 3500
            })
            selectSubtitleSpinner.adapter = adapter

            selectSubtitleSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener{

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val entity=selectSubtitleSpinner.selectedItem as SubtitleEntity
                        selectedSubtitle=entity
                        applySubtitle(movieEntity, selectedSubtitle!!)
                    }
                }

            // Selecting the entry fires onItemSelected, which applies the subtitle.
            selectSubtitleSpinner.setSelection(1)
        }
    }


    /**
     * Updates the icon at once, before the presenter answers; onFavoriteChanged then sets the
     * final state.
     */
    private fun setupFavoriteButton() {
        favoriteButton.setOnClickListener {
            movieEntity.isFavorite = !movieEntity.isFavorite
            refreshFavoriteButton()
            toggleMovieFavoritePresenter.toggleMovieFavorite(movieEntity)

        }
    }

    private fun refreshFavoriteButton(){
        favoriteButton.setImageResource(if (movieEntity.isFavorite) R.drawable.favorite else R.drawable.unfavorite)
    }

    /**
     * The buttons and spinners belong to the player's controller layout and are found through
     * moviePlayer; the !! throws if any of them is missing. Runs before setupPlayer or the advert
     * preload, so the controls are ready for either path.
     */
    private fun bindViews() {
        subTitleTextView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL)

        resizeModeButton = moviePlayer.findViewById(R.id.resizeModeButton)!!
        favoriteButton = moviePlayer.findViewById(R.id.favoriteButton)!!
        sizeSubtitleSpinner = moviePlayer.findViewById(R.id.subtitleSpinner)!!
        selectSubtitleSpinner = moviePlayer.findViewById(R.id.selectSubtitleSpinner)!!

        settingsLayout = moviePlayer.findViewById(R.id.settings)!!

        setupResizeButton()
        setupSizeSubtitleSpinner()
        refreshFavoriteButton()
    }

    /**
     * initPlayer runs first because every call after it goes to the player it creates. The
     * progress watcher is replaced rather than stacked. The player's own subtitle view is hidden,
     * and cues go through the TextOutput to the separate subtitleView, styled bold white with a
     * black outline. Polling for adverts starts last, once the source is loading.
     */
    private fun setupPlayer() {

        moviePlayer.setOnUpdateListener(object : SeekObserver {

        })

        moviePlayer.initPlayer(this)
        moviePlayer.player.p(this)

        // The repeat toggle allows modes 3 while playback starts with repeat off.
        moviePlayer.setRepeatToggleModes(3)
        moviePlayer.player.setRepeatMode(Player.REPEAT_MODE_OFF)

        moviePlayer.player.r0(this)

        playerHelper?.stop()
        playerHelper = null
        playerHelper = PlayerProgressWatcher(moviePlayer.player, this)


        moviePlayer.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                // Flipped instead of set from visibility; both branches rely on it matching the
                // controller's real state.
                controlsVisible = !controlsVisible
                // Keeps the subtitles above the settings bar while the controls are shown
                if (controlsVisible) {
                    titleTextView.visibility = View.VISIBLE
                    subtitleView.setPadding(
                        subtitleView.paddingLeft, subtitleView.paddingTop, subtitleView.paddingRight, settingsLayout.height
                    )
                } else {
                    titleTextView.visibility = View.GONE
                    subtitleView.setPadding(
                        subtitleView.paddingLeft, subtitleView.paddingTop, subtitleView.paddingRight, 0
                    )
                }
            }
        })

        loadMovieSource()
        // The chosen subtitle is merged with the movie's source, so the choice follows it.
        setupSelectSubtitleSpinner()

        // May be null, so it is checked before being hidden.
        val subtitles = moviePlayer.subtitleView

        if (subtitles != null)
            subtitles.visibility = View.GONE

        moviePlayer.setUseArtwork(false)

        moviePlayer.player.F(object : TextOutput {
            override fun onCues(cues: List<Cue>) {
                subtitleView.onCues(cues)
            }
        })

        subtitleView.setStyle(
            CaptionStyleCompat(
                Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, Color.BLACK, Typeface.DEFAULT_BOLD
            )
        )


        startProgressPolling()
    }

    /**
     * A movie without a URL only gets a toast; the player is not prepared or started.
     */
    private fun loadMovieSource() {
        if (movieEntity.getMovieUrl() == null) {
            Toast.makeText(
                this, resources.getString(R.string.CantPlayThisMovie), Toast.LENGTH_LONG
            ).show()
            return
        }
        moviePlayer.prepareStream(movieEntity.getMovieUrl())
        moviePlayer.startPlayback()
    }

    /**
     * A failing advert is skipped and the movie resumes. A failing movie gets a toast and its
     * progress watcher is stopped. The loading wheel is hidden in both cases.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        if (adPlaying) {
            skipAdvert()
        } else {
            Toast.makeText(
                this, R.string.CantPlayThisMovie, Toast.LENGTH_LONG
            ).show()
            if (playerHelper != null){
                playerHelper!!.stop()
                playerHelper=null
            }
        }
        progressView.visibility = View.GONE
    }

    /**
     * Buffering shows the wheel. Ready while playing hides it and runs the one-time resume check.
     * The end of the stream finishes a running advert or closes the player.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            progressView.visibility = View.VISIBLE
        } else {

            if (playWhenReady && playbackState == Player.STATE_READY) {
                progressView.visibility = View.GONE
                // Offers to resume only once, when playback first becomes ready
                if (resumeCheckPending) {
                    val savedState=AppDatabase.getInstance(this).statusPlayerDao.getStatus(movieEntity.id.toString(),true)
                    if (savedState!=null){
                        // -1 is the value clearSavedPosition writes for "start over", so no dialog
                        // is shown.
                        if (savedState.duration!=-1L ){
                            // The dialog appears only if the stored position is more than 1 s
                            // before the end: with a duration of 600000, a saved 599500 does not
                            // qualify, while 300000 does.
                            if (isPositionAhead(moviePlayer.player.duration,savedState.duration)){
                                showResumeDialog(savedState.duration)
                            }
                        }
                        resumeCheckPending=false
                    }else resumeCheckPending=false
                }
            }

            if (playbackState == Player.STATE_ENDED) {
                // The end of a video advert's stream resumes the movie instead of closing the
                // activity.
                if (adPlaying) {
                    skipAdvert()
                } else {
                    moviePlayer.player.U()
                    moviePlayer.releaseResources()
                    moviePlayer.player.z0()
                    finish()
                }
            }
        }
    }

    /**
     * Restarts polling, reports the advert, then passes the advert's start second plus 1000 ms to
     * the player: a start of 300 s gives 301000. currentAdvert must still be set when this runs,
     * because its start second is read before it is cleared.
     */
    private fun skipAdvert() {
        startProgressPolling()

        EventBus.instance.post(MessageEvent("SEND_WATCH_ADVERT_TO_SERVER",currentAdvert?.id))

        val position = currentAdvert!!.startDurationInSeconds.toLong() * 1000

        currentAdvert = null

        moviePlayer.startPlayback()
        moviePlayer.player.T((position + 1000))

        moviePlayer.showController()

        moviePlayer.setControllerAutoShow(true)
        adPlaying = false
    }

    /**
     * The remaining player and metadata callbacks are not used by this activity.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(value: Boolean) {
    }

    override fun onLoadingChanged(value: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    /**
     * Shared no-op listeners for PRDownloader requests, so each subtitle download doesn't create
     * new ones.
     */
    companion object {

        private val EmptyStartOrResumeListener = object : OnStartOrResumeListener {
            override fun onStartOrResume() {

            }
        }

        private val EmptyPauseListener = object : OnPauseListener {
            override fun onPause() {

            }
        }

        private val EmptyCancelListener = object : OnCancelListener {
            override fun onCancel() {

            }
        }

        private val EmptyProgressListener = object : OnProgressListener {
            override fun onProgress(progress: Progress?) {

            }
        }
    }

}
