/*
 * Handler that holds its target only weakly and drops messages arriving after that target has been
 * garbage-collected.
 */
package app.guide.util

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

abstract class WeakReferenceHandler<T>(referent: T) : Handler() {

    val targetRef = WeakReference<T>(referent)

    override fun handleMessage(msg: Message) {
        targetRef.get()?.apply {
            onMessage(msg, this)
        }
    }

    abstract fun onMessage(message: Message, target: T)

}
