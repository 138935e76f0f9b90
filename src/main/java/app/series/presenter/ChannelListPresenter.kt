/*
 * Relays directional moves to a ChannelListScreen and, after each move, resets focus and switches
 * the screen between its empty and list states. attachScreen must run before any other call, since
 * view is a lateinit property.
 */
package app.series.presenter

import android.app.Activity
import com.bravovex.tv.launcher.di.scope.PerActivity
import javax.inject.Inject

class ChannelListPresenter @Inject constructor(@PerActivity activity: Activity) {

  lateinit var view: ChannelListScreen

  fun attachScreen(view: ChannelListScreen) {
    this.view = view
  }

  fun refreshView() {
    view.resetFocus()
    when {
      view.isEmpty() -> view.showEmpty()
      else -> view.showList()
    }
  }

  fun onMoveUp() {
    view.moveUp()
    refreshView()
  }

  fun onMoveDown() {
    view.moveDown()
    refreshView()
  }

  fun onMoveLeft() {
    view.moveLeft()
    refreshView()
  }

  fun onMoveRight() {
    view.moveRight()
    refreshView()
  }
}
