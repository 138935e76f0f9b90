/*
 * Answers layout-direction questions from the application configuration, read again on every call
 * so results follow locale changes. The start and end key properties swap the left and right D-pad
 * codes under right-to-left layout. isRtl checks the same direction flag, while isArabicLocale
 * checks the primary locale's language instead.
 */
package app.binding2

import android.annotation.TargetApi
import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import com.bravovex.tv.launcher.App
import java.util.Locale

class LocaleHelper {
    companion object {

        // D-pad key code pointing toward the start edge of the layout
        val startAlignment: Int
            get() {
                val config = App.app.resources.configuration
                return if (config.layoutDirection == View.LAYOUT_DIRECTION_RTL) KeyEvent.KEYCODE_DPAD_RIGHT
                else KeyEvent.KEYCODE_DPAD_LEFT
            }

        // D-pad key code pointing toward the end edge of the layout
        val endAlignment: Int
            get() {
                val config = App.app.resources.configuration
                return if (config.layoutDirection == View.LAYOUT_DIRECTION_RTL) KeyEvent.KEYCODE_DPAD_LEFT
                else KeyEvent.KEYCODE_DPAD_RIGHT
            }

        @TargetApi(Build.VERSION_CODES.N)
        fun getPrimaryLocale(config: Configuration): Locale {
            return config.locales.get(0)
        }


        fun getLegacyLocale(config: Configuration): Locale {
            @Suppress("DEPRECATION")
            return config.locale
        }
        fun isArabicLocale(): Boolean {
            val config = App.app.resources.configuration
            // From API 24 the first entry of the locale list is the primary locale; earlier
            // versions expose a single locale field. Any language code beginning with "ar" counts
            // as Arabic.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getPrimaryLocale(config).getLanguage().startsWith("ar")
            } else {
                getLegacyLocale(config).getLanguage().startsWith("ar")
            }
        }

        fun isRtl(): Boolean {
            val config = App.app.resources.configuration
            return config.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }
    }
}
