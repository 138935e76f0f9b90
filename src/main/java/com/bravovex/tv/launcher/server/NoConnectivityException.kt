package com.bravovex.tv.launcher.server

import java.io.IOException

/**
 * A request failed because the device has no network connection.
 */
class NoConnectivityException : IOException()
