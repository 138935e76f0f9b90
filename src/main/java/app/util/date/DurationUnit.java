package app.util.date;

/**
 * Valid duration units
 */
public enum DurationUnit {
	/** Days unit */
	DAYS,
	/** Hours unit */
	HOURS,
	/** Minutes unit */
	MINUTES,
	/** Seconds unit */
	SECONDS,
	/** Miliseconds unit */
	MILLISECONDS;
}
