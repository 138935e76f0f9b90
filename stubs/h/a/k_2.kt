// Stands in for io.reactivex.Observable under its ProGuard-renamed name h.a.k_2.
package h.a

typealias k_2<T> = io.reactivex.Observable<T>
