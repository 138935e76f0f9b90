// Stands in for com.egeniq.androidtvprogramguide.ProgramGuideManager (Android TV program guide, not served) under the renamed
// name app.drawables.StyleRes; only named as a type.
package app.drawables

interface StyleRes<T>
