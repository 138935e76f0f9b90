// Stands in for io.reactivex.functions.Consumer and Function under their ProGuard-renamed names h.a.y.f_2 and h.a.y.n_2.
package h.a.y

typealias f_2<T> = io.reactivex.functions.Consumer<T>

typealias n_2<T, R> = io.reactivex.functions.Function<T, R>
