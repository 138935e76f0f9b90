/*
 * Hides and shows the soft keyboard for a view through the system InputMethodManager. The
 * companion functions do the work, and InputMethodHelper forwards hideKeyboard under @JvmStatic so
 * Java can call it as a plain static method.
 */
package app.binding2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodUtils {
    companion object {
        /**
         * Does nothing for a null view.
         */
        fun hideKeyboard(view: View?) {
            view ?: return
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showKeyboard(view: View) {
            // Focus comes first because showSoftInput acts only on a focused view.
            view.requestFocus()
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    object InputMethodHelper {
        @JvmStatic
        fun hideKeyboard(view: View?) {
            InputMethodUtils.hideKeyboard(view)
        }
    }
}
