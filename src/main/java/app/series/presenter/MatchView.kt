/*
 * View contract that receives a list of names and a list of match entities.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.MatchEntity

@JvmSuppressWildcards
interface MatchView : BaseView {

    fun showNames(stringList :List<String>)
    fun showMatches(list :List<MatchEntity>)

}
