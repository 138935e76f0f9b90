/*
 * Marker interface with no members, used only as a type.
 */
package app.listeners;

public interface SeekObserver {
}
