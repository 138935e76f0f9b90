/*
 * Locates a cached movie subtitle file in the app-private subtitles directory, named by movie id
 * and subtitle id.
 */
package app.subtitle

import android.content.Context
import com.bravovex.tv.launcher.entities.pojo.MovieEntity

class MovieSubtitleCache(private val context: Context) : SubtitleCache<MovieEntity>() {


    fun getDirectory(): String {
        val dir = context.getDir("subtitles", Context.MODE_PRIVATE)
        return dir.absolutePath
    }

    /**
     * An unset media or subtitle prints as null in the name.
     */
    fun getFileName() = "Movie-Subtitle-${media?.id}-${subtitle?.id}.srt"
    override fun getFilePath(): String {
        return "${getDirectory()}/${getFileName()}"
    }
}
