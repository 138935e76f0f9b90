/*
 * Keeps the media and subtitle a subclass turns into a file path, then checks or deletes that file
 * or builds the subtitle's server URL; call setMediaAndSubtitle first.
 */
package app.subtitle

import app.server.ServerConfig
import com.bravovex.tv.launcher.entities.pojo.SubtitleEntity
import java.io.File

abstract class SubtitleCache<T> {

    var media: T? = null
    var subtitle: SubtitleEntity? = null

    fun fileExists() = File(getFilePath()).exists()

    fun setMediaAndSubtitle(media: T?, subtitle: SubtitleEntity) {
        this.media = media
        this.subtitle = subtitle
    }

    fun getSubtitleUrl(): String {
        return StringBuilder().apply {
            // Drops the base URL's last character, so a base ending in a slash and a path starting
            // with one join cleanly; an empty base URL makes substring throw.
            append(ServerConfig.apiBaseUrl.substring(0, ServerConfig.apiBaseUrl.length - 1))
            append(subtitle?.getPath())
        }.toString()
    }

    fun deleteSubtitleFile() {
        if (media == null || subtitle == null)
            return

        val file = File(getFilePath())
        if (file.exists())
            file.delete()
    }

    abstract fun getFilePath(): String
}
