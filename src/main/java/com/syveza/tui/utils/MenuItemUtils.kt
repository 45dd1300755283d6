package com.syveza.tui.utils

import android.content.Context
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.syveza.tui.R

/** The menu's favourite action: a filled heart when the shown search is a favourite, an outline when not. */
object MenuItemUtils {

    @JvmStatic
    fun setFavourite(context: Context?, menuItem: MenuItem?, isFavourite: Boolean) {
        if (context == null || menuItem == null) return
        menuItem.icon = ContextCompat.getDrawable(context, if (isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline)
        menuItem.isChecked = isFavourite
    }
}
