/*
 * Extends BaseView with callbacks that display a latest-version update and social account details.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.accountsv2.Socials
import com.bravovex.tv.launcher.entities.updates.LatestVersion

interface SocialsUpdateView : BaseView{
    fun showUpdate(latestVersion: LatestVersion)
    fun showSocials(socials: Socials)
}
