/*
 * Keeps one app-wide binding to DownloadService and passes download, pause, resume and stop calls
 * to it through the IDownloadService binder interface. Call bind first, because the proxy is set
 * only when onServiceConnected fires. Until then, every forwarding call does nothing.
 * shutdownService stops the service using the context that bind saved.
 */
package com.bravovex.tv.launcher.downloading

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log

import com.bravovex.tv.launcher.IDownloadService

class DownloadServiceUtils {


    companion object {

        /**
         * Set from the binder on connect and cleared on disconnect. Each method checks it for null
         * before a remote call, so calls made before connecting or after a disconnect are dropped.
         */
        internal var itsPlayerService: IDownloadService? = null
        var mainContext :Context?= null

        private val svcConn = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, binder: IBinder) {
                itsPlayerService = IDownloadService.Stub.asInterface(binder)
            }

            override fun onServiceDisconnected(className: ComponentName) {
                itsPlayerService = null
            }
        }

        fun bind(context: Context) {
            val intent = Intent(context, DownloadService::class.java)
            mainContext=context;
            // BIND_AUTO_CREATE creates the service for this connection. startService also marks it
            // as started, so it keeps running after unBind until something stops it, such as
            // shutdownService.
            context.bindService(intent, svcConn, Context.BIND_AUTO_CREATE)
            context.startService(intent)
        }



        fun unBind(context: Context) {
            val service =DownloadService()
            try {
                // unbindService throws IllegalArgumentException if this connection is not bound,
                // for example on a second unBind. The catch keeps that from reaching the caller.
                context.unbindService(svcConn)
            } catch (e: Exception) {
            }


        }



        fun shutdownService() {


            // Does nothing if bind was never called, because mainContext is set only there.
            if(mainContext!=null){
                try {
                    var intent = Intent(mainContext, DownloadService::class.java)
                    mainContext?.stopService(intent)
                }
                catch (e:Exception){

                }
            }

        }

        val isPlaying: Boolean
            get() {

                if (itsPlayerService != null) {
                    try {
                        // Returns the service's isDownLoad flag. A RemoteException falls through
                        // to the false below.
                        return itsPlayerService?.isDownLoad ?: false
                    } catch (e: RemoteException) {

                }


                }

                return false
            }

        fun stop() {

            if (itsPlayerService != null) {
                try {
                    itsPlayerService?.Stop()
                } catch (e: RemoteException) {
                    Log.e("", "" + e)

                }

            }

        }

        /**
         * Passes the URL, target directory and name/extension string to the service's DownLoad. A
         * RemoteException is only logged.
         */
        fun play(url: String, dirPath: String, nameExtensions: String) {

            if (itsPlayerService != null) {
                try {
                    itsPlayerService?.DownLoad(url, dirPath, nameExtensions)
                } catch (e: RemoteException) {
                    Log.e("", "" + e)

                }

            }

        }

        fun pause() {
            if (itsPlayerService != null) {
                try {
                    itsPlayerService?.Pause()
                } catch (e: RemoteException) {
                    Log.e("", "" + e)

                }

            }

        }

        fun resume() {

            if (itsPlayerService != null) {
                try {
                    itsPlayerService?.Resume()
                } catch (e: RemoteException) {
                    Log.e("", "" + e)

                }

            }

        }


    }


}
