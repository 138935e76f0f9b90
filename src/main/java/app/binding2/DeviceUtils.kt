/*
 * Device and display helpers with no shared state besides the two mutable timeout values. They
 * cover word capitalization, a device label built from the build manufacturer and model, the
 * installed version name, and immersive full-screen flags for an activity or dialog window.
 */
package app.binding2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View

class DeviceUtils {
    companion object {
        var shortTimeout = 2000L
        var longTimeout = 10000L

        /**
         * Uppercases the first letter at the start and after any whitespace, and leaves other
         * letters' case as is. Non-letters leave the flag set, so "hello  world" becomes "Hello
         * World". Empty input is returned as is.
         */
        fun capitalize(s: String): String {
            if (TextUtils.isEmpty(s)) {
                return s
            }
            val arr = s.toCharArray()
            var capitalizeNext = true
            var phrase = ""
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase += Character.toUpperCase(c)
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase += c
            }
            return phrase
        }

        val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // The containment test is case-sensitive. If the model already includes the
                // manufacturer, only the model is capitalized; otherwise manufacturer "maker" and
                // model "X1" give "Maker X1".
                return if (model.contains(manufacturer)) {
                    capitalize(model)
                } else {
                    capitalize(manufacturer) + " " + model
                }
            }


        fun getAppVersion(context: Context): String{
            return try {
                 // A null version name and a missing package both yield an empty string.
                 context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                 ""
            }
        }

        fun setFullScreen(context: Activity){
            val decorView = context.window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.systemUiVisibility = uiOptions
        }
        fun setDialogFullScreen(dialog: Dialog){
            val decorView = dialog.window?.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // If the dialog has no window yet, no flags are set.
            decorView?.systemUiVisibility = uiOptions
        }
    }
}
