package app.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing and date difference helpers.
 */
public class DateParseUtils {
	/** TimeZone ID to be used for date parsing and formatting */
	public static String timeZoneId = "UTC";
	/** Flag indicating if debug messages should be printed */
	public static boolean verbose = false;

	/**
	 * Parse the date in DB format in locale-specific manner.
	 * 
	 * @param date
	 *            - date to parse
	 * @return parsed date or null if exception occurred during parsing
	 */
	public static Date parseDate(String date) {
		// Uses the device's default locale. The pattern is picked from the string's shape.
		return parseDateWithLocale(date, Locale.getDefault());
	}

	/**
	 * Parse the date in DB format in locale-specific manner.
	 * 
	 * @param dateString
	 *            - {@link String} representation of the date/datetime to parse
	 * @param locale
	 *            - {@link Locale} to be used
	 * @return parsed date or null if exception occurred during parsing
	 */
	public static Date parseDateWithLocale(String dateString, Locale locale) {
		if (dateString == null) {
			return null;
		}
		// A new SimpleDateFormat is made per call because instances are not thread-safe. The
		// static timeZoneId is read on every call, so changing it affects all later parses.
		SimpleDateFormat dateFormat = new SimpleDateFormat(getDateFormatPattern(dateString), locale);
		dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));

		Date date = null;
		if (dateString != null) {
			try {
				// A string that does not fit the chosen pattern gives null, not an exception.
				date = dateFormat.parse(dateString.trim());
			} catch (ParseException e) {
				if (verbose) {
					e.printStackTrace();
				}
			}
		}
		return date;
	}

	/**
	 * Returns the time difference between given two dates
	 * 
	 * @param firstDate
	 *            - first date
	 * @param secondDate
	 *            - second date
	 * @param unit
	 *            - time unit to be used for the time difference
	 * @return time difference between given two date times, truncated to the
	 *         given unit. {@code DurationUnit.DAYS} and
	 *         {@code DurationUnit.SECONDS} give the whole difference,
	 *         {@code DurationUnit.HOURS} gives only the hours left after whole
	 *         days and {@code DurationUnit.MINUTES} only the minutes left after
	 *         whole hours. Any other unit gives the difference in milliseconds.
	 */
	public static int getDifference(Date firstDate, Date secondDate, DurationUnit unit) {
		// Positive when firstDate is later. A negative difference gives negative parts, because
		// TimeUnit truncates toward zero.
		long diff = firstDate.getTime() - secondDate.getTime();
		int days = (int) TimeUnit.MILLISECONDS.toDays(diff);

		// For example, 1 day 3 h 25 min 10 s gives days 1, hours 3, minutes 25 and seconds 98710.
		int hours = (int) ((TimeUnit.MILLISECONDS.toHours(diff)) - (TimeUnit.DAYS.toHours(days)));
		int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(diff) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
				.toHours(diff))));
		int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(diff);

		switch (unit) {
		case DAYS:
			return days;

		case HOURS:
			return hours;

		case MINUTES:
			return minutes;

		case SECONDS:
			return seconds;
		// MILLISECONDS ends here. The int cast below wraps for differences over about 24.8 days
		// (2^31 ms).
		default:
			break;
		}

		return (int) diff;
	}

	/**
	 * Returns the date format pattern to be used for parsing a {@link String}
	 * representing date/datetime. The date format containing the time component
	 * will be returned if the string has a time part.
	 * <p>
	 * Valid simple date patterns are yyyy-MM-dd HH:mm:ss, dd/MM/yyyy HH:mm:ss,
	 * yyyy-MM-dd and dd/MM/yyyy
	 * 
	 * @param date
	 *            - date string to return the date pattern for
	 * @return date format pattern to be used for parsing a {@link String}
	 *         representing date/datetime.
	 */
	public static String getDateFormatPattern(String date) {
		// The string must not be null. Any "/" selects the day-first patterns, and everything else
		// gets the year-first ones.
		String format = "";
		if (hasTimePart(date)) {
			if (date.contains("/"))
				format = "dd/MM/yyyy HH:mm:ss";
			else
				format = "yyyy-MM-dd HH:mm:ss";
		} else {
			if (date.contains("/"))
				format = "dd/MM/yyyy";
			else
				format = "yyyy-MM-dd";
		}
		return format;
	}

	/**
	 * Returns {@code true} if the date time supplied contains time besides its
	 * date part. The {@code false} value is returned otherwise.
	 * <p>
	 * This function just checks whether the supplied date string splitted by
	 * space contains more than 1 value.
	 * 
	 * @param date
	 *            - date string to check to contain the time part.
	 * @return {@code true} if the date time supplied contains time besides its
	 *         date part, {@code false} otherwise.
	 */
	public static boolean hasTimePart(String date) {
		// A null string gives false. Extra spaces between date and time still count as a time
		// part.
		return (date != null && date.trim().split(" ").length > 1);
	}
}
