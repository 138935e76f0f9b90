/*
 * Removes the channels recorded as locked in the local database from a channel list, then orders
 * the rest by the user's channel-sort setting. Each call re-reads the locked table and the
 * settings.
 */
package com.bravovex.tv.launcher.cores

import android.content.Context

import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.filterations.SortingManager
import com.bravovex.tv.launcher.orm.AppDatabase
import com.bravovex.tv.launcher.orm.mapping.ChannelMapper
import com.bravovex.tv.launcher.repositories.ChannelsRepository
import com.bravovex.tv.launcher.repositories.SettingsRepository

class ChannelCore {


    companion object {


        /**
         * The default list is built at each call that omits the argument, from ChannelsRepository,
         * or as an empty list if that yields null.
         */
        fun getUnLockedChannels(context: Context, allChannels: List<ChannelEntity>? = ChannelsRepository(context).channelList
                ?: ArrayList<ChannelEntity>()): List<ChannelEntity>? {
            // Loaded even when allChannels turns out to be empty or null.
            val lockedChannelsList = AppDatabase.getInstance(context).channelDao().all
            var unLockedChannelsList: MutableList<ChannelEntity>? = null
            if (allChannels != null && allChannels.isNotEmpty()) {
                for (channelEntity in allChannels) {
                    if (unLockedChannelsList == null)
                        unLockedChannelsList = ArrayList()
                    // Each channel is mapped to its database form and matched with contains, so
                    // matching depends on that type's equality.
                    if (!lockedChannelsList.contains(ChannelMapper.channelChannelDbTransform(channelEntity)))
                        unLockedChannelsList?.add(channelEntity)

                }

                val channelSort = SettingsRepository(context).enumChannelSort

                // If every channel is locked, the empty list is returned unsorted. Null cannot
                // reach this branch, because the list is created for the first channel.
                return if (unLockedChannelsList == null || (unLockedChannelsList.isEmpty())) {
                    unLockedChannelsList
                } else
                    SortingManager.getSortedChannels(unLockedChannelsList, channelSort)
            }
            // A null or empty input is returned unchanged and unsorted.
            return allChannels

        }
        /**
         * Sorts by the saved setting without filtering out locked channels.
         */
        fun getSortedChannels(context: Context, allChannels: List<ChannelEntity>): List<ChannelEntity> {
            val channelSort = SettingsRepository(context).enumChannelSort
            return SortingManager.getSortedChannels(allChannels, channelSort)
        }


    }
}
