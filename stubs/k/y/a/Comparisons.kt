// Stands in for kotlin.comparisons naturalOrder and nullsFirst under their ProGuard-renamed names k.y.a.b and k.y.a.c.
package k.y.a

fun <T : Comparable<T>> b(): Comparator<T> = naturalOrder()

fun <T : Any> c(comparator: Comparator<in T>): Comparator<T?> = nullsFirst(comparator)
