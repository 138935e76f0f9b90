/*
 * Holds optional social and website links, each null until set, and prints each as a name and
 * value on its own line.
 */
package com.bravovex.tv.launcher.entities.accountsv2

class Socials {
    var facebook: String? = null
    var instagram: String? = null
    var whatsApp: String? = null
    var telegram: String? = null
    var website: String? = null
    override fun toString(): String {
        return "facebook : $facebook,\ninstagram:$instagram,\nwhatsApp:$whatsApp,\n" +
                "telegram:$telegram,\nwebsite:$website"
    }
}
