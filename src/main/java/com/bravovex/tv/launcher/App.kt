/*
 * Application subclass that prepares the process: it wraps the base context in the stored locale,
 * sets up a presenter, schedules a version-check job and shows a toast on version-error events. It
 * also installs a crash handler that tries to toast the stack trace and then passes the crash on.
 * As its own activity lifecycle listener, it uses a started-activity counter and a
 * configuration-change flag to decide when the shared OnlineHubSocket reconnects or disconnects. A
 * static flag records whether an activity is resumed.
 */
package com.bravovex.tv.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import app.binding2.IntentLauncher
import app.binding2.LocaleWrapper
import app.download.DownloadServiceHelper
import app.event.EventBus
import app.event.MessageEvent
import app.jobs.JobManagerUtils
import app.jobs.VersionCheckJob
import app.jobs.VersionJobCreator
import app.series.presenter.ApplicationPresenter
import app.series.presenter.ApplicationView
import app.socket.OnlineHubSocket

import com.evernote.android.job.JobManager
import com.google.android.gms.security.ProviderInstaller

import com.google.android.exoplayer2.util.Util

import io.reactivex.functions.Consumer

class App : MultiDexApplication(), ApplicationView, Application.ActivityLifecycleCallbacks {
/**
 * Number of activities between onStart and onStop. For example, A starts (1), B starts (2), A
 * stops (1) and the socket is untouched, then B stops (0) and the socket disconnects.
 */
private var startedCount: Int = 0

    /**
     * Taken from the last stopped activity. On rotation the old instance stops with this true, so
     * no disconnect happens; the new instance then starts while it is still true, so no reconnect
     * happens either.
     */
    private var changingConfigurations: Boolean = false
    lateinit var presenter: ApplicationPresenter

    companion object {
        /**
         * Flag inidicating of whether the app is in resumed state.
         */
        private var resumed: Boolean = false

        /**
         * Static reference to the app instance.
         */
        lateinit var app: App
        /**
         * Set true by any activity resume and false by any pause, so it reflects the latest
         * transition.
         */
        fun isAppResumed(): Boolean = resumed
    }

    /**
     * The view callbacks are empty, so presenter updates show nothing at the application level.
     */
    override fun setLoading(loading: Boolean) {}

    override fun showServerError(message: String) {}

    override fun showConnectionHint(message: String) {}

    override fun showEmptyState(visible: Boolean) {}

    override fun showRetryDialog(
        message: String,
        onRetry: (() -> Unit)?
    ) {}

    override fun showMessage(message: String) {}

    override fun showError(message: String) {}

    /**
     * The locale preference is applied before the framework uses the context, so resources resolve
     * in the chosen language.
     */
    override fun attachBaseContext(base: Context) {
        val pref = LocaleWrapper.getPreference(base)
        super.attachBaseContext(LocaleWrapper.wrap(base, pref))
    }
    private fun observeVersionErrors() {
        // The subscription is never disposed, so it lasts for the life of the process.
        EventBus.instance.observe(MessageEvent::class.java).subscribe(object : Consumer<MessageEvent> {
            override fun accept(messageEvent: MessageEvent) {
                // Only this action tag shows a toast; every other action is ignored.
                when (messageEvent.action) {
                    "Version_Error_Action_Tag" -> {
                        Toast.makeText(
                            App@ this@App,
                            R.string.thereIsProblemDuringDownalodPleaseTryAgin,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        })
    }


    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        Util.getUserAgent(this, "IPTV")
        app = this
        initPresenter()
        registerActivityLifecycleCallbacks(this)
        patchSecurityProvider()
        this.applicationContext.getSystemService(Context.WIFI_SERVICE)
        DownloadServiceHelper.bind(this)
        // Jobs from an earlier run are cancelled before the creator is registered and the version
        // check is scheduled again.
        var jobManager = JobManager.create(this)
        JobManagerUtils.cancelAllJobs(jobManager)
        jobManager.addJobCreator(VersionJobCreator())
        VersionCheckJob.scheduleVersionJob()
        observeVersionErrors()
        // The existing handler is kept so the crash still reaches it after the toast attempt.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(object :Thread.UncaughtExceptionHandler{
            override fun uncaughtException(
                thread: Thread,
                throwable: Throwable
            ) {
                throwable.printStackTrace();
                // A failing toast is swallowed so that delegation below still runs.
                try {
                    Toast.makeText(
                        App@ this@App,
                        Log.getStackTraceString(throwable),
                        Toast.LENGTH_LONG
                    ).show()
                } catch (ignored: Exception) {
                }
                previousHandler?.uncaughtException(thread, throwable)
            }
        })



    }

    private fun initPresenter() {
        // The presenter receives this application as both constructor argument and view.
        presenter = ApplicationPresenter(this)
        presenter.attachView(this)
    }

    private fun patchSecurityProvider() {
        // Runs only below API 21, and only when IntentLauncher.isGooglePlayAvailable passes for the
        // application context.
        if (Integer.valueOf(Build.VERSION.SDK) < 21) {
            if (IntentLauncher.isGooglePlayAvailable(
                    null,
                    applicationContext
                )
            ) {
                ProviderInstaller.installIfNeeded(applicationContext)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        resumed = false
    }

    override fun onActivityStarted(activity: Activity) {
        // first activity came to the foreground (not just recreated): reconnect the socket
        if (++startedCount == 1 && !changingConfigurations) {
            val socket: OnlineHubSocket? = OnlineHubSocket.getInstance(applicationContext)

            socket?.reconnect()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = true
    }

    /**
     * The flag is read before the decrement, so the check below uses the stopping activity's
     * state.
     */
    override fun onActivityStopped(activity: Activity) {
        changingConfigurations = activity.isChangingConfigurations()
        // last activity left the foreground (not for a configuration change): disconnect the socket
        if (--startedCount == 0 && !changingConfigurations) {
            val socket: OnlineHubSocket? = OnlineHubSocket.getInstance(applicationContext)

            socket?.disconnect()
        }
    }

    /**
     * These are no-ops required by ActivityLifecycleCallbacks.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}


}
