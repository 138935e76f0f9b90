/*
 * Base addresses for CMS API calls, images and subtitles. Only the API base ends with a slash.
 */
package com.bravovex.tv.launcher.apiService

class ApiInfo {

    companion object {
        const val baseUrl = "http://203.0.113.10/cms/"
        const val baseImageUrl = "http://203.0.113.10/cms"
        const val baseSubTitlesUrl = "http://203.0.113.10/cms"
    }

}
