/*
 * Flags whether a channel has a marquee and whether it has ads.
 */
package com.bravovex.tv.launcher.entities.pojo

data class ChannelAdsAndMarqueesEntities(
var hasMarquee: Boolean,
var hasAds: Boolean
)
