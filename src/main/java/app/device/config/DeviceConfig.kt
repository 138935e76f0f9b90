/*
 * Exposes a fixed device type, DeviceEnum.TVApp, through a companion constant.
 */
package app.device.config

import com.bravovex.tv.launcher.enums.DeviceEnum

class DeviceConfig {

    companion object {
        val DEVICE = DeviceEnum.TVApp
        fun setDeviceFlag(b: Boolean) {
        }
    }
}
