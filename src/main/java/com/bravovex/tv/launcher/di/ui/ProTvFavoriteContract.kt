/*
 * Declares callbacks for a ProTv favorite category list, its channels and an empty-channels case,
 * plus presenter calls that load the list and the channels of a chosen category.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.ProTvCategoryEntity

class ProTvFavoriteContract {
    interface View : BaseContract.View {
        fun onProTvFavoriteLoadedSuccessfully(proTvFavoriteList: List<ProTvCategoryEntity>) {}
        fun onProTvFavoriteChannelsLoaded(channelEntityList: List<ChannelEntity>) {}
        fun onProTvFavoriteChannelsEmpty() {}
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadProTvFavoriteList()
        fun loadProTvFavoriteChannels(proTvCategoryEntity: ProTvCategoryEntity)
    }
}
