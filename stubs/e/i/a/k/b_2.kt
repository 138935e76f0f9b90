// Stands in for com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule (Android TV program guide, not served) under its
// ProGuard-renamed name e.i.a.k.b_2: b createScheduleWithProgram, c displayTitle, d endsAtMillis, f program, g startsAtMillis.
package e.i.a.k

import n.k.a.d_2

class b_2<T>(
    val id: Long,
    private val startsAtMillis: Long,
    private val endsAtMillis: Long,
    val isClickable: Boolean,
    private val displayTitle: String?,
    private val program: T?
) {
    val isCurrentProgram: Boolean
        get() = System.currentTimeMillis() in startsAtMillis until endsAtMillis

    fun c(): String? = displayTitle

    fun d(): Long = endsAtMillis

    fun f(): T? = program

    fun g(): Long = startsAtMillis

    companion object {
        fun <T> b(id: Long, startsAt: d_2, endsAt: d_2, isClickable: Boolean, displayTitle: String?, program: T): b_2<T> =
            b_2(id, startsAt.value.toEpochMilli(), endsAt.value.toEpochMilli(), isClickable, displayTitle, program)
    }
}
