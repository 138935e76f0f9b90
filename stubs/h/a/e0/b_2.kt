// Stands in for io.reactivex.subjects.PublishSubject under its ProGuard-renamed name h.a.e0.b_2.
package h.a.e0

typealias b_2<T> = io.reactivex.subjects.PublishSubject<T>
