/*
 * Response holder whose single result string defaults to empty.
 */
package com.bravovex.tv.launcher.entities.responses

class NewsResponse {

    var result: String = ""

}
