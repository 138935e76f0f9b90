/*
 * Locates a cached episode subtitle file in the app-private subtitles directory, named by season
 * id, episode id and subtitle id.
 */
package app.subtitle

import android.content.Context
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity

class EpisodeSubtitleCache(private val context: Context) : SubtitleCache<EpisodeEntity>() {


    fun getDirectory(): String {
        val dir = context.getDir("subtitles", Context.MODE_PRIVATE)
        return dir.absolutePath
    }

    /**
     * Unset values print as null, e.g. Episodes-Subtitle-null-null-null.srt.
     */
    fun getFileName() = "Episodes-Subtitle-${media?.seasonId}-${media?.id}-${subtitle?.id}.srt"
    override fun getFilePath(): String {
        return "${getDirectory()}/${getFileName()}"
    }
}
