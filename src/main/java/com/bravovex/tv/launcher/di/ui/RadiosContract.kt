/*
 * Pairs a radio-list presenter with its view; the presenter can load from storage, force a server
 * fetch or read storage directly, and the view has separate callbacks for lists loaded and lists
 * read from cache.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.RadioEntity

class RadiosContract {


    interface Presenter : BaseContract.Presenter<RadiosContract.View> {

        fun loadRadioList()
        fun loadRadioListFromServer()
        fun readFromChannelCore()


    }

    interface View : BaseContract.View {

        fun onRadioListLoadedSuccessfully(radioList: List<RadioEntity>)
        fun onRadioListLoadedFromCache(radioList: List<RadioEntity>)

    }
}
