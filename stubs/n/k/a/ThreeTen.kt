// Stands in for org.threeten.bp (threetenbp) under its ProGuard-renamed names n.k.a.*: s ZonedDateTime, d_2 Instant,
// q_2 ZoneOffset, f_2 LocalDateTime, e_2 LocalDate, with the renamed members the code calls.
package n.k.a

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class s(val value: ZonedDateTime) {
    fun Y(): Long = value.toEpochSecond()

    fun b0(): d_2 = d_2(value.toInstant())

    companion object {
        fun q0(instant: d_2, zone: q_2): s = s(ZonedDateTime.ofInstant(instant.value, zone.value))
    }
}

class d_2(val value: Instant) {
    companion object {
        fun d0(epochSecond: Long): d_2 = d_2(Instant.ofEpochSecond(epochSecond))
    }
}

class q_2(val value: ZoneOffset) {
    companion object {
        val e = q_2(ZoneOffset.UTC)
    }
}

class f_2(val value: LocalDateTime) {
    fun d0(offset: q_2): d_2 = d_2(value.toInstant(offset.value))

    companion object {
        fun u0(text: CharSequence, formatter: n.k.a.u.b_2): f_2 = f_2(LocalDateTime.parse(text, formatter.value))
    }
}

class e_2(val value: LocalDate)
