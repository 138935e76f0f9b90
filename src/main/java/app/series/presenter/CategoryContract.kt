/*
 * Presenter contract for the category screen; loadCategories shows errors unless told otherwise.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.filter.CategoryFilter

interface CategoryContract : PresenterExtensions<ChannelCategoryView> {

    fun loadCategories(filter: CategoryFilter, showError: Boolean = true)
}
