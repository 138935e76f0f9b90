// Stands in for org.threeten.bp.format.DateTimeFormatter under its ProGuard-renamed name n.k.a.u.b_2 (h ofPattern, b format).
package n.k.a.u

import org.threeten.bp.format.DateTimeFormatter

class b_2(val value: DateTimeFormatter) {
    fun b(dateTime: n.k.a.s): String = value.format(dateTime.value)

    companion object {
        fun h(pattern: String): b_2 = b_2(DateTimeFormatter.ofPattern(pattern))
    }
}
