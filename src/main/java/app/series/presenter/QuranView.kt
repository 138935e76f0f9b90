/*
 * Contract for a screen of surahs and recitators delivered as pages, with its own progress and
 * empty-surah states added to BaseView's.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.RecitatorEntity
import com.bravovex.tv.launcher.entities.pojo.SurahEntity
import com.bravovex.tv.launcher.entities.responses.BasePage

interface QuranView : BaseView {
    fun showProgress()
    fun showEmptySurahs()
    fun showSurahs(response: BasePage<SurahEntity>)
    fun showRecitators(response: BasePage<RecitatorEntity>)
}
