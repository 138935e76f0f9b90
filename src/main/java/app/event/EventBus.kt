/*
 * Process-wide publish/subscribe bus. post sends any object to current subscribers, observe
 * filters by class, and subscribers see only events posted after they subscribe.
 */
package app.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object EventBus {
    private val publisher: PublishSubject<Any> = PublishSubject.create<Any>()

    @JvmField
    val instance: EventBus = this

    fun post(event: Any) {
        publisher.onNext(event)
    }

    fun <T> observe(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
