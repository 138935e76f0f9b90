// Stands in for com.egeniq.androidtvprogramguide.ProgramGuideManager.Listener (Android TV program guide, not served) under the
// renamed name app.guide.core.listener.ChangeListener; only named as a type.
package app.guide.core.listener

interface ChangeListener<T>
