/*
 * Holds a menu entry's drawable and title resource ids and active flag.
 */
package com.syveza.tui.model.menu.more

data class MoreMenuViewModel @JvmOverloads constructor(
        var menuDrawableRes: Int = 0,
        var menuTitleRes: Int = 0,
        var isActive: Boolean = false
)
