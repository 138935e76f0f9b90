/*
 * Defines the callbacks ChannelListPresenter drives: moves, focus reset, empty and list states.
 */
package app.series.presenter

interface ChannelListScreen {

  fun moveUp()

  fun moveDown()

  fun moveLeft()

  fun moveRight()

  fun showEmpty()

  fun showList()

  fun resetFocus()

  fun isEmpty(): Boolean
}
