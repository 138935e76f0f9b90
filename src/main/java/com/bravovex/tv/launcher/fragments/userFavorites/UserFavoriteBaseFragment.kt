/*
 * Fragment base that requires each subclass to implement handleKeyEvent for the key presses passed
 * to it.
 */
package com.bravovex.tv.launcher.fragments.userFavorites

import android.app.Fragment
import android.view.KeyEvent

abstract class UserFavoriteBaseFragment : Fragment() {
    abstract fun handleKeyEvent(keyCode: Int, event: KeyEvent?)
}
