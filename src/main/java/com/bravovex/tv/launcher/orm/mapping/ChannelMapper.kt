/*
 * Converts between the app's ChannelEntity and a stored ChannelDb row, and turns a favorites row
 * back into a ChannelEntity. All three are overloads of one companion function, and Kotlin picks
 * one by the argument's type. uid and groupId never cross over: conversion to ChannelEntity drops
 * them, and a new ChannelDb starts with a null uid.
 */
package com.bravovex.tv.launcher.orm.mapping

import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.orm.entities.ChannelDb
import com.bravovex.tv.launcher.orm.entities.ChannelInFavDb

class ChannelMapper {
    companion object {
        public fun channelChannelDbTransform(channelEntity:ChannelEntity): ChannelDb
        {
            val id = channelEntity.id.toString()
            // The icon column is a non-null String, so a null icon is stored as an empty string.
            val icon = channelEntity.icon ?: ""
            val name = channelEntity.name
            val url = channelEntity.url
            return ChannelDb(id,url,icon, name)
        }
        public fun channelChannelDbTransform(channelDb:ChannelDb): ChannelEntity
        {
            return ChannelEntity(channelDb.id,channelDb.url,channelDb.icon,channelDb.name)

        }

        public fun channelChannelDbTransform(channelInFavDb: ChannelInFavDb): ChannelEntity {
            return ChannelEntity(channelInFavDb.id,channelInFavDb.url,channelInFavDb.icon,channelInFavDb.name)
        }
    }
}
