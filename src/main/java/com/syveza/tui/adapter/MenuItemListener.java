/*
 * Callback that receives the id of the selected menu item.
 */
package com.syveza.tui.adapter;

public interface MenuItemListener {

	void onMenuItemSelected(int menuItemId);

}
