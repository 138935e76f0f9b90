/*
 * Pairs an action key, such as an EventsActions constant, with an optional untyped payload that
 * receivers must cast.
 */
package com.bravovex.tv.launcher.eventBus

data class MessageEvent(val action: String, val message: Any?)
