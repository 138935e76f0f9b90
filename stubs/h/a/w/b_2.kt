// Stands in for io.reactivex.disposables.Disposable under its ProGuard-renamed name h.a.w.b_2.
package h.a.w

typealias b_2 = io.reactivex.disposables.Disposable
