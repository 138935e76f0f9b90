/*
 * Pairs a view receiving a list of ApplicationEntity items with a presenter that starts loading
 * that list.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.ApplicationEntity

class ApplicationsContract {
    interface View : BaseContract.View {

        fun onApplicationListLoadedSuccessfully(applicationList: List<ApplicationEntity>)
    }
    interface Presenter : BaseContract.Presenter<View> {
        fun loadApplicationList()
    }
}
