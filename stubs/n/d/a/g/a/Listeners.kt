// Stands in for Anko's VideoView.onPrepared listener helper (org.jetbrains.anko) under its ProGuard-renamed name n.d.a.g.a.b.
package n.d.a.g.a

import android.media.MediaPlayer
import android.widget.VideoView

fun VideoView.b(listener: (MediaPlayer?) -> Unit) {
    setOnPreparedListener { player -> listener(player) }
}
