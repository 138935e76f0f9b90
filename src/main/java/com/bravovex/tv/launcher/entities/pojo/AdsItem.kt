/*
 * Pairs an ad id with its image URL, as a Serializable value.
 */
package com.bravovex.tv.launcher.entities.pojo

import java.io.Serializable

class AdsItem(val id: Int,val imageUrl: String):Serializable



{
    override fun toString(): String {
        return "AdsItem(id=$id, imageUrl='$imageUrl')"
    }
}
