/*
 * Callbacks through which filter results reach the screen.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.CategoryEntity
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.enums.SortMovieEnum

/**
 * Stops Kotlin from emitting wildcard types such as List<? extends LanguageEntity> in this
 * interface's Java signatures.
 */
@JvmSuppressWildcards
interface FilterView: BaseView {
    fun showCategories(categoryBasePage: BasePage<CategoryEntity>)
    fun showLanguages(languagesList: List<LanguageEntity>)
    fun showStatuses(statuses: List<String>)
    fun showEmpty()
    fun showSortOptions(sortTypes: List<SortMovieEnum>)
}
