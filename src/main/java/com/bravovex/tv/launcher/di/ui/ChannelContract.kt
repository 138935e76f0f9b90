/*
 * Two success callbacks let a view tell cached unlocked channels from a fresh server list; the
 * presenter can load cache-first, server-only or cache-only.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.ChannelEntity

class ChannelContract {
    interface View : BaseContract.View {
        fun onChannelListLoadedSuccessfully(channelEntityList: List<ChannelEntity>)

        fun onChannelListLoadedFromCacheSuccessfully(channelEntityList: List<ChannelEntity>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadChannelList(pkgId: String)

        fun loadChannelListFromServer(pkgId: String)

        fun readFromChannelCore()
    }
}
