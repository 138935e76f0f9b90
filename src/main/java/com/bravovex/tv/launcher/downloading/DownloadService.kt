/*
 * Runs one PRDownloader transfer at a time inside a foreground service and reports each stage to
 * the rest of the app as tagged EventBus messages. Clients either bind and call the
 * IDownloadService binder, or send intents whose action matches a companion action string. Both
 * routes end in startDownload, pauseDownload, resumeDownload or stopDownload. The service
 * registers itself as the start, progress, pause, cancel and download listener, so the library's
 * callbacks arrive here and become events. downloadId is the shared busy marker: -1 means idle,
 * and every ending path resets it together with the byte counters. When a transfer fails, the next
 * URL of the enqueued list is tried before an error event is posted.
 */
package com.bravovex.tv.launcher.downloading

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.DownloadProgressEntity

import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress

import app.resources.ids.IDownloadService
import app.event.EventBus
import app.event.MessageEvent
import app.binding2.Logger

class DownloadService : Service(), OnStartOrResumeListener, OnPauseListener, OnCancelListener, OnProgressListener, OnDownloadListener {
    companion object {
        /**
         * Prefix for the intent actions: the package name of the String literal's class, or empty
         * if no package is reported.
         */
        var packageName = "download".javaClass.`package`?.name ?: ""
        val pauseAction = "$packageName" + ".pause"
        val resumeAction = "$packageName" + ".resume"
        val stopAction = "$packageName" + ".stop"
        private val updateAction = "$packageName" + ".update"
        /**
         * The downloading and completed notifications share this id, so each startForeground call
         * replaces the one shown before.
         */
        val notificationId = 101
    }

    /**
     * Position in urls of the attempt in progress; onError advances it to fall back to the next
     * URL.
     */
    var urlIndex: Int = 0
    lateinit var itsContext: Context
        private set
    /**
     * Id that PRDownloader returns for the active request; -1 means no download, which isBusy and
     * the guard in startDownload rely on.
     */
    var downloadId = -1
        private set

    private val binder = object : IDownloadService.Stub() {
        override fun isBusy(): Boolean {
            return downloadId > -1
        }

        override fun pause() {
            pauseDownload()
        }

        override fun stop() {
            stopDownload()
        }

        // Replaces any earlier list and restarts from its first URL. urls must be non-empty,
        // because urls[0] throws on an empty array. If a transfer is already active, startDownload
        // only shows a toast, but the new list and index are still stored.
        override fun enqueue(urls: Array<String>, dirPath: String, nameExtensions: String) {
            this@DownloadService.urls = urls
            this@DownloadService.dirPath = dirPath
            this@DownloadService.nameExtensions = nameExtensions
            this@DownloadService.urlIndex = 0

            startDownload(url = urls[0], dirPath = dirPath, nameExtensions = nameExtensions)
        }

        override fun resume() {
            resumeDownload()
        }

        override fun updateProgress(downloaded: Long, total: Long) {
            onProgressChanged(downloaded, total)
        }
    }

    var urls: Array<String> = arrayOf()
    var lastReportedBytes = 0L
    var totalBytes = 0L
    var dirPath = ""
    var nameExtensions = ""

    fun onProgressChanged(downloaded: Long, all: Long)
    {

    }

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onProgress(progress: Progress?) {

        if (progress == null) return
        // Report progress only after at least 100000 more bytes arrived
        if (progress.currentBytes >= (lastReportedBytes + 100000)) {
            // For example, with lastReportedBytes at 0, a callback at 150000 bytes posts and
            // stores 150000, so the next post needs at least 250000 bytes.
            lastReportedBytes = progress.currentBytes
            totalBytes = progress.totalBytes

            EventBus.post(MessageEvent("Version_Progress_Action_Tag",
                    DownloadProgressEntity(lastReportedBytes, totalBytes)))

            Logger.d("Update", "Porgress: ${progress.totalBytes / progress.currentBytes}")
        }
    }

    override fun onDownloadComplete() {
        Logger.d("Update", "Download Completed")

        // Reset to idle before the completion event is posted, so a receiver of that event can
        // start a new download.
        downloadId = -1
        lastReportedBytes = 0
        totalBytes = 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showForegroundNotification(getString(R.string.app_name), getString(R.string.updates_has_been_downloaded), "")
            stopForeground(notificationId)
        }

        EventBus.post(MessageEvent("Version_Complete_Action_Tag", null))
    }

    override fun onStartOrResume() {
        EventBus.post(MessageEvent("Version_Start_Action_Tag", null))
    }

    override fun onError(error: Error?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(notificationId)
        }

        // Cleared before the fallback below; otherwise the busy guard in startDownload would
        // reject the next URL.
        downloadId = -1
        lastReportedBytes = 0
        totalBytes = 0

        // For example, with three URLs, failures at index 0 and 1 start the next URL, and a
        // failure at index 2 posts the error tag.
        Logger.d("Update", "Error In Downloading ${urls[urlIndex]}")
        // Fall back to the next URL, if any
        if (urlIndex < urls.size - 1) startDownload(urls[++urlIndex], dirPath, nameExtensions)
        else {
            EventBus.post(MessageEvent("Version_Error_Action_Tag", null))
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        itsContext = this
    }

    override fun onCancel() {
        // Runs after PRDownloader cancels, for example through stopDownload; stopForeground(true)
        // also removes the notification.
        stopForeground(true)


        downloadId = -1
        lastReportedBytes = 0
        totalBytes = 0

        EventBus.post(MessageEvent("Version_Stop_Action_Tag", null))
    }

    override fun onPause() {
        EventBus.post(MessageEvent("Version_Pause_Action_Tag", null))
    }

    /**
     * Unknown or missing actions are ignored, and the return value is the default from the base
     * Service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            it.action?.let {
                when (it) {
                    stopAction -> {
                        stopDownload()
                    }
                    pauseAction -> {
                        pauseDownload()
                    }
                    resumeAction -> {
                        resumeDownload()
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel2(channelId: String, channelName: String): String {
        // Lowest importance; the returned id is passed to NotificationCompat.Builder.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
        return channelId
    }


    fun startDownload(url: String, dirPath: String, nameExtensions: String) {
        Logger.d("Update", "Downloaidng $url")

        // Allows one transfer at a time: a call while downloadId is set shows a toast and leaves
        // the current download untouched.
        if (downloadId != -1) {
            showToast("Please wait until download current file or cancel it")
            return
        }


        val request = PRDownloader.download(url, dirPath, nameExtensions).build()

        // All listeners are attached before start begins the transfer, and start's result becomes
        // downloadId.
        request.setOnStartOrResumeListener(this)
        request.setOnProgressListener(this)
        request.setOnPauseListener(this)
        request.setOnCancelListener(this)
        // Passing this as the download listener routes completion to onDownloadComplete and
        // failures to onError.
        downloadId = request.start(this)

        showForegroundNotification(getString(R.string.app_name), resources.getString(R.string.downloading_updates), "")
    }

    fun showToast(message: String) {
        // Posted to the main looper because binder calls arrive on binder threads, and a Toast
        // needs a looper thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(itsContext, message, Toast.LENGTH_LONG).show()
        }
    }

    fun stopDownload() {
        Logger.d("Update", "stopDownload")
        // Cancels only when an id is active, but the state is reset either way; onCancel then
        // posts the stop event.
        if (downloadId != -1)
            PRDownloader.cancel(downloadId)

        downloadId = -1
        lastReportedBytes = 0
        totalBytes = 0
    }

    fun pauseDownload() {
        Logger.d("Update", "pauseDownload")
        PRDownloader.pause(downloadId)
        // The pause event is posted right away, without waiting for the onPause callback.
        EventBus.post(MessageEvent("Version_Pause_Action_Tag", null))
    }

    fun resumeDownload() {
        Logger.d("Update", "resumeDownload")
        PRDownloader.resume(downloadId)
    }

    fun showForegroundNotification(title: String, body: String, iconUrl: String) {
        val CHANNEL_ID: String
        // Notification channels exist only from Android O onwards, so older versions pass an empty
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "my_service"
            val channelName = "My Background Service"
            CHANNEL_ID = createNotificationChannel2(channelId, channelName)
        } else {
            CHANNEL_ID = ""
        }

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)

        // Set notification content
        val notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()

        // Moves the service into the foreground, or swaps its notification if it is already there,
        // because the id is always notificationId.
        startForeground(notificationId, notification)
    }
}
