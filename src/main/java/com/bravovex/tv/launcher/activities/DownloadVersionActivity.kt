/*
 * Downloads an APK from the URL in the launching intent, shows its progress, and hands the
 * finished file on before closing. onBaseCreate binds the views, subscribes to MessageEvent on
 * RxBus, then either starts the download through DownloadServiceUtils or asks for storage
 * permission and starts it in onRequestPermissionsResult. Progress and completion come back as bus
 * actions. The file path sits in the companion field appFileDir: startDownloadVersion sets it and
 * startInstallVersion reads it, so a start must come before the install. The subscription is
 * disposed in onDestroy.
 */
package com.bravovex.tv.launcher.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.beardedhen.androidbootstrap.BootstrapButton
import com.beardedhen.androidbootstrap.BootstrapProgressBar
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.downloading.DownloadServiceUtils
import com.bravovex.tv.launcher.entities.DownloadProgressEntity
import com.bravovex.tv.launcher.eventBus.MessageEvent
import com.bravovex.tv.launcher.eventBus.RxBus
import com.bravovex.tv.launcher.utilities.DirUtils
import com.bravovex.tv.launcher.utilities.IntentHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DownloadVersionActivity : BaseActivity() {

    /**
     * ButterKnife.bind in onBaseCreate fills these lateinit views; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.progressBar)
    lateinit var progressBar: BootstrapProgressBar

    @BindView(R.id.startBtn)
    lateinit var startBtn: BootstrapButton

    @BindView(R.id.pauseBtn)
    lateinit var pauseBtn: BootstrapButton

    @BindView(R.id.resumeBtn)
    lateinit var resumeBtn: BootstrapButton

    /**
     * Kept so onDestroy can end the bus subscription.
     */
    private var eventDisposable: Disposable? = null

    /**
     * When permission is missing, requests WRITE_EXTERNAL_STORAGE under
     * MY_PERMISSIONS_FILE_ACCESS, and the same request goes out whether or not a rationale
     * applies; the answer arrives in onRequestPermissionsResult.
     */
    private fun requestFilePermissions() {
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_FILE_ACCESS)

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_FILE_ACCESS)

                // MY_PERMISSIONS_FILE_ACCESS is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            // Permission has already been granted
            val permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * True only when write-storage permission is currently granted.
     */
    private fun checkFilePermission(): Boolean {
        val permissionCheck = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Does nothing while a download is playing; otherwise it stops the service, builds a unique
     * name and starts a new download.
     */
    private fun startDownloadVersion() {
        if (DownloadServiceUtils.isPlaying())
            return

        DownloadServiceUtils.stop()

        // getStringExtra yields null when the extra is absent, and the value is passed on as it
        // is.
        val url = intent.getStringExtra(DownloadVersionActivity_Url_Tag)
        // The millisecond timestamp keeps names apart, e.g. 12345 gives "Launcher-12345.apk".
        val fileName = "Launcher-" + System.currentTimeMillis().toString() + ".apk"
        val path = DirUtils.getAppDirPath(this)
        // Stored in the companion so that startInstallVersion, run from the bus callback, can find
        // the file.
        appFileDir = "$path/$fileName"

        DownloadServiceUtils.play(url, path, fileName)
    }

    /**
     * Opens the downloaded file through IntentHelper, then closes this screen.
     */
    private fun startInstallVersion() {
        IntentHelper.startDownloadFile(this, appFileDir)
        this.finish()
    }

    /**
     * Hides all three control buttons; onBaseCreate calls it after the download may already have
     * started, so only the progress bar shows.
     */
    private fun initDownloadVersion() {
        startBtn.visibility = View.GONE
        pauseBtn.visibility = View.GONE
        resumeBtn.visibility = View.GONE
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.download_version_layout)
        ButterKnife.bind(this)

        // Download state events posted by the download service
        eventDisposable = RxBus.listen(MessageEvent::class.java).subscribe(Consumer{
            val entity: DownloadProgressEntity
            var progress: Int
            // Actions are matched as exact strings; any other action is ignored.
            when(it.action){
                "Version_Start_Action_Tag" -> {
                    startBtn.visibility = View.GONE
                    pauseBtn.visibility = View.GONE
                    resumeBtn.visibility = View.GONE
                    Log.v("", "")
                }
                "Version_Progress_Action_Tag" -> {
                    entity = it.message as DownloadProgressEntity
                    // Multiplies before dividing so integer division still gives a percentage: 512
                    // of 2048 bytes gives 51200 / 2048 = 25.
                    progress = (entity.currentBytes * 100 / entity.totalBytes).toInt()
                    // Caps the bar at 100 when currentBytes reaches or passes totalBytes, e.g.
                    // 2100 of 2048 gives 102, which is shown as 100.
                    if(progress < 100)
                        progressBar.progress = progress
                    else
                        progressBar.progress = 100
                    Log.v("", "")
                }
                "Version_Pause_Action_Tag" -> {
                    startBtn.visibility = View.GONE
                    pauseBtn.visibility = View.GONE
                    resumeBtn.visibility = View.GONE
                    Log.v("", "")
                }
                "Version_Stop_Action_Tag" -> {
                    startBtn.visibility = View.GONE
                    pauseBtn.visibility = View.GONE
                    resumeBtn.visibility = View.GONE
                    Log.v("", "")
                }
                "Version_Complete_Action_Tag" -> {
                    // Fills the bar before handing off, because startInstallVersion finishes the
                    // activity.
                    progressBar.progress = 100
                    startInstallVersion()
                    Log.v("", "")
                }
                "Version_Error_Action_Tag" -> {
                    startBtn.visibility = View.GONE
                    pauseBtn.visibility = View.GONE
                    resumeBtn.visibility = View.GONE
                    Log.v("", "")
                }
            }
        })

        // The download starts here only with permission already held; otherwise it waits for the
        // permission callback.
        if (checkFilePermission()) {
            startDownloadVersion()
        } else {
            requestFilePermissions()
        }

        initDownloadVersion()
    }

    @OnClick(R.id.startBtn)
    @Optional
    fun onStartButtonClick(view: View) {
        // The same guard applies, so a click while playing is ignored.
        startDownloadVersion()
    }

    @OnClick(R.id.pauseBtn)
    @Optional
    fun onPauseButtonClick(view: View) {
        DownloadServiceUtils.pause()
    }

    @OnClick(R.id.resumeBtn)
    @Optional
    fun onResumeButtonClick(view: View) {
        DownloadServiceUtils.resume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            // A denied or cancelled request leaves the screen without a download; other request
            // codes are ignored.
            MY_PERMISSIONS_FILE_ACCESS -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownloadVersion()
                    Log.v("", "")
                }
                return
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Disposed before super so no later event touches the views of a destroyed activity.
        eventDisposable?.dispose()
        eventDisposable = null
        super.onDestroy()
    }

    companion object {

        /**
         * Intent extra key under which the caller passes the download URL.
         */
        const val DownloadVersionActivity_Url_Tag = "DownloadVersionActivity_Url_Tag"
        const val MY_PERMISSIONS_FILE_ACCESS = 101

        /**
         * Empty until a download starts; because it lives in the companion, every instance shares
         * it.
         */
        var appFileDir: String = ""
    }
}
