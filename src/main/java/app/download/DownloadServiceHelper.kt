/*
 * Holds one process-wide binding to the download service and forwards busy checks, pause, resume,
 * stop and enqueue calls to it. bind must come first. The binder arrives later in
 * onServiceConnected, and until then, or after a disconnect, getService returns null and the
 * forwarding calls do nothing. isDownloading returns false in that case. RemoteExceptions from
 * remote calls are caught, and only pauseAll logs one.
 */
package app.download

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import app.resources.ids.IDownloadService
import com.bravovex.tv.launcher.downloading.DownloadService

class DownloadServiceHelper {

    companion object {
        private var service: IDownloadService? = null
        /**
         * One shared connection object, so every bind call uses the same callbacks that update
         * service.
         */
        private val connection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {

                // Stub.asInterface wraps the raw binder in the AIDL interface used by the
                // forwarding calls.
                setService(IDownloadService.Stub.asInterface(binder))
            }

            override fun onServiceDisconnected(className: ComponentName) {
                setService(null)
            }
        }

        private fun prepare(context: Context?) {
            // Nothing to prepare before binding.
        }

        fun getService(): IDownloadService? {
            return service
        }

        fun setService(downloadService: IDownloadService?) {
            service = downloadService
        }

        fun bind(context: Context) {
            val intent = Intent(context, DownloadService::class.java)
            initialize(context)
            // BIND_AUTO_CREATE creates the service if it is not running yet.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }

        fun initialize(context: Context?) {
            prepare(context)
        }

        fun isDownloading(): Boolean {
            try {
                if (getService() != null) {
                    // A RemoteException here is caught, and the method falls through to return
                    // false.
                    return getService()?.isBusy() ?: false
                }
            } catch (e: RemoteException) {
            }
            return false
        }

        fun pauseAll() {
            try {
                if (getService() != null) {
                    getService()?.pause()
                }
            } catch (e: RemoteException) {
                Log.e("", "" + e)
            }
        }

        fun resumeAll() {
            try {
                if (getService() != null) {
                    getService()?.resume()
                }
            } catch (e: RemoteException) {
            }
        }

        fun cancelAll() {
            try {
                if (getService() != null) {
                    getService()?.stop()
                }
            } catch (e: RemoteException) {
            }
        }

        /**
         * Arguments pass unchanged to enqueue and are dropped when no service is bound.
         */
        fun downloadUrls(urls: Array<String>, dirPath: String, nameExtensions: String) {
            try {
                if (getService() != null) {
                    getService()?.enqueue(urls, dirPath, nameExtensions)
                }
            } catch (e: RemoteException) {
            }
        }
    }


}
