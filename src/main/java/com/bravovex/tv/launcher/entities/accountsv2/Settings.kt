/*
 * Gathers the language, app version, device identity and network details from the Context and
 * helper classes. Every property is read fresh on each access, and none is cached in this object.
 * Only appId keeps state: it reads a serial number from SessionPreferences, and when none is
 * stored it builds one and writes it back. Later calls and later instances then return the same
 * value. toString reads every property, so printing can store a new serial number and query
 * network and account helpers.
 */
package com.bravovex.tv.launcher.entities.accountsv2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import app.binding2.DeviceUtils
import app.binding2.NetworkUtils
import app.data.repository.AccountRepository
import app.data.repository.SessionPreferences
import app.device.config.DeviceConfig
import com.bravovex.tv.launcher.enums.DeviceEnum
import com.bravovex.tv.launcher.enums.LangEnum
import java.util.Locale
import java.util.UUID

class Settings(val context: Context) {
    val acceptLanguage: String
        get() {
            val currentLocal = Locale.getDefault()
            // Only a default locale whose language is exactly "en" gives the EN value. Any other
            // language, such as "fr", falls through to AR.
            return if (currentLocal.language == "en")
                LangEnum.EN.value
            else
                LangEnum.AR.value
        }


    val appVersion: String
        get() {
            return DeviceUtils.getAppVersion(context)
        }

    // Uses the stored serial number, otherwise builds one from the device serial,
    // ANDROID_ID or a random UUID plus the device model and type, and stores it.
    @get:SuppressLint("HardwareIds")
    val appId: String
        get() {
            var uniqueID: String? = "";
            // Each SessionPreferences(context) call builds a new instance, and the stored serial is
            // read up to three times.
            uniqueID = if (SessionPreferences(context).serialNumber != null) {
                println(" 1 - get from loccal  ${SessionPreferences(context).serialNumber}");
                SessionPreferences(context).serialNumber!!;
            } else {
                uniqueID = NetworkUtils.getSerialNumber();
                // An empty hardware serial counts as missing and falls back to ANDROID_ID.
                if (uniqueID != null && uniqueID.isNotEmpty()) {
                    println(" 2 - real serieal number  ${uniqueID}");
                } else {
                    uniqueID = android.provider.Settings.Secure.getString(
                        context.contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    );
                    println(" 3 - ANDROID_ID  ${uniqueID}");
                }

                // This handles a null or empty ANDROID_ID. The random UUID then survives only
                // through the stored value below.
                if (uniqueID == null || uniqueID.isEmpty()) {
                    uniqueID = UUID.randomUUID().toString();
                    println(" 4 - UUID  ${uniqueID}");
                }
                // Gives "<id>-<deviceModel>-<deviceType>", since deviceModel returns the same
                // deviceName value.
                uniqueID += "-" + DeviceUtils.deviceName + "-" + deviceType.value
                // Storing before returning sends every later call into the first branch. The
                // result is what SessionPreferences reads back, and !! throws if that read is
                // null.
                SessionPreferences(context).serialNumber = uniqueID;
                SessionPreferences(context).serialNumber!!;
            }
            return uniqueID;
        }
    val deviceModel: String
        get() {
            return DeviceUtils.deviceName
        }

    val deviceOS: String
        get() {
            // For example, release "11" gives "Android 11".
            return "Android " + Build.VERSION.RELEASE
        }

    val deviceType: DeviceEnum
        get() {
            return DeviceConfig.DEVICE
        }

    val deviceIP: String
        get() {
            return NetworkUtils.getIpAddress(context)
        }

    val deviceMacAddress: String
        get() {
            return NetworkUtils.getWlanMacAddress()
        }

    val routerMacAddress: String?
        get() {
            return NetworkUtils.getGatewayMac(context)
        }

    val notificationToken: String
        get() {
            // Always the empty string; the token fetched from AccountRepository is pushToken.
            return ""
        }

    val pushToken: String?
        get() {
            return AccountRepository(context).getFcmToken()
        }

    override fun toString(): String {
        // Each line calls a getter, so building this string runs the appId storage logic and the
        // network lookups.
        return "acceptLanguage: $acceptLanguage " +
                "\nappVersion: $appVersion " +
                "\nappId: $appId " +
                "\ndeviceIP: $deviceIP " +
                "\ndeviceMacAddress: $deviceMacAddress " +
                "\ndeviceType: $deviceType " +
                "\ndeviceModel: $deviceModel " +
                "\ndeviceOS: $deviceOS " +
                "\nrouterMacAddress: $routerMacAddress " +
                "\npushToken: $pushToken " +
                "\nnotificationToken: $notificationToken " +
                "\n"
    }
}
