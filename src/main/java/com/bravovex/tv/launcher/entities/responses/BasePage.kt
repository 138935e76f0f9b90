/*
 * Holds one page of typed results plus its paging counters and total.
 */
package com.bravovex.tv.launcher.entities.responses

class BasePage<T> (
    var result: MutableList<T>,
    var pageCount: Int,
    var pageSize: Int,
    var currentPage: Int,
    var total: Int
)
