/*
 * Reads the app-wide resource configuration on every call to answer layout-direction and language
 * questions, and maps logical left and right to D-pad key codes.
 */
package com.bravovex.tv.launcher.utilities

import android.annotation.TargetApi
import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import com.bravovex.tv.launcher.App
import java.util.Locale

class DirectionHelper {
    companion object {
        /**
         * In right-to-left layouts the left and right codes are swapped, so a caller comparing a
         * key event with this value matches KEYCODE_DPAD_RIGHT there and KEYCODE_DPAD_LEFT
         * otherwise.
         */
        fun getKeyPadLeft(): Int {

            val res = App.app.resources
            val conf = res.configuration
            var keyPadCode: Int

            if (conf.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                keyPadCode = KeyEvent.KEYCODE_DPAD_RIGHT
            } else keyPadCode = KeyEvent.KEYCODE_DPAD_LEFT
            return keyPadCode
        }

        /**
         * This mirrors getKeyPadLeft: it returns KEYCODE_DPAD_LEFT under RTL and
         * KEYCODE_DPAD_RIGHT otherwise.
         */
        fun getKeyPadRight(): Int {
            val res = App.app.resources
            val conf = res.configuration
            var keyPadCode: Int

            if (conf.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                keyPadCode = KeyEvent.KEYCODE_DPAD_LEFT
            } else keyPadCode = KeyEvent.KEYCODE_DPAD_RIGHT

            return keyPadCode
        }

        fun isRTL(): Boolean {
            val res = App.app.resources
            val conf = res.configuration
            return conf.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }




        @SuppressWarnings("deprecation")
        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        /**
         * The first entry of the locale list is the preferred locale. The code path exists only on
         * API N and above, so callers must check the SDK version first, as isArabic does.
         */
        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            return config.locales.get(0)
        }

        /**
         * The comparison is case-sensitive against "ar". A language code such as "AR" or "ar-EG"
         * would return false, while Locale("ar", "EG") returns true because only the language part
         * is compared.
         */
        fun isArabic(): Boolean {
            val res = App.app.resources
            val conf = res.configuration

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (getSystemLocale(conf).getLanguage().equals("ar", ignoreCase = false)) {
                    return true
                }
            } else {
                if (getSystemLocaleLegacy(conf).getLanguage().equals("ar", ignoreCase = false)) {
                    return true
                }
            }
            return false
        }

    }
}
