/*
 * Pairs a presenter that loads a provider's details by user name with a view that has separate
 * callbacks for progress, empty, error, found and not-found results.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.ProviderEntity

class ProviderContract {


    interface Presenter : BaseContract.Presenter<ProviderContract.View> {

        fun loadProviderPhoto(userName : String)
    }

    interface View : BaseContract.View {

        fun showProviderLoadErrorMessage(visible: Boolean)
        fun showProviderProgress(show: Boolean)
        fun showProviderEmptyView(visible: Boolean)
        fun onProviderLoadedSuccessfully(providerEntity: ProviderEntity)
        fun onNoProviderInfoFound()
    }
}
