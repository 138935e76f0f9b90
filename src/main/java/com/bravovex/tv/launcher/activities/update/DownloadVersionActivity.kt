/*
 * Downloads a new APK through a background service and installs it once the download completes. On
 * start the activity launches DownloadService and subscribes to EventBus MessageEvents, whose
 * action tags drive the progress bar, the button visibility and the final install. It then checks
 * storage permission first and, on Android O and later, permission to install unknown apps before
 * calling startDownload. Each permission path re-enters startDownload from its own callback:
 * onRequestPermissionsResult for request code 101, or onActivityResult for 1007. startDownload
 * records the target file in apkPath, installAndFinish later hands that path to the installer, and
 * onDestroy disposes the subscription.
 */
package com.bravovex.tv.launcher.activities.update

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.download.DownloadServiceHelper
import app.event.EventBus
import app.event.MessageEvent
import app.device.config.ImageLoader
import app.data.repository.LogoImageStore
import app.binding2.IntentLauncher
import app.binding2.FileUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.beardedhen.androidbootstrap.BootstrapButton
import com.beardedhen.androidbootstrap.BootstrapProgressBar
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.downloading.DownloadService
import com.bravovex.tv.launcher.entities.pojo.DownloadProgressEntity
import java.io.File

class DownloadVersionActivity : BaseActivity() {

    @BindView(R.id.startBtn)
    lateinit var startBtn: BootstrapButton

    @BindView(R.id.pauseBtn)
    lateinit var pauseBtn: BootstrapButton

    @BindView(R.id.resumeBtn)
    lateinit var resumeBtn: BootstrapButton

    @BindView(R.id.progressBar)
    lateinit var progressBar: BootstrapProgressBar


    @Optional
    @OnClick
    fun onStartButtonClick(view: View) {
        startDownload()
    }

    @Optional
    @OnClick
    fun onPauseButtonClick(view: View) {

        DownloadServiceHelper.pauseAll()
    }

    @Optional
    @OnClick
    fun onResumeButtonClick(view: View) {

        DownloadServiceHelper.resumeAll()
    }

    /**
     * Holds the cleanup for the EventBus subscription so onDestroy can dispose it. It is null
     * before initActivity and after onDestroy.
     */
    private var disposeEvents: (() -> Unit)? = null

    companion object {
        /**
         * Lives in the companion, so every instance of the activity shares it. startDownload
         * writes it and installAndFinish reads it, so the install uses the path from the latest
         * startDownload call that got past its isDownloading check.
         */
        private var apkPath = ""

    }

    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.download_version_layout)
        ButterKnife.bind(this)

        // The service is started before the subscription and before any permission check, so it
        // runs even if no download is ever queued. On O and later the service is started with
        // startForegroundService.
        val intent = Intent(this, DownloadService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

        val eventSubscription = EventBus.observe(MessageEvent::class.java).subscribe {
            // Each tag maps to a UI change; action tags not listed here fall through the when and
            // are ignored.
            when (it.action) {
                "Version_Start_Action_Tag" -> {
                    startBtn.setVisibility(View.GONE)
                    pauseBtn.setVisibility(View.GONE)
                    resumeBtn.setVisibility(View.GONE)
                }
                "Version_Complete_Action_Tag" -> {
                    // Completion sets the bar to 100 before installing, because the last progress
                    // event may have reported less.
                    progressBar.setProgress(100)
                    installAndFinish()
                }
                "Version_Stop_Action_Tag", "Version_Error_Action_Tag" -> {

                    startBtn.setVisibility(View.GONE)
                    pauseBtn.setVisibility(View.GONE)
                    resumeBtn.setVisibility(View.GONE)
                }
                "Version_Pause_Action_Tag" -> {
                    startBtn.setVisibility(View.GONE)
                    pauseBtn.setVisibility(View.GONE)
                    resumeBtn.setVisibility(View.GONE)
                }
                "Version_Progress_Action_Tag" -> {
                    // Progress events must carry a DownloadProgressEntity; any other payload type
                    // throws ClassCastException at this cast.
                    val progress = it.message as DownloadProgressEntity
                    // Integer percentage, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25; results
                    // of 100 or more are clamped to 100 below.
                    val value = (progress.currentBytes * 100 / progress.totalBytes).toInt()
                    if (value < 100) {
                        progressBar.setProgress(value)
                    } else {
                        progressBar.setProgress(100)
                    }

                }
            }
        }
        // Wrapped in a lambda so onDestroy only has to invoke it, without keeping the subscription
        // object itself.
        disposeEvents = { eventSubscription.dispose() }
        if (hasStoragePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (packageManager.canRequestPackageInstalls()) {
                    startDownload()
                } else {
                    // The download waits here. The settings screen returns through
                    // onActivityResult with request code 1007, which rechecks the install
                    // permission.
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")), 1007)
                }
            } else {
                startDownload()
            }
        } else {
            requestStoragePermission()
        }
        // Runs after the permission checks, so the buttons end up hidden whichever path was taken.
        hideButtons()

        // The repository may have no stored logo; in that case the icon is left as it is
        val bitmap = LogoImageStore.getInstance(applicationContext).loadLogo()
        if (bitmap != null) {
            ImageLoader.with(this).load(bitmap).into(findViewById<ImageView>(R.id.updateIcon)!!)
        }

    }

    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hideButtons() {
        startBtn.setVisibility(View.GONE)
        pauseBtn.setVisibility(View.GONE)
        resumeBtn.setVisibility(View.GONE)
    }


    /**
     * Every path that requests permission uses request code 101, which onRequestPermissionsResult
     * answers.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        ) {
            ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    101
            )
        } else {
            ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    101
            )
        }
    }

    private fun startDownload() {
        // Returns early while a download is running, so repeated calls from the permission
        // callbacks or the start button do not queue a second one.
        if (DownloadServiceHelper.isDownloading()) {
            return
        }
        // Clears earlier downloads before queueing the new file; mkdirs makes sure the target
        // directory exists.
        DownloadServiceHelper.cancelAll()
        File(FileUtils.getAppDirectory(this)).mkdirs()
        val intent = this.getIntent()
        val urls: Array<String>? = intent.getStringArrayExtra("DownloadVersionActivity_Url_Tag")
        // The timestamp gives each call a new file name, so an earlier APK is not overwritten.
        val name: String = "Launcher-" + System.currentTimeMillis() + ".apk"
        val dirFile = FileUtils.getAppDirectory(this)
        // apkPath is set even when no URLs were passed in the intent; in that case no download is
        // queued.
        apkPath = dirFile + "/" + name
        if (urls != null && urls.isNotEmpty()) {
            DownloadServiceHelper.downloadUrls(urls, dirFile, name)
        }
    }


    private fun installAndFinish() {
        // Cancels the remaining downloads, hands apkPath to the installer and closes the activity.
        DownloadServiceHelper.cancelAll()
        IntentLauncher.installApk(this, apkPath)
        finish()
    }


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (101 == requestCode) {
            // An empty grantResults counts as a denial. On denial nothing further happens and no
            // download starts.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (packageManager.canRequestPackageInstalls()) {
                        startDownload()
                    } else {
                        startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")), 1007)
                    }
                } else {
                    startDownload()
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops events from reaching the views of a destroyed
        // activity. Nulling the field makes a second call harmless.
        disposeEvents?.invoke()
        disposeEvents = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1007) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Proceeds only if the install permission was actually granted in settings;
                // otherwise the activity stays open with no download.
                if (packageManager.canRequestPackageInstalls()) {
                    startDownload()
                }
            }
        }
    }


}
