/*
 * Plays one series episode full screen on a TV layout, with scheduled image and video adverts,
 * subtitles, resume prompts and next/previous navigation. The intent supplies the season and
 * selected episode as JSON; if the episode has scheduled adverts, every image advert is preloaded
 * first and only then does setupPlayer start the stream. Once playback runs, a one-second poller
 * compares the position with each advert's start second and hands over to the image countdown or
 * the advert stream, and resumeAfterAdvert or the countdown's end starts polling again. Watch
 * positions above 15 seconds are stored per episode in the local database, and that record later
 * decides whether the resume dialog appears. Switching episodes arrives as an event-bus message,
 * which saves the old position, swaps selectedEpisode and runs setupPlayer again on the same
 * player view.
 */
package com.bravovex.tv.launcher.activities.players

import android.app.AlertDialog
import android.app.Dialog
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
import android.util.Pair
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.leanback.widget.ListRowPresenter

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.RepeatModeUtil
import com.google.gson.Gson
import com.bravovex.mainlibrary.views.ProgressWheel
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.entities.models.WatchMediaModel
import com.bravovex.tv.launcher.entities.pojo.AdvertEntity
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity
import com.bravovex.tv.launcher.entities.pojo.SubtitleEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.enums.AdvertType
import com.bravovex.tv.launcher.enums.SubtitleSize
import com.bravovex.tv.launcher.fragments.series.EpisodesPlayerFragment
import com.bravovex.tv.launcher.orm.AppDatabase
import com.bravovex.tv.launcher.player.CustomMoviePlayer
import com.bravovex.tv.launcher.utilities.OutlineTextView

import app.ui.adapters.SubtitleSizeSpinnerAdapter
import app.ui.adapters.SubtitleSpinnerAdapter
import app.series.presenter.EpisodeFavoritePresenter
import app.series.presenter.FavoriteCallback
import app.series.presenter.RefreshTokenPresenter
import app.series.presenter.SeriesPresenterImpl
import app.series.presenter.SeriesView
import app.dialog.PlayNextEpisodeDialog
import app.event.EventBus
import app.event.MessageEvent
import app.listeners.Refreshable
import app.listeners.SeekObserver
import app.channel.db.StatusPlayer
import app.data.repository.AccountRepository
import app.data.repository.ChannelPreferences
import app.subtitle.EpisodeSubtitleCache
import app.server.ServerConfig
import app.binding2.Logger
import app.binding2.PlayerProgressWatcher

import com.google.android.exoplayer2.metadata.MetadataOutput

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashMap
import kotlinx.collections.immutable.toPersistentMap
import java.util.concurrent.TimeUnit

class EpisodePlayerActivity : BaseActivity(), MetadataOutput, Player.EventListener, Refreshable, FavoriteCallback,
    SeriesView {
    /**
     * Decoded from the intent in readIntentExtras; its episodes list is read as zero-based while
     * episode indexes are one-based, so episodes[index] is the next episode and episodes[index -
     * 2] the previous one.
     */
    lateinit var seasonEntity: SeasonEntity
    lateinit var selectedEpisode: EpisodeEntity
    lateinit var episodesPlayerFragment: EpisodesPlayerFragment
    lateinit var refreshTokenPresenter: RefreshTokenPresenter
    private lateinit var toggleEpisodeFavoritePresenter: EpisodeFavoritePresenter
    var watchMediaPresenter: SeriesPresenterImpl? = null
    /**
     * Set to true for each newly started episode so the stored-position check in
     * onPlayerStateChanged runs only on the first READY state, not on every rebuffer.
     */
    var resumeCheckPending = true
    private var wasPaused = false
    /**
     * Position captured in onPause or restored from the saved bundle, and passed back to the
     * player in onResume when a stored record exists.
     */
    private var savedPosition: Long = 0
    /**
     * Advert matched by the last poll; it stays set until the image countdown ends or
     * resumeAfterAdvert runs, and onPause and onResume read it.
     */
    private var currentAdvert: AdvertEntity? = null
    /**
     * Remaining image-advert time in milliseconds; -1 until an advert sets it, then updated on
     * each tick so a countdown cancelled in onPause restarts in onResume with only the time that
     * was left.
     */
    var advertCountdownMs: Long = -1
    var advertTimer: CountDownTimer? = null
    lateinit var alertDialogResume: AlertDialog
    lateinit var alertDialogResumeCounter: CountDownTimer
    private lateinit var episodeSubtitlesRepository: EpisodeSubtitleCache
    private lateinit var accountRepository: AccountRepository
    private var selectedSubtitle: SubtitleEntity? = null
    var eventSubscription: Disposable? = null
    /**
     * Posts the delayed end-of-advert action; onPause and startAdvertCountdown clear all its
     * callbacks, so only one advert end can be pending.
     */
    lateinit var imageHandler: Handler
    var handler = Handler()
    /**
     * Last queued episode switch, kept so that a newer next or previous press can remove it before
     * it runs.
     */
    var pendingNavigation: Runnable? = null
    var playbackTracker: PlayerProgressWatcher? = null

    lateinit var playbackDisposable: Disposable

    /**
     * Preloaded advert images keyed by advert id; showImageAdvert replaces the whole map on each
     * load, and showAdvertAt reads it when an image advert's second comes up.
     */
    var advertDrawables: Map<String, Drawable> = HashMap()
    /**
     * True while an image or video advert is on screen; it routes STATE_ENDED and player errors to
     * resumeAfterAdvert and limits the keys that dispatchKeyEvent lets through.
     */
    private var advertActive = false;

    @BindView(R.id.advertImage)
    lateinit var advertImage: ImageView


    @BindView(R.id.moviePlayer)
    lateinit var moviePlayer: CustomMoviePlayer

    @BindView(R.id.subtitleTextView)
    lateinit var subTitleTextView: OutlineTextView

    @BindView(R.id.subtitleView)
    lateinit var subtitleView: SubtitleView

    @BindView(R.id.progressWheel)
    lateinit var progressView: ProgressWheel

    @BindView(R.id.modeTextView)
    lateinit var modeTextView: TextView

    lateinit var resizeModeButton: ImageButton
    lateinit var favoriteButton: ImageButton
    lateinit var videoTitleTextView: TextView
    lateinit var containerData: FrameLayout
    var settingsLayout: LinearLayout? = null
    var subtitleSpinner: Spinner? = null
    var selectSubtitleSpinner: Spinner? = null
    /**
     * 1 means the fit mode is active and 0 the fill mode; each press of the resize button flips
     * it.
     */
    var resizeMode = 1
    /**
     * Flipped on every controller visibility callback rather than read from it, so it stays
     * correct only while callbacks alternate, starting from a shown controller.
     */
    var controllerVisible = true

    /**
     * readIntentExtras must run before setupViews, which looks up the selected episode in the
     * season, and initRepositories before initPresenters, since the favourite presenter takes the
     * account repository.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_episode_player)
        ButterKnife.bind(this)
        wasPaused = false
        imageHandler = Handler(Looper.getMainLooper())
        initRepositories()
        initPresenters()
        initDownloader()
        readIntentExtras()
        setupViews()
        initListeners()
        updateFavoriteIcon()
        // With scheduled adverts the controller stays disabled while showImageAdvert loads images,
        // and that chain calls setupPlayer itself when it finishes.
        if (selectedEpisode.scheduleAds.isNotEmpty()) {
            // Image adverts are preloaded before the episode starts
            moviePlayer.setUseController(false)
            moviePlayer.hideController()
            showImageAdvert(0)
        } else {
            setupPlayer()
        }
    }

    private fun setupViews() {
        resizeModeButton = moviePlayer.findViewById(R.id.resizeModeButton)!!
        favoriteButton = moviePlayer.findViewById(R.id.favoriteButton)!!
        subtitleSpinner = moviePlayer.findViewById(R.id.subtitleSpinner)
        selectSubtitleSpinner = moviePlayer.findViewById(R.id.selectSubtitleSpinner)
        videoTitleTextView = moviePlayer.findViewById(R.id.videoTitleTextView)!!
        containerData = moviePlayer.findViewById(R.id.containerData)!!
        settingsLayout = moviePlayer.findViewById(R.id.settings)
        setupResizeButton()
        setupSubtitleSizeSpinner()
        setupSubtitleSpinner()

        // Finds the selected episode's list position by id; it stays 0 when no id matches, so the
        // first episode is highlighted.
        var position = 0
        for (i in 0 until seasonEntity.episodeCount) {
            if (seasonEntity.episodes[i].id == selectedEpisode!!.id) {
                position = i
                break
            }
        }

        episodesPlayerFragment = EpisodesPlayerFragment.newInstance(seasonEntity!!, position)
        // The fragment commit is asynchronous, so the row selection below is posted 500 ms later,
        // once the list can take a selection.
        fragmentManager.beginTransaction()
            .replace(containerData.id, episodesPlayerFragment!!, EpisodesPlayerFragment.TAG)
            .commit()
        try {
            // Copied into a val so the posted Runnable captures a fixed index.
            val selectedIndex = position

            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        episodesPlayerFragment!!.setSelectedPosition(
                            0,
                            false,
                            ListRowPresenter.SelectItemViewHolderTask(selectedIndex)
                        )
                    }
                },
                500
            )
        } catch (e: Exception) {
        }
    }

    private fun initPresenters() {
        refreshTokenPresenter = RefreshTokenPresenter(this)
        toggleEpisodeFavoritePresenter = EpisodeFavoritePresenter(this, accountRepository)
        watchMediaPresenter = SeriesPresenterImpl(this)
        watchMediaPresenter!!.attachView(this)
    }

    private fun initProgressObserver(){
        // Each second, on the main thread, reads the player position and lets showAdvertAt check
        // whether an advert starts at that second; the field is replaced on every call, so the
        // previous subscription must be disposed first.
        Logger.d("EpisodePlayerActivity_Tag", "initProgressObserver")
        playbackDisposable = Observable.interval(1, TimeUnit.SECONDS,
            AndroidSchedulers.mainThread())
            .map { moviePlayer.player.currentPosition }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { position ->
                showAdvertAt(position)
            }
    }


    private fun initRepositories() {
        episodeSubtitlesRepository = EpisodeSubtitleCache(this)
        accountRepository = AccountRepository(this)
    }

    /**
     * Runs both for the first episode and for each episode switched in by the event bus, so it
     * stops any earlier progress watcher before creating a new one.
     */
    private fun setupPlayer() {
        moviePlayer.setOnUpdateListener(object : SeekObserver {
        })
        moviePlayer.initPlayer(this)
        moviePlayer.player.p(this)
        moviePlayer.player.r0(this)
        moviePlayer.setRepeatToggleModes(RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE)
        moviePlayer.player.setRepeatMode(Player.REPEAT_MODE_OFF)
        playbackTracker?.stop()
        playbackTracker = null
        playbackTracker = PlayerProgressWatcher(moviePlayer.player, this)
        // Title reads as series, season and episode, for example "Show - Season 2 - Episode 5"
        // with English strings.
        videoTitleTextView.text = selectedEpisode!!.seriesTitle + " - " +
                resources.getString(R.string.season) + " " + selectedEpisode!!.seasonIndex +
                " - " + resources.getString(R.string.episode) + " " + selectedEpisode!!.index

        // When the controller shows, both subtitle views get a bottom padding equal to the
        // settings bar height so captions sit above it; when it hides, the padding goes back to 0.
        moviePlayer.setControllerVisibilityListener {
            controllerVisible = !controllerVisible
            if (controllerVisible) {
                System.out.println(" . .. . . . . . " + settingsLayout!!.height)
                subTitleTextView.setPadding(
                    subTitleTextView.paddingLeft, subTitleTextView.paddingTop,
                    subTitleTextView.paddingRight, settingsLayout!!.height
                )
                subtitleView.setPadding(
                    subtitleView.paddingLeft, subtitleView.paddingTop,
                    subtitleView.paddingRight, settingsLayout!!.height
                )
            } else {
                subTitleTextView.setPadding(
                    subTitleTextView.paddingLeft, subTitleTextView.paddingTop,
                    subTitleTextView.paddingRight, 0
                )
                subtitleView.setPadding(
                    subtitleView.paddingLeft, subtitleView.paddingTop,
                    subtitleView.paddingRight, 0
                )
            }
        }

        // startEpisode disposes the old poller before initProgressObserver below creates a new
        // one; reversing them would dispose the new subscription.
        startEpisode()

        // The player's built-in subtitle view is hidden, and cues from the player are forwarded
        // through the lambda below to the layout's own subtitleView.
        moviePlayer.subtitleView?.visibility = View.GONE
        moviePlayer.setUseArtwork(false)

        moviePlayer.player.F {
            subtitleView.onCues(it)
        }

        // White bold text on a transparent background and window with a black outline edge, laid
        // out right to left.
        val subtitleStyle = CaptionStyleCompat(
            Color.WHITE,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_OUTLINE,
            Color.BLACK, Typeface.DEFAULT_BOLD
        )
        subtitleView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        subtitleView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        subtitleView.setStyle(subtitleStyle)

        initProgressObserver()
    }

    private fun readIntentExtras() {
        // Both extras are JSON strings turned into entities by Gson; the keys must match what the
        // launching screen puts in.
        val seasonJson = intent.getStringExtra("EpisodePlayerActivity_Tag")
        seasonEntity = Gson().fromJson(seasonJson, SeasonEntity::class.java)
        val episodeJson = intent.getStringExtra("EpisodeSelectedEntity_Tag")
        selectedEpisode = Gson().fromJson(episodeJson, EpisodeEntity::class.java)
    }

    private fun initListeners() {
        // Manual next and previous presses use the 250 ms delay, so rapid presses collapse into
        // the last one.
        findViewById<ImageButton>(R.id.next)!!.setOnClickListener {
            playNextEpisode(true)
        }
        findViewById<ImageButton>(R.id.previous)!!.setOnClickListener {
            playPreviousEpisode(true)
        }
        favoriteButton.setOnClickListener {
            // The list row, the local entity and the icon are updated before the server call, so
            // the UI changes at once; onFavoriteChanged later sets the row again with the value
            // the presenter reports.
            episodesPlayerFragment.setFavoriteAt(selectedEpisode.id, !selectedEpisode.isFavorite)
            selectedEpisode.isFavorite = !selectedEpisode.isFavorite
            updateFavoriteIcon()
            toggleEpisodeFavoritePresenter.toggleEpisodeFavorite(selectedEpisode)
        }
        eventSubscription = EventBus.instance.observe(MessageEvent::class.java).subscribe { event ->
            when (event.action) {
                "Finish_Episode_Player" -> finish()
                "Play_Episode_Tag" -> {
                    // The outgoing episode's position is stored before selectedEpisode is
                    // replaced, since saveWatchPosition keys the record by the current episode id.
                    saveWatchPosition()
                    moviePlayer.player.U()
                    moviePlayer.player.z0()
                    // The cached subtitle file is kept when the same episode is played again and
                    // deleted only when a different episode takes over.
                    if (selectedEpisode.id != (event.message as EpisodeEntity).id)
                        episodeSubtitlesRepository.deleteSubtitleFile()
                    selectedEpisode = event.message as EpisodeEntity
                    updateFavoriteIcon()
                    setupSubtitleSpinner()
                    // Re-arms the stored-position check so the new episode can show its own resume
                    // dialog.
                    resumeCheckPending = true
                    setupPlayer()
                }
            }
        }
    }

    private fun initDownloader() {
        // Download records are kept in the library's database; initialisation is done here before
        // any subtitle download starts.
        val config = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .build()
        PRDownloader.initialize(applicationContext, config)
    }

    private fun isFirstEpisode(): Boolean {
        return selectedEpisode!!.index == 1
    }

    private fun isLastEpisode(): Boolean {
        // Uses >= so an index past the season's count is also treated as last, and playNextEpisode
        // then finishes rather than reading past the list.
        return selectedEpisode!!.index >= seasonEntity.episodeCount
    }

    /**
     * position is the stored watch position in milliseconds; the dialog offers resuming or
     * starting over and picks starting over by itself after 15 seconds.
     */
    private fun showResumeDialog(position: Long) {
        val builder = AlertDialog.Builder(
            this,
            R.style.Theme_MaterialComponents_Light_Dialog
        )
        builder.setTitle(resources.getString(R.string.resumeWatching))
        builder.setMessage(resources.getString(R.string.resumeWatchingContent))
        builder.setNeutralButton(
            resources.getString(R.string.startOVer),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    // Starting over rewrites the stored record (see clearWatchProgress) so a later
                    // READY state will not offer resuming again.
                    clearWatchProgress()
                }
            })


        builder.setPositiveButton(
            resources.getString(R.string.resume),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    // Passes 0 and the stored position less 2000 ms, for example 60000 becomes
                    // 58000.
                    moviePlayer.player.f(0, position - 2000)
                }
            })
        alertDialogResume = builder.create()
        alertDialogResume!!.setCancelable(true)
        // Dismissing or cancelling the dialog stops the countdown so onFinish cannot clear
        // progress after the user has chosen.
        alertDialogResume!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface) {
                alertDialogResumeCounter!!.cancel()
            }
        })
        alertDialogResume.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialogInterface: DialogInterface) {
                alertDialogResumeCounter.cancel()
            }
        })
        // Fifteen-second countdown with one-second ticks; each tick writes the whole seconds left
        // into the start-over label, for example a tick of 14600 ms shows "(14)".
        alertDialogResumeCounter = object : CountDownTimer(15000, 1000) {
            override fun onTick(tick: Long) {
                val secondsUntilFinished = tick / 1000
                val newButton = alertDialogResume.getButton(
                    DialogInterface.BUTTON_NEUTRAL
                )
                newButton.text =
                    "${resources.getString(R.string.startOVer)} ($secondsUntilFinished)"
            }

            override fun onFinish() {
                // Only an unanswered dialog is auto-answered with start over; the try absorbs
                // errors from dismissing when the window is no longer usable.
                if (alertDialogResume.isShowing) {
                    try {
                        clearWatchProgress()
                        alertDialogResume.dismiss()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The dialog is shown and the timer started only while the activity's window is on screen;
        // otherwise nothing is shown and no progress is cleared.
        if (window.decorView.isShown) {
            alertDialogResume.show()
            // Each button's focus listener passes the button with colorPrimary when it gains focus
            // and grayLight when it loses it, on API 21 and above.
            alertDialogResume.getButton(DialogInterface.BUTTON_POSITIVE)
                .onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, b: Boolean) {
                    if (b) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            n.d.a.f_2.a(
                                (view as Button),
                                resources.getColor(R.color.colorPrimary)
                            )
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            n.d.a.f_2.a(
                                (view as Button),
                                resources.getColor(R.color.grayLight)
                            )
                        }
                    }
                }
            }
            alertDialogResume.getButton(DialogInterface.BUTTON_NEUTRAL)
                .onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, b: Boolean) {
                    if (b) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            n.d.a.f_2.a(
                                (view as Button),
                                resources.getColor(R.color.colorPrimary)
                            )
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            n.d.a.f_2.a(
                                (view as Button),
                                resources.getColor(R.color.grayLight)
                            )
                        }
                    }
                }
            }
            // Initial state matches the focus set below: the resume button starts with
            // colorPrimary and focus, start over with grayLight.
            n.d.a.f_2.a(
                alertDialogResume.getButton(
                    DialogInterface.BUTTON_POSITIVE
                ), resources.getColor(R.color.colorPrimary)
            )
            n.d.a.f_2.a(
                alertDialogResume.getButton(
                    DialogInterface.BUTTON_NEUTRAL
                ), resources.getColor(R.color.grayLight)
            )
            alertDialogResume.getButton(DialogInterface.BUTTON_POSITIVE).requestFocus()
            alertDialogResumeCounter.start()
        }
    }

    /**
     * Shown when an episode ends without autoplay; nextEpisode is episodes[index] because indexes
     * are one-based, for example episode 3 is followed by list item 3.
     */
    private fun showNextEpisodeDialog() {
        progressView.visibility = View.GONE
        findViewById<View>(R.id.shadow)!!.visibility = View.VISIBLE
        val nextEpisode = seasonEntity.episodes[selectedEpisode!!.index]
        val dialog: Dialog = PlayNextEpisodeDialog(
            this,
            selectedEpisode!!.seriesTitle,
            resources.getString(R.string.season) + " " + nextEpisode.seasonIndex,
            resources.getString(R.string.episode) + " " + nextEpisode.index,
        ) { playNextEpisode() }
        // The shadow overlay shown above is removed only when the dialog closes, whichever way it
        // closes.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface) {
                findViewById<View>(R.id.shadow)!!.visibility = View.GONE
            }
        })
        dialog.show()
    }

    /**
     * delayed is true for button presses (250 ms) and false when playback ended (0 ms); on the
     * last episode the activity finishes instead.
     */
    private fun playNextEpisode(delayed: Boolean = false) {
        if (isLastEpisode()) {
            finish()
        } else {
            try {
                // Removing the queued switch means only the latest press within the delay takes
                // effect.
                if (pendingNavigation != null) {
                    handler.removeCallbacks(pendingNavigation!!)
                }

                pendingNavigation = Runnable {
                    moviePlayer.player.U()
                    moviePlayer.releaseResources()
                    moviePlayer.player.z0()
                    if (selectedEpisode != null) {
                        // Asks the episode list to request rental of the next episode, list item
                        // index for a one-based index, and then moves the row selection to it.
                        episodesPlayerFragment.requestRent(seasonEntity.episodes[selectedEpisode!!.index])
                    }
                    episodesPlayerFragment .setSelectedPosition(0,false,ListRowPresenter.SelectItemViewHolderTask(selectedEpisode!!.index))
                }
                handler.postDelayed(pendingNavigation!!, if (delayed) 250L else 0L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On the first episode no switch is queued; 0 is passed to T instead.
     */
    private fun playPreviousEpisode(delayed: Boolean) {
        if (!isFirstEpisode()) {
            try {
                if (pendingNavigation != null) {
                    handler.removeCallbacks(pendingNavigation!!)
                }

                pendingNavigation = Runnable {
                    moviePlayer.player.U()
                    moviePlayer.releaseResources()
                    moviePlayer.player.z0()
                    if (selectedEpisode != null) {
                        // index - 2 turns the one-based current index into the zero-based previous
                        // item, for example episode 4 gives list item 2, episode 3.
                        episodesPlayerFragment .requestRent(seasonEntity.episodes[selectedEpisode!!.index-2])
                    }
                    episodesPlayerFragment .setSelectedPosition(0,false,ListRowPresenter.SelectItemViewHolderTask(selectedEpisode!!.index -2))
                }
                handler.postDelayed(pendingNavigation!!, if (delayed) 250L else 0L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            moviePlayer.player.T(0)
        }
    }

    /**
     * Loads image adverts one by one, each load or failure calling the next index, so images are
     * fetched in order; for example two image adverts load indexes 0 and 1, and index 2 ends the
     * chain.
     */
    private fun showImageAdvert(index: Int) {

        // Only image adverts are preloaded; if every scheduled advert is a video the list is empty
        // and index 0 ends the chain at once.
        val imageAdverts = selectedEpisode.scheduleAds.filter { it.adType == AdvertType.Image }
        // This is the end of the chain. It turns the controller back on before the episode starts,
        // because initActivity turned it off while images load.
        if(index > imageAdverts.size - 1){
            moviePlayer.setUseController (true)
            moviePlayer.showController()
            setupPlayer()
            return
        }
        val baseUrl = ServerConfig.apiBaseUrl
        // Image paths are relative and joined to the configured API base URL.
        val imageUrl = baseUrl + imageAdverts[index].imageUrl
            Glide.with(this)
                .load(imageUrl)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // toPersistentMap().put returns a new map, so the field is reassigned
                        // rather than changed in place.
                        advertDrawables =
                            advertDrawables.toPersistentMap().put(
                                imageAdverts[index].id,
                                resource
                            )
                        showImageAdvert(index + 1)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed image is skipped, so showAdvertAt later sets a null drawable
                        // for that advert id.
                        showImageAdvert(index + 1)
                    }
                })
    }

    private fun setupResizeButton() {
        resizeModeButton.setOnClickListener {
            // Switches between fill and fit, updates the icon, and shows the mode name, which
            // fades out over one second and is then cleared and hidden.
            if (resizeMode == 1) {
                moviePlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                resizeModeButton.setImageDrawable(resources.getDrawable(R.drawable.ic_zoom_inside))
                resizeMode = 0
                modeTextView.text = resources.getString(R.string.fillscreen)
            } else {
                moviePlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                resizeModeButton.setImageDrawable(resources.getDrawable(R.drawable.ic_zoom_stretch))
                resizeMode = 1
                modeTextView.text = resources.getString(R.string.fitscreen)
            }
            modeTextView.visibility = View.VISIBLE
            val viewAnimator = ViewAnimator.animate(modeTextView)
            viewAnimator.alpha(1f, 0f)
            viewAnimator.interpolator(AccelerateInterpolator())
            viewAnimator.duration(1000)
            viewAnimator.onStop(
                object : AnimationListener.Stop {
                    override fun onStop() {
                        modeTextView.text = ""
                        modeTextView.visibility = View.GONE
                    }
                }
            )
            viewAnimator.start()
        }
    }

    /**
     * The focus listener keeps the controller up while a spinner item has focus (a show timeout of
     * 0) and restores a 3500 ms timeout when focus leaves.
     */
    private fun setupSubtitleSizeSpinner() {
        val adapter = SubtitleSizeSpinnerAdapter(this,ChannelPreferences.getSubtitleSizes(),
            object : View.OnFocusChangeListener{
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    if (hasFocus)
                        moviePlayer.setControllerShowTimeoutMs(0);
                    else
                        moviePlayer.setControllerShowTimeoutMs(3500);
                }
            })
        subtitleSpinner!!.adapter =adapter
        // Index 2 is the default size; setting it fires onItemSelected, which applies that size to
        // subtitleView in sp.
        subtitleSpinner!!.setSelection (2)
        subtitleSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                val selectedSize = subtitleSpinner!!.selectedItem as SubtitleSize
                subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize.subtitleValue )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun setupSubtitleSpinner() {
        // With no subtitles both spinners are hidden, the size spinner included, since sizing has
        // nothing to act on.
        if (selectedEpisode.subtitles == null || selectedEpisode.subtitles.isEmpty()) {
            selectSubtitleSpinner?.visibility = View.GONE
            subtitleSpinner?.visibility = View.GONE
            return
        }
        selectSubtitleSpinner?.visibility = View.VISIBLE
        subtitleSpinner?.visibility = View.VISIBLE
        val adapter = SubtitleSpinnerAdapter(this,selectedEpisode.subtitles,
            object : View.OnFocusChangeListener{
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    if (hasFocus)
                        moviePlayer.setControllerShowTimeoutMs(0);
                    else
                        moviePlayer.setControllerShowTimeoutMs(3500);
                }
            })
        selectSubtitleSpinner?.adapter = adapter
        selectSubtitleSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // The field is set before loadSubtitle, which reads this.selectedSubtitle for the
                // language once the file is ready.
                val subtitle = selectSubtitleSpinner?.selectedItem as SubtitleEntity
                moviePlayer.player.U()
                selectedSubtitle = subtitle
                loadSubtitle(selectedEpisode, subtitle)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // Selects the second entry by default, which fires onItemSelected and loads that subtitle
        // straight away.
        selectSubtitleSpinner!!.setSelection(1)
    }


    private fun startEpisode() {

        Logger.d("EpisodePlayerActivity_Tag", "startEpisode")
        // On the first call the lateinit poller is not yet set, so the access throws and the catch
        // absorbs it; on later calls the running poller is disposed before setupPlayer creates a
        // new one.
        try {
            if(!playbackDisposable.isDisposed)
                playbackDisposable.dispose()
        }
        catch (e : Exception){
            e.printStackTrace()
        }
        val url = selectedEpisode!!.episodeUrl
        // A missing URL shows a message and returns before the stream is prepared, so nothing
        // plays.
        if (url == null) {
            Toast.makeText(
                this, resources.getString(R.string.CantPlayThisMovie),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        moviePlayer.prepareStream(url)
        moviePlayer.startPlayback()
    }

    /**
     * Runs when an image advert starts and again from onResume; it clears any earlier timer and
     * pending end so only one countdown and one end action exist.
     */
    private fun startAdvertCountdown() {
        advertTimer?.cancel()
        imageHandler.removeCallbacksAndMessages(null);
        // The timer only records remaining time on each tick; the actual end is the delayed post
        // below, which uses the same advertCountdownMs.
        advertTimer = object : CountDownTimer(advertCountdownMs, 1000) {
            override fun onTick(tick: Long) {
                advertCountdownMs = tick
            }

            override fun onFinish() {

            }
        }.start()

        // After the remaining time reports the advert as watched, hides the image, restores the
        // controller and restarts the poller; the position passed to T is 1500 ms past the current
        // one.
        imageHandler.postDelayed({
            EventBus.instance.post(
                MessageEvent(
                    "SEND_WATCH_ADVERT_TO_SERVER",
                    currentAdvert!!.id
                )
            )
            currentAdvert = null
            advertImage.visibility = View.GONE
            moviePlayer.setControllerAutoShow(true)
            moviePlayer.showController()
            advertActive = false
            moviePlayer.player.T(moviePlayer.player.currentPosition + 1500)
            moviePlayer.player.x(true)
            initProgressObserver()
        }, advertCountdownMs)
    }

    /**
     * Positions of 15000 ms or less are not stored, so short views never create or change a resume
     * record; an existing row is updated, otherwise one is inserted.
     */
    private fun saveWatchPosition() {
        if (moviePlayer != null && moviePlayer.player != null) {
            val db = AppDatabase.getDatabase(this)
            val statusPlayerDao = db.statusPlayerDao
            val statusPlayer = statusPlayerDao.getStatus(selectedEpisode!!.id.toString(), false)
            if (statusPlayer != null) {
                if (moviePlayer.player.currentPosition > 15000)
                    db.statusPlayerDao.updateDuration(
                        selectedEpisode!!.id.toString(), false,
                        moviePlayer.player.currentPosition
                    )
            } else {
                if (moviePlayer.player.currentPosition > 15000)
                    db.statusPlayerDao.insert(
                        StatusPlayer(
                            selectedEpisode!!.id.toString(), false, moviePlayer.player.currentPosition
                        )
                    )
            }
        }

    }

    /**
     * Matches on whole seconds only, so an advert is found only when a poll lands in its exact
     * start second; adverts without a start second are skipped.
     */
    private fun findAdvertAt(adverts: List<AdvertEntity>?, seconds: Int): AdvertEntity? {
        if (adverts == null || adverts.isEmpty()) return null
        for (advert in adverts) {
            if (advert.startDurationInSeconds != null && seconds == advert.startDurationInSeconds)
                return advert
        }
        return null
    }

    /**
     * When the record has a watch date it is replaced by one with duration -1 that keeps the date;
     * onPlayerStateChanged treats -1 as no resume point. Without a date the record is removed.
     */
    private fun clearWatchProgress() {
        if (moviePlayer != null && moviePlayer.player != null) {
            val db = AppDatabase.getDatabase(this)
            val statusPlayerDao = db.statusPlayerDao
            val statusPlayer = statusPlayerDao.getStatus(selectedEpisode.id.toString(), false)
            if (statusPlayer != null) {
                if (statusPlayer.watchDate.isNotEmpty()) {
                    db.statusPlayerDao.removeStatus(
                        selectedEpisode.id.toString(), false
                    );
                    db.statusPlayerDao.insert(
                        StatusPlayer(
                            selectedEpisode.id.toString(),
                            false,
                            -1,
                            statusPlayer.watchDate
                        )
                    )
                } else
                    db.statusPlayerDao.removeStatus(
                        selectedEpisode.id.toString(), false
                    );
            }
        }
    }

    /**
     * Any presenter message is handled by refreshing the token, with no action to retry
     * afterwards.
     */
    override fun showMessage(message: String) {
        refreshTokenPresenter.refreshToken(null)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun showConnectionHint(message: String) {
        createNotificationToast(null, message).show()
    }


    /**
     * A subtitle with no path first clears the player's subtitle; the cache is then pointed at
     * this episode and subtitle either way.
     */
    fun loadSubtitle(selectedEpisode: EpisodeEntity, selectedSubtitle: SubtitleEntity) {
        if (selectedSubtitle.path.isNullOrEmpty()) {
            moviePlayer.player.U()
            moviePlayer.setSelectedSubtitle(null, null)
        }
        episodeSubtitlesRepository.setMediaAndSubtitle(selectedEpisode, selectedSubtitle)
        // A cached file is used directly; otherwise it is downloaded into the cache's directory
        // and file name, and on completion this method runs again and takes this branch.
        if (episodeSubtitlesRepository.fileExists()) {
            moviePlayer.player.U()
            moviePlayer.setSelectedSubtitle(
                episodeSubtitlesRepository.getFilePath(),
                this.selectedSubtitle!!.language
            )
            moviePlayer.player.x(true)
        } else {
            PRDownloader.download(
                episodeSubtitlesRepository.getSubtitleUrl(),
                episodeSubtitlesRepository.getDirectory(),
                episodeSubtitlesRepository.getFileName()
            )
                .build()
                .setOnStartOrResumeListener { }
                .setOnPauseListener { }
                .setOnCancelListener { }
                .setOnProgressListener { }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        loadSubtitle(selectedEpisode,selectedSubtitle)
                    }

                    override fun onError(error: Error?) {
                        // A failed download clears the subtitle selection and passes true to x.
                        moviePlayer.setSelectedSubtitle(null, null)
                        moviePlayer.player.x(true)
                    }
                })

        }
    }

    override fun showSeriesPage(page: BasePage<SeriesEntity>) {
    }

    override fun showSeries(seriesEntity: SeriesEntity) {
    }

    override fun showSeason(seasonEntity: SeasonEntity) {
    }

    override fun showError(message: String) {
    }

    override fun showServerError(message: String) {
    }

    override fun showEpisode(episodeEntity: EpisodeEntity) {
    }

    override fun showRentMedia(rentMediaEntity: RentMediaEntity) {
    }

    override fun showEmptyState() {
    }

    override fun showRetryDialog(message: String, action: (() -> Unit)?) {
        // The retry action goes to the token refresh, which receives it after the new token is
        // fetched.
        refreshTokenPresenter.refreshToken(action)
    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        (0 until trackGroups.length).forEach { groupIndex ->
            with(trackGroups.get(groupIndex)) {
                (0 until length).forEach { trackIndex ->
                    with(getFormat(trackIndex)) {
                        metadata?.toString()
                    }
                }
            }
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * An advert stream that fails returns to the episode as if it had ended; an episode error
     * shows a message and stops the progress watcher.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        if (advertActive) {
            resumeAfterAdvert()
        } else {
            Toast.makeText(
                this, R.string.CantPlayThisEpisode,
                Toast.LENGTH_LONG
            ).show()
            playbackTracker?.stop()
            playbackTracker = null
        }
        progressView.visibility = View.GONE
    }

    override fun onShuffleModeEnabledChanged(value: Boolean) {
    }

    /**
     * Buffering shows the progress wheel; the first READY state of an episode also checks for a
     * stored resume point.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            progressView.visibility = View.VISIBLE
        }
        else if (playWhenReady && playbackState == Player.STATE_READY) {
            progressView.visibility = View.GONE
            if (resumeCheckPending) {
                val player= moviePlayer.player
                val statusPlayerDao = AppDatabase.getDatabase(this).statusPlayerDao
                val statusPlayer = statusPlayerDao.getStatus(selectedEpisode.id.toString(), false)
                // A duration of -1 marks a record cleared by start over, and no dialog is shown
                // for it.
                if (statusPlayer != null && statusPlayer.duration != -1L) {
                    // The value compared is the stream's total duration, so the dialog appears
                    // when that is more than 1000 ms beyond the stored position.
                    val currentPosition = player.duration
                      if (hasPassedThreshold(currentPosition, statusPlayer.duration))
                        showResumeDialog(statusPlayer.duration)
                }
                resumeCheckPending = false
            }

        }
        // End of an advert stream returns to the episode; end of the episode goes straight on when
        // it is the last one (which finishes the activity) or autoplay is on, and otherwise asks
        // the user.
        if(playbackState == Player.STATE_ENDED) {
            if (advertActive)
                resumeAfterAdvert()
            else {
                if (isLastEpisode() || ChannelPreferences(this).isAutoPlay)
                    playNextEpisode()
                else
                    showNextEpisodeDialog()
            }
        }

    }

    private fun updateFavoriteIcon() {
        if (selectedEpisode!!.isFavorite)
            favoriteButton.setImageResource(R.drawable.favorite)
        else favoriteButton.setImageResource(R.drawable.unfavorite)
    }

    /**
     * Called with the value the favourite presenter reports, so the list row reflects the final
     * state.
     */
    override fun onFavoriteChanged(value: Boolean) {
        episodesPlayerFragment!!.setFavoriteAt(selectedEpisode!!.id, value)
    }

    /**
     * During an advert only back (which closes the player) and volume keys get through; other keys
     * are consumed.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (advertActive) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                return true
            }
            if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || event.keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                return super.dispatchKeyEvent(event)
            else
                return true
        } else if (!controllerVisible && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && event.keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            moviePlayer.showController()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Player cleanup runs before super.finish so the stream stops as the screen closes.
     */
    override fun finish() {
        moviePlayer.player.U()
        moviePlayer.releaseResources()
        moviePlayer.player.z0()
        super.finish()
    }

    override fun setLoading(value: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun showEmptyState(value: Boolean) {
    }

    override fun onLoadingChanged(value: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The cached subtitle file is deleted; the isInitialized check is needed because setupPlayer
     * never ran if the activity closed while adverts were still loading.
     */
    override fun onDestroy() {
        episodeSubtitlesRepository.deleteSubtitleFile()
        eventSubscription?.let {
            if (!it.isDisposed)
                it.dispose()
        }
        moviePlayer.player.U()
        moviePlayer.releaseResources()
        moviePlayer.player.z0()
        playbackTracker?.stop()
        playbackTracker = null
        if(::playbackDisposable.isInitialized && !playbackDisposable.isDisposed) {
            playbackDisposable.dispose()
        }
        super.onDestroy()
    }

    /**
     * Stores and reports the position only above 15000 ms and not while a video advert plays,
     * since the player position then belongs to the advert stream.
     */
    override fun onPause() {
        wasPaused = true
        val db = AppDatabase.getDatabase(this)
        val statusPlayerDao = db.statusPlayerDao
        val statusPlayer = statusPlayerDao.getStatus(selectedEpisode.id.toString(), false)
        val advertStreamPlaying = advertActive && currentAdvert?.adType == AdvertType.Video
        if (!advertStreamPlaying && statusPlayer != null && moviePlayer.player.currentPosition > 15000) {
            db.statusPlayerDao.updateDuration(
                selectedEpisode.id.toString(), false,
                moviePlayer.player.currentPosition
            )
            EventBus.instance.post(
                MessageEvent(
                    "SEND_WATCH_EPISODE_TO_SERVER",
                    Pair<EpisodeEntity, Int>(selectedEpisode, moviePlayer.player.currentPosition.toInt())
                )
            )
        } else if (!advertStreamPlaying && moviePlayer.player.currentPosition > 15000) {
            db.statusPlayerDao.insert(
                StatusPlayer(
                    selectedEpisode.id.toString(), false, moviePlayer.player.currentPosition
                )
            )
            EventBus.instance.post(
                MessageEvent(
                    "SEND_WATCH_EPISODE_TO_SERVER",
                    Pair<EpisodeEntity, Int>(selectedEpisode, moviePlayer.player.currentPosition.toInt())
                )
            )
        }
        // Kept for onResume; false is passed to x, and the image-advert timer and pending end are
        // cancelled so the advert does not end while paused.
        savedPosition = moviePlayer.player.currentPosition
        moviePlayer.player.x(false)
        advertTimer?.cancel()
        imageHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 101 is the request code this activity checks; granted access loads the chosen subtitle
        // again, denial clears the subtitle and passes true to x.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                if (selectedSubtitle != null)
                    loadSubtitle(selectedEpisode, selectedSubtitle!!)
            } else {
                moviePlayer.setSelectedSubtitle(null, null)
                moviePlayer.player.x(true)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the position stored under "Position" in onSaveInstanceState and passes it to T.
        savedPosition = savedInstanceState.getLong("Position")
        moviePlayer.player.T(savedPosition)
    }

    override fun onResume() {
        super.onResume()
        try {
            // After a pause the saved position is passed back only when the episode has a stored
            // record, that is when it was watched for more than 15 seconds.
            if (wasPaused) {
                val db = AppDatabase.getDatabase(this)
                val statusPlayerDao = db.statusPlayerDao
                val statusPlayer =
                    statusPlayerDao.getStatus(selectedEpisode!!.id.toString(), false)
                if (statusPlayer != null)
                    moviePlayer.player.T(savedPosition)
            }

            // A paused image advert restarts its countdown with the remaining advertCountdownMs.
            if (currentAdvert != null) {
                if (currentAdvert!!.adType == AdvertType.Image) {
                    startAdvertCountdown()
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onSeekProcessed() {
    }

    /**
     * Stores the current position under "Position" for onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("Position", moviePlayer.player.currentPosition)
        moviePlayer.releaseResources()
    }

    /**
     * Integer division turns the position into whole seconds, for example 125400 ms checks for
     * adverts at second 125.
     */
    private fun showAdvertAt(position: Long) {
        currentAdvert = findAdvertAt(selectedEpisode.scheduleAds, (position/1000).toInt())
        if (currentAdvert != null && currentAdvert!!.adType != null) {
            val db = AppDatabase.getDatabase(this)
            val statusPlayerDao = db.statusPlayerDao
            // The episode position is written before the advert takes over, so the resume point is
            // the advert's start.
            statusPlayerDao.updateDuration(selectedEpisode!!.id.toString(), false, position)
            when (currentAdvert!!.adType) {
                AdvertType.Image -> {
                    // The poller stops during the advert so the advert second is not matched
                    // again; the countdown's end restarts it.
                    playbackDisposable.dispose()
                    Logger.d("EpisodePlayerActivity_Tag", "Image Advert")
                    moviePlayer.player.x(false)
                    moviePlayer.setControllerAutoShow(false)
                    moviePlayer.hideController()
                    advertActive = true;
                    advertImage.setImageDrawable(advertDrawables[currentAdvert!!.id])
                    advertImage.visibility = View.VISIBLE
                    advertCountdownMs = currentAdvert!!.durationInSeconds * 1000L
                    startAdvertCountdown()
                }
                AdvertType.Video -> {
                    // The advert replaces the episode stream in the same player, and STATE_ENDED
                    // or an error then leads to resumeAfterAdvert.
                    moviePlayer.playStream(currentAdvert!!.videoUrl)
                    moviePlayer.setControllerAutoShow(false)
                    moviePlayer.hideController()
                    playbackDisposable.dispose()
                    advertActive = true
                }
            }
        }
    }

    /**
     * Reports the advert as watched and restarts the episode; the position passed to T is one
     * second after the advert's start, for example a start of 120 s gives 121000 ms.
     */
    private fun resumeAfterAdvert() {
        initProgressObserver()
        EventBus.instance.post(
            MessageEvent(
                "SEND_WATCH_ADVERT_TO_SERVER",
                currentAdvert?.id
            )
        )
        val currentPosition = currentAdvert!!.startDurationInSeconds!!.toLong()*1000
        currentAdvert = null

        moviePlayer.startPlayback()
        moviePlayer.player.T(currentPosition + 1000)
        moviePlayer.setControllerAutoShow (true)
        moviePlayer.showController()
        advertActive = false
    }

    override fun refresh() {
        // Reports the current episode with position 0 on the event bus and, when the presenter
        // exists, sends the same pair to it as a watch record.
        val watchedPair = Pair<EpisodeEntity, Int>(selectedEpisode!!, 0)
        EventBus.instance.post(
            MessageEvent(
                "SEND_WATCH_EPISODE_TO_SERVER",
                watchedPair
            )
        )

        if (watchMediaPresenter != null)
            watchMediaPresenter!!.watchEpisode(
                WatchMediaModel(
                    watchedPair.first!!.id,
                    if (watchedPair.second == null) 0 else watchedPair.second
                )
            )

    }

    override fun showMessage5(message: String) {
    }

    /**
     * Strictly more than 1000 ms: 1800000 against 1799500 gives 500 and returns false, while
     * 1800000 against 60000 returns true.
     */
    private fun hasPassedThreshold(playerDuration: Long, storedDuration: Long): Boolean {
        return playerDuration - storedDuration > 1000
    }
}
