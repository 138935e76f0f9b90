/*
 * Immutable option with a label, a value and a default flag.
 */
package app.guide.util

data class FilterOption(val displayTitle: String, val value: String, val isDefaultValue: Boolean)
