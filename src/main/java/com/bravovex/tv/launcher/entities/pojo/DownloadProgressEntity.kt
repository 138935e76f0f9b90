package com.bravovex.tv.launcher.entities.pojo

/**
 * Bytes of the update file downloaded so far, out of its size.
 */
class DownloadProgressEntity(val currentBytes: Long, val totalBytes: Long)
