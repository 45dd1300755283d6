/*
 * Shows a coloured notification bar at the top of a screen from a NotificationEvent. The event's
 * level picks the background colour, its texts fill the title, message and footer views, and its
 * first two button entries set up the arrow buttons. The bar then replaces whatever was in the
 * given container. Closing runs a fade-out, removes the bar from its parent and only then notifies
 * the registered Dismissible. Subclasses adjust the result through applyViewType, which runs last,
 * and through the protected button setters.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import com.syveza.tui.databinding.ArrowPanelBinding
import com.syveza.tui.events.NotificationEvent
import com.syveza.tui.extensions.isVisible
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.show
import com.syveza.tui.utils.UiUtils
import app.modes.CloseReason
import app.modes.NoticeLevel
import app.listeners.Dismissible
import pl.valraren.library.design.R
import pl.valraren.library.design.animation.AnimationEndListener
import pl.valraren.library.design.button.ArrowButton

// binding names this file reads for the generated binding's fields
private val ArrowPanelBinding.closeButtonImageView get() = iconImage
/**
 * Each alias maps a name used below onto a field of the generated binding, so renaming a layout id
 * only needs a change here.
 */
private val ArrowPanelBinding.leftArrowButton get() = primaryButton
private val ArrowPanelBinding.rightArrowButton get() = secondaryButton
private val ArrowPanelBinding.buttonsContainer get() = contentLayout
private val ArrowPanelBinding.notificationTitleTextView get() = titleText
private val ArrowPanelBinding.notificationMessageTextView get() = subtitleText
private val ArrowPanelBinding.notificationFooterTextView get() = priceText

/**
 * Notification bar shown at the top of the screen, with a title, a message, an optional footer
 * and up to two arrow buttons.
 */
@Deprecated("See TopSnackBarsView in design module")
open class BaseTopNotificationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(
        context,
        attrs,
        defStyleAttr
) {

    /**
     * Positions in NotificationEvent.buttons: entry 0 drives the left button and entry 1 the right
     * one.
     */
    companion object {
        const val LEFT_BUTTON_INDEX : Int = 0
        const val RIGHT_BUTTON_INDEX : Int = 1

        /**
         * The tapped view is ignored; any tap on the close icon runs the overridable dismiss().
         */
        private fun onCloseClick(view: BaseTopNotificationView, v: View) {
            view.dismiss()
        }
    }

    /**
     * Notified only after the fade-out of dismiss() finishes, not when the tap happens.
     */
    protected var onCloseListener: Dismissible? = null
    private val binding: ArrowPanelBinding = ArrowPanelBinding.inflateInGroup(
            LayoutInflater.from(context), this, true)
    /**
     * Both animations are loaded once per bar and reused by every show and dismiss.
     */
    private val fadeInAnimation: Animation =
            AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    private val fadeOutAnimation: Animation =
            AnimationUtils.loadAnimation(context, android.R.anim.fade_out)

    init {
        binding.closeButtonImageView.setOnClickListener { v -> onCloseClick(this, v) }
    }

    /**
     * Makes the buttons visible and sets the text and listeners.
     */
    private fun setButtons(buttons: List<Pair<Int, View.OnClickListener?>>) {
        // An empty list leaves both buttons as they were, and entries after the second are
        // ignored. A null resource id in a used pair throws through the !! operator.
        if (buttons.isNotEmpty()) setLeftButtonRes(buttons[LEFT_BUTTON_INDEX].first!!,
                buttons[LEFT_BUTTON_INDEX].second)
        if (buttons.size > 1) setRightButton(buttons[RIGHT_BUTTON_INDEX].first!!,
        buttons[RIGHT_BUTTON_INDEX].second)
    }

    /**
     * This only ever makes the container and the button visible; nothing in this class hides a
     * button again.
     */
    private fun setupButton(button: ArrowButton, text: String, listener: View.OnClickListener?) {
        val buttonsContainer: LinearLayout = binding.buttonsContainer
        buttonsContainer.show()
        button.show()
        button.setText(text)
        button.setOnClickListener(listener)
    }

    protected fun setLeftButtonRes(stringResId: Int, listener: View.OnClickListener?) {
        val button = binding.leftArrowButton
        setupButton(button, context.getString(stringResId), listener)
    }

    protected fun setLeftButtonText(text: String, listener: View.OnClickListener) {
        val button = binding.leftArrowButton
        setupButton(button, text, listener)
    }

    private fun setRightButton(stringResId: Int, listener: View.OnClickListener?) {
        val button = binding.rightArrowButton
        setupButton(button, context.getString(stringResId), listener)
    }

    protected fun setRightButtonText(text: String, listener: View.OnClickListener) {
        val button = binding.rightArrowButton
        setupButton(button, text, listener)
    }

    /**
     * The order matters: content and buttons are filled before the bar is attached, and
     * applyViewType runs last, so a subclass can override the colour and buttons set earlier.
     */
    open fun showNotification(ev : NotificationEvent, notificationContainer : LinearLayout)
    {
        val kind = ev.type
        val colorResId = getColorRes(kind)
        fillContent(ev.title,
                ev.message,
                colorResId,
                ev.footer)
        setButtons(ev.buttons)
        // Clearing the container first means it holds one notification at a time.
        notificationContainer.removeAllViews()
        notificationContainer.addView(this)
        this.show()
        applyViewType(ev.viewType, ev.type)
    }

    /**
     * When showing notification, select color and buttons etc accordingly.
     */
    protected open fun applyViewType(viewType: CloseReason,
                                     type: NoticeLevel)
    {
        // Nothing to do here.
    }

    /**
     * Because this is a when expression over NoticeLevel with no else branch, adding a level will
     * not compile until it is mapped here. For example, ERR maps to the orange notification
     * colour.
     */
    @ColorRes
    protected fun getColorRes(type: NoticeLevel): Int {
        return when (type) {
        NoticeLevel.INFO -> R.color.tui_notification_info
        NoticeLevel.ERR -> R.color.tui_notification_orange
        NoticeLevel.PROMO -> R.color.tui_green
        NoticeLevel.CRITICAL -> R.color.tui_red_dark
        }
    }

    /**
     * Does nothing while the bar is detached, so a second dismiss after removal is a no-op.
     */
    open fun dismiss() {
        if (parent != null) {
            // The listener is attached right after the animation starts; the end callback cannot
            // fire before then because it arrives on a later frame. Each call replaces the
            // previous listener.
            this.startAnimation(fadeOutAnimation)
            // When animation is finished, really hide everything.
            fadeOutAnimation.setAnimationListener(
                    object : AnimationEndListener() {
                        // The bar is hidden, then detached, then the listener is told, so the
                        // listener sees the bar already removed.
                        override fun onAnimationEnd(animation: Animation) {
                            this@BaseTopNotificationView.setGone()
                            (this@BaseTopNotificationView.parent as? ViewGroup)?.removeView(this@BaseTopNotificationView)
                            onCloseListener?.dismiss()
                        }
                    }
            )
        }
    }

    /**
     * Sets the background colour and the texts; the footer is only shown when one is given.
     */
    protected open fun fillContent(title: String, 
                                   msg: String?, 
                                   @ColorRes bgColorRes: Int,
                                   footer: String?) {
        // The colour is resolved against the current theme.
        setBackgroundColor(ResourcesCompat.getColor(resources, bgColorRes, context.theme))
        UiUtils.setTextOrGone(binding.notificationTitleTextView, title)
        // Unlike the title, the message view is never hidden; a null message just shows empty
        // text.
        binding.notificationMessageTextView.text = msg
        // A null footer hides the footer view.
        if (footer != null) {
            binding.notificationFooterTextView.text = footer
            binding.notificationFooterTextView.visibility = View.VISIBLE
        } else {
            binding.notificationFooterTextView.visibility = View.GONE
        }
    }

    fun setOnNotificationCloseListener(onCloseListener: Dismissible) {
        this.onCloseListener = onCloseListener
    }

    /**
     * Plays the fade-in animation when the view becomes visible.
     */
    override fun setVisibility(visibility: Int) {
        // clearAnimation cancels a running fade, for example a fade-out, before any new fade-in
        // starts. setGone in dismiss also passes through here.
        super.setVisibility(visibility)
        clearAnimation()
        if (isVisible()) {
            startAnimation(fadeInAnimation)
        }
    }

    /**
     * These getters expose the inner views to callers and subclasses.
     */
    val getCloseButtonImageView: ImageView
        get() = binding.closeButtonImageView

    val getNotificationMessageTextView: TextView
        get() = binding.notificationMessageTextView

    val getNotificationTitleTextView: TextView
        get() = binding.notificationTitleTextView

    val getRightArrowButton: ArrowButton
        get() = binding.rightArrowButton

}
