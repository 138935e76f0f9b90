/*
 * Holds optional social media and latest-version data; both default to null.
 */
package com.bravovex.tv.launcher.entities.accountsv2

import com.bravovex.tv.launcher.entities.updates.LatestVersion

class SocialsResponse {
    var socialMedia: Socials? = null
    var latestVersion: LatestVersion? = null
}
