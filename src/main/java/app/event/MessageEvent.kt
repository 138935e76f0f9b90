/*
 * Event that pairs an action string with an optional payload of any type.
 */
package app.event

data class MessageEvent(val action: String, val message: Any?)
