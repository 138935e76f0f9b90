package app.channel.sorting

import android.content.Context
import app.data.repository.ChannelPreferences
import app.data.repository.ChannelRepository
import app.mapper.ChannelMapper
import channel.sort.ChannelSorter
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.orm.AppDatabase

class ChannelListUtils {
    companion object {

        /**
         * Sorts in place and returns the same list instance. The sort type is read from
         * ChannelPreferences on every call.
         */
        fun sortChannels(
            context: Context,
            allChannels: MutableList<ChannelEntity>
        ): MutableList<ChannelEntity> {
            val sortType = ChannelPreferences(context).channelSortEnum
            ChannelSorter.sortChannels(allChannels, sortType)
            return allChannels
        }

        /**
         * Removes the channels stored as hidden in the database from [list] and sorts the rest
         * by the saved sort type. Without a list, all channels of the repository are used.
         */
        fun removeHiddenChannels(
            context: Context,
            list: MutableList<ChannelEntity>? =
                ChannelRepository(context).channels ?: ArrayList()
        ): MutableList<ChannelEntity>? {
            // A null or empty list comes back as it was: null stays null, and an empty list is not
            // sorted.
            var newList = list
            val channelsDao = AppDatabase.getInstance(context).channelDao
            val listHiddenChannels = channelsDao.getAll()
            if (list != null) {
                if (list.isNotEmpty()) {
                    // Since list is non-empty here, newList is created on the first element and is
                    // never null after the loop.
                    newList = null
                    list.forEach {
                        if (newList == null) {
                            newList = ArrayList()
                        }
                        // IF CHANNEL is NOT IN THE HIDDEN LIST
                        if (listHiddenChannels.contains(ChannelMapper.toChannelDb(it)).not()) {
                            newList!!.add(it)
                        }
                    }

                    // an empty result is returned unsorted
                    val sortType = ChannelPreferences(context).channelSortEnum
                    return if (newList.isNullOrEmpty()) {
                        newList
                    } else {
                        // Sorts the new list; the caller's list is never reordered.
                        ChannelSorter.sortChannels(newList!!, sortType)
                        newList
                    }
                }
            }
            return newList
        }

        /**
         * Keeps the order of list, but takes each entry from the filtered repository channels. Ids
         * that are hidden or not found are dropped, and only the first id match is used. list must
         * not be null.
         */
        fun matchFavoriteChannels(
            context: Context,
            list: MutableList<ChannelEntity>?
        ): MutableList<ChannelEntity>? {
            // ACCEPTS A LIST AND RETURNS CORRESPONDING CHANNELS TO THEM AFTER EXCLUDING HIDDEN CHANNELS
            val newList: MutableList<ChannelEntity>? = removeHiddenChannels(context)
            val matchedList: MutableList<ChannelEntity> = ArrayList()
            list!!.forEach {
                for (allChannel in newList!!) {
                    if (allChannel.id == it.id) {
                        matchedList.add(allChannel)
                        break
                    }
                }
            }
            return matchedList
        }
    }
}
