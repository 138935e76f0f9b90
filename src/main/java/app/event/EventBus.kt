package app.event

import h.a.e0.b_2
import h.a.k_2

/**
 * Single shared publisher. post forwards every event to it, and observe asks it for events of one
 * class.
 */
object EventBus {
    private val publisher: b_2<Any> = b_2.create<Any>()

    @JvmField
    val instance: EventBus = this

    fun post(event: Any) {
        publisher.onNext(event)
    }

    fun <T> observe(eventType: Class<T>): k_2<T> {
        return publisher.ofType(eventType)
    }
}
