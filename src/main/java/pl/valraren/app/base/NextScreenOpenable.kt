package pl.valraren.app.base

import pl.valraren.app.model.Screen

/**
 * A screen that can be asked, through its start intent, to open one of its inner screens once its
 * data is loaded.
 */
interface NextScreenOpenable {

    var screenToOpen: Screen?

    fun openNextScreen()

    fun removeNextScreen()
}
