/*
 * Returns the current time in the default zone; if resolving that zone throws DateTimeException,
 * it instead builds a UTC-offset time from the epoch clock plus two hours.
 */
package app.guide.util

import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

object CurrentTimeProvider {
    val now: ZonedDateTime
        get() {
            return try {
                ZonedDateTime.now()
            } catch (e: DateTimeException) {
                // Fall back to the system clock shifted by two hours
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis() + 2 * 60 * 60 * 1000), ZoneOffset.UTC)
            }
        }
}
