// Stands in for PRDownloader (com.downloader, replaced in stubs/com/downloader) under its ProGuard-renamed names e.g.*.
package e.g

import android.content.Context
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.downloader.Progress
import com.downloader.request.DownloadRequest
import com.downloader.request.DownloadRequestBuilder

typealias a = com.downloader.Error

typealias b_2 = OnCancelListener

typealias d_2 = OnPauseListener

typealias j_2 = Progress

interface c_2 : OnDownloadListener {
    fun a()

    fun c(error: a?)

    override fun onDownloadComplete() = a()

    override fun onError(error: a?) = c(error)
}

interface e_2 : OnProgressListener {
    fun b(progress: j_2?)

    override fun onProgress(progress: j_2?) = b(progress)
}

interface f_2 : OnStartOrResumeListener {
    fun d()

    override fun onStartOrResume() = d()
}

object g_2 {
    fun a(downloadId: Int) = PRDownloader.cancel(downloadId)

    fun c(url: String?, dirPath: String?, fileName: String?) = Builder(PRDownloader.download(url, dirPath, fileName))

    fun d(context: Context, config: PRDownloaderConfig) = PRDownloader.initialize(context, config)

    fun e(downloadId: Int) = PRDownloader.pause(downloadId)

    fun f(downloadId: Int) = PRDownloader.resume(downloadId)

    class Builder(private val builder: DownloadRequestBuilder) {
        fun a() = Request(builder.build())
    }

    class Request(private val request: DownloadRequest) {
        fun F(listener: b_2) {
            request.setOnCancelListener(listener)
        }

        fun G(listener: d_2) {
            request.setOnPauseListener(listener)
        }

        fun H(listener: e_2) {
            request.setOnProgressListener(listener)
        }

        fun I(listener: f_2) {
            request.setOnStartOrResumeListener(listener)
        }

        fun N(listener: c_2): Int = request.start(listener)
    }
}

object h_2 {
    fun f() = Builder()

    class Builder {
        private val builder = PRDownloaderConfig.newBuilder()

        fun a(): PRDownloaderConfig = builder.build()

        fun b(databaseEnabled: Boolean): Builder {
            builder.setDatabaseEnabled(databaseEnabled)
            return this
        }
    }
}
