/*
 * Favorite group with an optional guid and a name, where each of four constructors sets some
 * subset of the two and then calls initialSelection.
 */
package com.bravovex.tv.launcher.entities.models

import com.bravovex.tv.launcher.entities.pojo.BaseBindEntity

class FavoriteGroupModel : BaseBindEntity {
    var guid: Long? = null
    var name: String = ""

    constructor() : super() {
        initialSelection()
    }

    /**
     * Fields are assigned before initialSelection is called, so it runs with them set.
     */
    constructor(guid: Long?) : super() {
        this.guid = guid
        initialSelection()
    }

    constructor(name: String) : super() {
        this.name = name
        initialSelection()
    }

    constructor(guid: Long?, name: String) : super() {
        this.guid = guid
        this.name = name
        initialSelection()
    }
}
