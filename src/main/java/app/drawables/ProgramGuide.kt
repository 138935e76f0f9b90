/*
 * Generic contract that a program guide implements so callers can observe changes and query its
 * data, grid and loading state.
 */
package app.drawables

import app.guide.core.listener.ChangeListener
import com.egeniq.androidtvprogramguide.ProgramGuideGridView

interface ProgramGuide<T> {
    fun setChangeListener(changeListener: ChangeListener<T>)
    fun getDataSource(): StyleRes<T>
    fun isLoading(): Boolean
    fun getGridView(): ProgramGuideGridView<T>
    fun getChannelCount(): Int
}
