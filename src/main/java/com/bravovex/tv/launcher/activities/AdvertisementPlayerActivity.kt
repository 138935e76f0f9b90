/*
 * Shows a pre-roll advert, either an image or a video, before a movie or an episode, and then
 * opens that content. The intent carries the content as JSON plus a type name, and
 * readIntentExtras decodes these and picks the advert. An image advert loads through ImageLoader
 * and runs a countdown of fixed length. A video advert plays in the custom player, and that
 * player's state callbacks drive the countdown and the skip button. Every way out (auto-advance,
 * skip, the end of playback or a failure) goes through finishAndLaunchContent, which records
 * history unless playback failed and then opens the matching player.
 */
package com.bravovex.tv.launcher.activities

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.config.ImageLoader
import app.series.presenter.MediaPresenter
import app.server.ServerConfig
import app.channels.dao.StatusPlayerDao
import app.channel.db.StatusPlayer
import app.binding2.IntentLauncher
import app.util.date.DateUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.bravovex.mainlibrary.views.ProgressWheel
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.models.HistoryMediaModel
import com.bravovex.tv.launcher.entities.pojo.AdvertEntity
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity
import com.bravovex.tv.launcher.entities.pojo.MovieEntity
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity
import com.bravovex.tv.launcher.enums.AdvertType
import com.bravovex.tv.launcher.enums.AfterAdvertMediaType
import com.bravovex.tv.launcher.orm.AppDatabase
import com.bravovex.tv.launcher.player.CustomMoviePlayer
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("NonConstantResourceId")
class AdvertisementPlayerActivity : BaseActivity(), Player.EventListener {

    @BindView(R.id.imageAdvert)
    lateinit var imageAdvert: ImageView

    @BindView(R.id.videoAdvert)
    lateinit var videoAdvert: CustomMoviePlayer

    @BindView(R.id.counterText)
    lateinit var counterText: TextView

    @BindView(R.id.progressView)
    lateinit var progressView: ProgressWheel

    @BindView(R.id.skipContainer)
    lateinit var skipContainer: LinearLayout

    @BindView(R.id.skipLinear)
    lateinit var skipLinear: LinearLayout

    @BindView(R.id.counterLayout)
    lateinit var counterLayout: ConstraintLayout


    lateinit var advertEntity: AdvertEntity
    lateinit var type: AfterAdvertMediaType
    var countDownTimer: CountDownTimer? = null
    /**
     * Holds the advert's remaining milliseconds rather than a fixed delay. The ticks of both
     * countdowns overwrite it, and the skip check compares it with half the video's duration. The
     * 5000 default holds only until the first tick or until an image's duration is set.
     */
    var skipDelayMillis = 5000L
    /**
     * Set on any load or playback failure, and finishAndLaunchContent then leaves the advert out
     * of history.
     */
    var playbackFailed = false
    // Set once the content is launched, so that onPause does not store the left advert's position again.
    var contentLaunched = false
    /**
     * Only the fields that match type get filled: movieEntity for Movie, or season and
     * episodeEntity for Shows. The others stay null.
     */
    var movieEntity: MovieEntity? = null
    var season: SeasonEntity? = null
    var episodeEntity: EpisodeEntity? = null
    lateinit var handler: Handler
    lateinit var moviesPresenter: MediaPresenter

    /**
     * Views must be bound and the handler and presenter created before readIntentExtras runs,
     * because an image advert starts loading from there and its callbacks use both. Focus and
     * selection start on skipContainer.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_advertisement_player)
        ButterKnife.bind(this)
        handler = Handler(Looper.getMainLooper())
        moviesPresenter = MediaPresenter(this)
        readIntentExtras()
        skipContainer.requestFocus()
        skipContainer.isSelected = true
    }


    fun readIntentExtras() {
        val packedData = intent.getStringExtra("packed_json_key")
        val packedData2 = intent.getStringExtra("packed_json_key_2")
        val mediaTypeName = intent.getStringExtra("type_key")
        // A missing extra throws through !!, and a name that matches no AfterAdvertMediaType
        // constant makes valueOf throw IllegalArgumentException.
        type = AfterAdvertMediaType.valueOf(mediaTypeName!!)

        // Only image adverts start here. Video adverts start from onResume, which the lifecycle
        // calls after creation.
        when (type) {
            AfterAdvertMediaType.Movie -> {
                movieEntity = Gson().fromJson(packedData, MovieEntity::class.java)
                advertEntity = movieEntity!!.beforStartVODAd
                if (advertEntity.adType.equals(AdvertType.Image)) {
                    startAdvertPlayback()
                }
            }
            AfterAdvertMediaType.Shows -> {
                season = Gson().fromJson(packedData, SeasonEntity::class.java)
                // Shows needs both extras: the season comes from the first key and the episode
                // from the second. The advert comes from the episode.
                episodeEntity = Gson().fromJson(packedData2, EpisodeEntity::class.java)
                advertEntity = episodeEntity!!.beforStartVODAd
                if (advertEntity.adType.equals(AdvertType.Image)) {
                    startAdvertPlayback()
                }
            }
            else -> {
            }
        }
    }




    /**
     * An image advert shows the counter and starts loading. A video advert shows the player,
     * registers this activity as its listener and streams videoUrl. Any other ad type does
     * nothing.
     */
    fun startAdvertPlayback() {
        if (advertEntity.adType == AdvertType.Image) {
            imageAdvert.visibility = View.VISIBLE
            counterLayout.visibility = View.VISIBLE
            loadImageAdvert()
        } else if (advertEntity.adType == AdvertType.Video) {
            videoAdvert.visibility = View.VISIBLE
            preparePlayer()
            playVideoUrl(advertEntity.videoUrl)
        }
    }


    private fun preparePlayer() {
        videoAdvert.initPlayer(this)
        videoAdvert.player.p(this)
        // Repeat mode 0 stops the advert from looping, so the ended state (4) can arrive and hand
        // over to the content.
        videoAdvert.player.repeatMode = 0
    }

    // playback states: 2 buffering, 3 ready, 4 ended
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // Buffering hides the counter and cancels the countdown. The ready branch rebuilds the
        // countdown from the current position once playback continues.
        if (playbackState == 2) {
            progressView.visibility = View.VISIBLE
            countDownTimer?.cancel()
            counterLayout.visibility = View.GONE
        } else if (playWhenReady && playbackState == 3) {
            val duration = videoAdvert.player.duration
            // The row is looked up by the advert's statusId with the flag true, which is the same
            // key saveWatchProgress writes.
            var watchDao: StatusPlayerDao? = AppDatabase.getDatabase(this).statusPlayerDao
            val statusPlayer = watchDao?.getStatus(advertEntity.statusId, true)
            // resume the advert from the saved position
            if (statusPlayer != null) {
                // This only acts when the player is behind the stored value; if the player is
                // already past it, the stored value is ignored.
                if (videoAdvert.player.currentPosition < statusPlayer.duration) {
                    videoAdvert.player.T(statusPlayer.duration)
                }
            }
            progressView.visibility = View.GONE
            counterLayout.visibility = View.VISIBLE

            countDownTimer?.cancel()
            // Example: a 30000 ms advert that becomes ready at position 12000 gets an 18000 ms
            // countdown ticking once per second.
            val timeToEnd: Long = videoAdvert.player.duration - videoAdvert.player.currentPosition
            countDownTimer = object : CountDownTimer(timeToEnd, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    setRemainingMillis(millisUntilFinished)
                    // With a duration of 30000, a tick at 20000 shows "20 Sec". Any tick at 15000
                    // or less hides the counter and shows skipLinear instead.
                    if (videoAdvert.player.duration / 2 >= millisUntilFinished) {
                        counterText.text = "${millisUntilFinished / 1000} Sec"
                        counterText.visibility = View.GONE
                        skipLinear.visibility = View.VISIBLE
                    } else {
                        counterText.text = "${millisUntilFinished / 1000} Sec"
                        counterText.visibility = View.VISIBLE
                        skipLinear.visibility = View.GONE
                    }
                }
                override fun onFinish() {
                }
            }.start()

        }
        // An ended advert leads straight to the content. finish repeats the same player calls and
        // releaseResources when finishAndLaunchContent closes the activity.
        if (playbackState == 4) {
            videoAdvert.player.U()
            videoAdvert.releaseResources()
            videoAdvert.player.z0();
            finishAndLaunchContent()
        }
    }

    /**
     * A failure still opens the content, and playbackFailed keeps the advert out of history.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Toast.makeText(this, R.string.CantPlayThisVideo, Toast.LENGTH_LONG).show()
        playbackFailed = true
        finishAndLaunchContent()
        progressView.visibility = View.GONE

    }

    // skipping is allowed once at most half of the video remains
    @OnClick(R.id.skipLinear)
    fun onSkipClicked(view: View) {
        // Uses the same rule as the ticking countdown. With a duration of 30000, x is 15000, so a
        // click while 16000 ms remain does nothing, and a click at 15000 opens the content.
        val x = videoAdvert.player.duration / 2
        if (skipDelayMillis <= x)
            finishAndLaunchContent()
    }


    /**
     * The URL is the API base plus imageUrl. The spinner shows until the loader answers. A failure
     * goes straight to the content, and success starts the countdown from durationInSeconds.
     */
    private fun loadImageAdvert() {
        val options = RequestOptions().dontAnimate()
        progressView.visibility = View.VISIBLE
        counterLayout.visibility = View.GONE
        ImageLoader.with(this)
            .load(ServerConfig.apiBaseUrl + advertEntity.imageUrl)
            .apply(options)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    playbackFailed = true
                    finishAndLaunchContent()

                    // Returning false lets the loader's target handle the failure as well.
                    return false
                }

                override fun onResourceReady(drawable: Drawable?, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean): Boolean {

                    progressView.visibility = View.GONE
                    counterLayout.visibility = View.VISIBLE
                    imageAdvert.setImageDrawable(drawable)
                    // Example: a durationInSeconds of 10 sets 10000 ms, and startSkipCountdown
                    // uses that value for both the counter text and the auto-advance.
                    setRemainingMillis(advertEntity.durationInSeconds * 1000L)
                    startSkipCountdown()
                    // Returning true keeps the loader from setting the resource on the target,
                    // because the drawable was already set just above.
                    return true
                }
            })
            .into(imageAdvert)
    }


    /**
     * For a video advert, the saved position row is deleted so the next showing of this advert
     * starts from zero. History is then written unless playback failed, and the matching player
     * opens before this activity finishes.
     */
    private fun finishAndLaunchContent() {
        val database = AppDatabase.getDatabase(applicationContext);
        if (advertEntity.adType.equals(AdvertType.Video)) {
            if (advertEntity.adType == AdvertType.Video) {
                var watchDao: StatusPlayerDao? = database.statusPlayerDao
                watchDao?.deleteStatus(advertEntity.statusId, true)
                contentLaunched = true
            }
        }
        if (!playbackFailed) {
            // The advert's history entry is tagged "Ads" with the advert id. saveHistory then
            // stamps the content's own status row.
            var historyMedia = HistoryMediaModel(
                "Ads",
                advertEntity.id

            )
            moviesPresenter.addToHistory(historyMedia)
            saveHistory()
        }
        when (type) {
            AfterAdvertMediaType.Movie -> {
                IntentLauncher.openMoviePlayer(this, movieEntity)
                finish()
            }
            AfterAdvertMediaType.Shows -> {
                IntentLauncher.openEpisodePlayer(this, season, episodeEntity)
                finish()
            }
            else -> {
            }
        }
    }
    

    /**
     * Shared by both countdowns and by the image path; see skipDelayMillis for how the value is
     * read.
     */
    fun setRemainingMillis(millis: Long) {
        skipDelayMillis = millis
    }



    /**
     * Any earlier timer and pending auto-advance are cancelled first, so a second call from
     * onResume does not stack two of them. The timer only updates the text and skipDelayMillis;
     * the handler post is what opens the content when time runs out.
     */
    private fun startSkipCountdown() {

        countDownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        countDownTimer = object : CountDownTimer(skipDelayMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                counterText.text = "${millisUntilFinished / 1000} Sec"
                setRemainingMillis(millisUntilFinished)
            }

            override fun onFinish() {

            }
        }.start()


        val skipRunnable = object : Runnable {
            override fun run() {
                finishAndLaunchContent()
            }
        }
        // A pause cancels both the timer and this post. On resume, the image reloads and this
        // countdown starts again from the full durationInSeconds.
        handler.postDelayed(skipRunnable, skipDelayMillis)
    }

    /**
     * This stores the position that the ready state in A0 reads back, keyed by the advert's
     * statusId with the flag true, so an advert never shares the row of a movie with the same id.
     */
    private fun saveWatchProgress() {
        // Updates the existing row, or inserts one, with the player's current position. The ready
        // state in onPlayerStateChanged reads this value back.
        val database = AppDatabase.getDatabase(this)
        val status = database.statusPlayerDao.getStatus(advertEntity.statusId, true)
        if (status != null) {
            database.statusPlayerDao.updateDuration(advertEntity.statusId, true, videoAdvert.player.currentPosition)
        } else {
            database.statusPlayerDao.insert(StatusPlayer(advertEntity.statusId, true, videoAdvert.player.currentPosition))
        }
    }

    /**
     * Stamps the content's status row, keyed by the movie or episode id and an isMovie flag. A
     * missing row is inserted with position -1 and the date. An empty watchDate gets filled in.
     * Otherwise the date is rewritten only when hoursBetween reports more than zero.
     */
    private fun saveHistory() {
        val date = DateUtils.formatWithEnglishPattern()
        val database = AppDatabase.getDatabase(applicationContext);
        val isMovie = type == AfterAdvertMediaType.Movie
        val id = if (type == AfterAdvertMediaType.Movie) movieEntity?.id.toString() else episodeEntity?.id.toString()
        val status = database.statusPlayerDao.getStatus(id, isMovie)
        if (status != null) {
            val isWatchDateEmpty = status.watchDate.isEmpty()
            if (isWatchDateEmpty) {
                database.statusPlayerDao.updateWatchDate(id, isMovie, date)
            } else {
                // The "M" in the pattern parses months written with one or two digits.
                val formatt2 = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                val formatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                val watchD = formatt2.parse(status.watchDate)
                // Formatting the current time and parsing it back drops the milliseconds, so both
                // dates share the pattern's precision.
                val currentD = formatt2.parse(formatter.format(Date()))
                val diffH = DateUtils.hoursBetween(currentD, watchD)
                if (diffH > 0) {
                    database.statusPlayerDao.updateWatchDate(id, isMovie, date)
                }
            }
        } else {
            database.statusPlayerDao.insert(StatusPlayer(id, isMovie, -1, date))
        }
    }
    private fun playVideoUrl(url: String?) {

        // A missing URL is handled like a playback error: the advert goes unrecorded and the
        // content opens straight away.
        if (url == null) {
            Toast.makeText(this, this.resources.getString(R.string.CantPlayThisVideo), Toast.LENGTH_LONG).show()
            playbackFailed = true
            finishAndLaunchContent()
        } else {
            videoAdvert.prepareStream(url)
            videoAdvert.startPlayback()
        }
    }


    /**
     * Clears pending handler posts before the player calls and releaseResources, so neither the
     * auto-advance nor the player outlives the activity.
     */
    override fun finish() {
        handler.removeCallbacksAndMessages(null)
        videoAdvert.player.U()
        videoAdvert.player.z0();
        videoAdvert.releaseResources()
        super.finish()
    }
    /**
     * Back leaves the advert without opening the content, and the cleanup in the overridden finish
     * still runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Runs the same cleanup as finish and also cancels the countdown, which covers a destruction
     * that does not pass through finish.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        videoAdvert.player.U()
        videoAdvert.player.z0();
        videoAdvert.releaseResources()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Progress is saved before the player is released, because saving reads the player's position.
     * Exceptions are caught and printed, so the countdown and handler are still cleared and
     * super.onPause still runs.
     */
    override fun onPause() {
        try {
            if (!contentLaunched) saveWatchProgress()
            if (advertEntity.adType.equals(AdvertType.Video)) {
                videoAdvert.player.U()
                videoAdvert.player.z0()
                videoAdvert.releaseResources()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        countDownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * Every resume restarts the advert. A video prepares the player and streams again, and the
     * saved row lets the ready state continue from where it stopped. An image reloads and restarts
     * its countdown from the full duration.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (advertEntity.adType.equals(AdvertType.Video)) {
                startAdvertPlayback()
            }
            if (advertEntity.adType.equals(AdvertType.Image)) {
                loadImageAdvert()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


}
