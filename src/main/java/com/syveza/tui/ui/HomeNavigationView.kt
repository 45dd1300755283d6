/*
 * A side-drawer navigation panel that restyles its menu titles once when it is built and handles
 * its own item selections. Selecting the my-tui item calls an optional callback. Other known items
 * build an Intent, some of which host a fragment by class name through ActivityWithFragment, and
 * start it on the view's context. The email is stored so that updateMenuForLoginState can rewrite
 * the header, and that method switches which items show for logged-in and logged-out users.
 */
package com.syveza.tui.ui

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.FaqActivity
import com.syveza.tui.activity.SettingsActivity
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.ui.exchange.CurrencyConverterActivity
import pl.valraren.app.ui.logout.LogoutFragment
import pl.valraren.app.ui.messages.MessagesActivity
import pl.valraren.app.ui.rateapp.RateAppFragment
import pl.valraren.app.ui.userprofile.UserProfileFragment

class HomeNavigationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NavigationView(context, attrs, defStyleAttr), NavigationView.OnNavigationItemSelectedListener {

  /**
   * Stays empty until setCurrentUserEmail is called, and updateMenuForLoginState writes this
   * stored value back into the header.
   */
  private var userEmail = emptyString()

  /**
   * If this is null, tapping the my-tui item still returns true but does nothing.
   */
  var onMyTuiItemClick: (() -> Unit)? = null

  init {
    // Styling runs only once here, so items added to the menu later keep their plain titles.
    styleMenuItems()

    setNavigationItemSelectedListener(this)
  }

  private fun getLogOutFragment(): Intent {
    return ActivityWithFragment.newIntent(context, LogoutFragment::class.java.name, null)
  }

  private fun getRateAppFragment(): Intent {
    return ActivityWithFragment.newIntent(context, RateAppFragment::class.java.name, null)
  }

  private fun getUserProfileFragment(): Intent {
    return ActivityWithFragment.newIntent(context, UserProfileFragment::class.java.name, null)
  }

  /**
   * Styles group headers as 14sp text in the hint colour. StyleSpan takes only the font's style
   * flags, not the typeface itself. An empty title is left unchanged, and font!! throws if the
   * font cannot be loaded.
   */
  private fun styleHintTitle(item: MenuItem) {
    val font = ResourcesCompat.getFont(context, R.font.tui_type_light_bold)
    val title = item.title
    if (!TextUtils.isEmpty(title)) {
      val hintTitle = SpannableString(title)
      hintTitle.setSpan(StyleSpan(font!!.style), 0, hintTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
      hintTitle.setSpan(AbsoluteSizeSpan(14, true), 0, hintTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
      hintTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.form_hint_color)), 0, hintTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
      item.title = hintTitle
    }
  }

  /**
   * Styles leaf items as 16sp navy text. Unlike styleHintTitle, this does not check whether the
   * title is empty first.
   */
  private fun styleNavyTitle(item: MenuItem) {
    val font = ResourcesCompat.getFont(context, R.font.tui_type_light_bold)
    val title = item.title
    val navyTitle = SpannableString(title)
    navyTitle.setSpan(StyleSpan(font!!.style), 0, navyTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    navyTitle.setSpan(AbsoluteSizeSpan(16, true), 0, navyTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    navyTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_navy_blue)), 0, navyTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    item.title = navyTitle
  }

  private fun setUserEmailText(userEmail: String) {
    // Needs header view 0 to contain an emailText TextView.
    val emailTextView = getHeaderView(0)
      .findViewById<TextView>(R.id.emailText)
    emailTextView.text = userEmail
  }

  /**
   * Closes the drawer only when the direct parent is a DrawerLayout, and only the drawer on the
   * end side.
   */
  private fun closeDrawer() {
    (parent as? DrawerLayout)?.closeDrawer(Gravity.END)
  }

  private fun invokeMyTuiItemClick() {
    onMyTuiItemClick?.invoke()
  }

  private fun styleMenuItems() {
    // Walks only two levels. An item with a submenu gets the hint style and its children get the
    // navy style, and nothing deeper is visited.
    for (i in 0 until menu.size()) {
      val item = menu.getItem(i)
      val subMenu = item.subMenu
      if (subMenu != null) {
        styleHintTitle(item)
        for (k in 0 until subMenu.size()) {
          styleNavyTitle(subMenu.getItem(k))
        }
      } else {
        styleNavyTitle(item)
      }
    }
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // Handled before the when because this item starts no activity.
    if (item.itemId == R.id.nav_item_my_tui) {
      invokeMyTuiItemClick()
      return true
    }
    val intentToStart: Intent? = when (item.itemId) {
      R.id.nav_item_settings -> Intent(context, SettingsActivity::class.java)
      R.id.nav_item_faq -> Intent(context, FaqActivity::class.java)
      R.id.nav_item_inbox -> MessagesActivity.newIntent(context)
      R.id.nav_item_send_opinion -> getRateAppFragment()
      // Only logout closes the drawer; every other navigation leaves it open.
      R.id.nav_item_log_out -> {
        closeDrawer()
        getLogOutFragment()
      }
      R.id.nav_item_currency_converter -> Intent(context, CurrencyConverterActivity::class.java)
      R.id.nav_item_user_profile -> getUserProfileFragment()
      else -> null
    }

    // The return inside let leaves onNavigationItemSelected itself. Unknown ids reach false, so
    // the item is not shown as selected.
    intentToStart?.let {
      context.startActivity(it)
      return true
    }

    return false
  }

  fun setCurrentUserEmail(userEmail: String) {
    this.userEmail = userEmail
    setUserEmailText(userEmail)
  }

  fun updateInboxBadge(count: Int) {
    val messagesItem = menu.findItem(R.id.nav_item_inbox)
    val messagesItemView = messagesItem.actionView
    val inboxBadge = messagesItemView.findViewById<TextView>(ResourceIds.id.inboxBadge)
    // The count is put into the new_notification_count string. For 0 or a negative count, both the
    // badge and the item's action view are hidden. The inbox item must have an action view that
    // contains inboxBadge.
    val countText = String.format(context.getString(R.string.new_notification_count), count)
    inboxBadge.text = countText
    inboxBadge.isVisible = count > 0
    messagesItemView.isVisible = count > 0
  }

  fun updateMenuForLoginState(userLoggedIn: Boolean) {
    // Puts the stored email back into the header, which shows empty text if no email has been set.
    setUserEmailText(userEmail)
    val myTui = menu.findItem(R.id.nav_item_my_tui)
    // My-tui shows only when the user is logged out, while the profile and log-out items show only
    // when logged in.
    myTui.isVisible = !userLoggedIn
    val userProfile = menu.findItem(R.id.nav_item_user_profile)
    userProfile.isVisible = userLoggedIn
    val logOut = menu.findItem(R.id.nav_item_log_out)
    logOut.isVisible = userLoggedIn
  }
}
