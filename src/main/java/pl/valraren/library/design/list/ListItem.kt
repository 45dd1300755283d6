/*
 * A vertical LinearLayout list row that inflates DesignListItemBinding into itself and shows a
 * label, optional subheading and helper text, left and right icons, a badge, a right button and
 * top and bottom dividers. When XML attributes are given, init reads them from
 * R.styleable.ListItem and passes each value to the same setters that callers use later. Showing
 * or hiding the badge or the right button re-runs a ConstraintSet pass that moves the left icon.
 * Showing or hiding the subheading or helper text re-picks the text container's gravity. Icon tint
 * and label colour are chosen from isEnabled at the moment they are set.
 */
package pl.valraren.library.design.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignListItemBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.drawable
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.setSingleItemOrder
import pl.valraren.library.design.extensions.setTintColor
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.extensions.visible

class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view at construction, so every setter below can reach the child views
     * through it.
     */
    private val binding: DesignListItemBinding =
        DesignListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        // Without attrs (plain code construction) no setter runs, and the row keeps whatever its
        // layout file defines.
        attrs?.let {
            it.use(context, R.styleable.ListItem) { typedArray ->

                isEnabled = typedArray.getBoolean(R.styleable.ListItem_android_enabled, true)
                // isEnabled is set before any content because setLabelColor and setIcon read it: a
                // row disabled in XML gets no custom label colour and grayscale icons.
                isClickable = typedArray.getBoolean(R.styleable.ListItem_android_clickable, true)

                setLabel(
                    label = typedArray.getString(R.styleable.ListItem_listItem_label),
                    labelResId = null,
                    labelColor = typedArray.getColor(
                        R.styleable.ListItem_listItem_labelColor,
                        color(R.color.list_item_label),
                    ),
                )

                // leftIcon
                setIcon(
                    imageView = binding.leftIcon,
                    icon = typedArray.getDrawable(R.styleable.ListItem_listItem_leftIconDrawable),
                    iconColor = typedArray.getColor(
                        R.styleable.ListItem_listItem_leftIconColor,
                        color(R.color.list_item_label),
                    ),
                )

                // Subheading and helper each re-pick the text container gravity, so their order
                // does not change the result.
                setSubheading(typedArray.getString(R.styleable.ListItem_listItem_subheading))
                setHelperText(typedArray.getString(R.styleable.ListItem_listItem_helperText))

                // The badge colours default to 0 when the attribute is missing. The badge is shown
                // only if its label is non-blank.
                setBadge(
                    backgroundTintColor =
                    typedArray.getColor(R.styleable.ListItem_listItem_badgeBackgroundTintColor, 0),
                    label = typedArray.getString(R.styleable.ListItem_listItem_badgeLabel),
                    labelColor =
                    typedArray.getColor(R.styleable.ListItem_listItem_badgeLabelColor, 0),
                    iconDrawable = typedArray.getDrawable(R.styleable.ListItem_listItem_badgeIconDrawable),
                    iconDrawableColor =
                    typedArray.getColor(R.styleable.ListItem_listItem_badgeIconColor, 0),
                )

                // Runs after setBadge, so the left icon constraint is recomputed once
                // buttonRight's final visibility is known.
                setRightButton(
                    label = typedArray.getString(R.styleable.ListItem_listItem_buttonRightLabel),
                    iconDrawable = typedArray.getDrawable(R.styleable.ListItem_listItem_buttonRightIconDrawable),
                )

                // rightIcon
                setIcon(
                    imageView = binding.rightIcon,
                    icon = typedArray.getDrawable(R.styleable.ListItem_listItem_rightIconDrawable),
                    iconColor = typedArray.getColor(
                        R.styleable.ListItem_listItem_rightIconColor,
                        color(R.color.list_item_label),
                    ),
                )

                // The top divider is hidden by default and the bottom divider is shown by default.
                setTopDividerVisibility(typedArray.getBoolean(R.styleable.ListItem_listItem_topDividerVisible, false))
                setBottomDividerVisibility(typedArray.getBoolean(R.styleable.ListItem_listItem_bottomDividerVisible, true))

                setSingleItemOrder(isFirstItem = typedArray.getBoolean(R.styleable.ListItem_listItem_firstItem, false),
                    isLastItem = typedArray.getBoolean(R.styleable.ListItem_listItem_lastItem, false))
            }
        }
    }

    /**
     * Despite its name, this is used only for the left icon's top anchor. It returns
     * text_container while buttonRight is visible and item_root_layout otherwise.
     */
    private fun getRightIconTopConstraint(): Int {
        return if (binding.buttonRight.isVisible) R.id.text_container else R.id.item_root_layout
    }

    private fun setBadge(
        backgroundTintColor: Int?,
        label: String?,
        labelColor: Int?,
        iconDrawable: Drawable?,
        iconDrawableColor: Int?,
    ) = with(binding.badge) {
        // The colours and icon apply only when there is a label. A null, empty or whitespace-only
        // label hides the badge whatever icon is given.
        if (!label.isNullOrBlank()) {
            backgroundTintColor?.let { setBadgeBackgroundTintColor(it) }

            setBadgeLabelText(text = label)

            labelColor?.let { setBadgeLabelTintColor(it) }

            setIcon(drawable = iconDrawable, color = iconDrawableColor)
            visible()
        } else {
            gone()
        }
        // Called on both branches so the left icon anchor matches buttonRight's current
        // visibility.
        setLeftIconConstraints()
    }

    private fun setIcon(imageView: ImageView, icon: Drawable?, @ColorInt iconColor: Int) {
        // A null drawable hides the view, so clearing an icon means passing null.
        if (icon == null) {
            imageView.gone()
        } else {
            imageView.visible()
            imageView.setImageDrawable(icon)
            // The tint is fixed when this runs. A later setEnabled call does not re-tint an icon
            // already set.
            icon.setTintColor(
                color = if (isEnabled) iconColor else imageView.color(R.color.grayscale_4),
            )
        }
    }

    private fun setLabelColor(@ColorInt labelColor: Int) {
        // A disabled row keeps its existing label colour. A colour of 0 is also ignored, so
        // getColor's 0 fallback never blanks the text.
        if (!isEnabled) return

        if (labelColor != 0) {
            binding.label.setTextColor(labelColor)
        }
    }

    private fun setLeftIconConstraints() = with(binding) {
        // The clone copies the root layout's current constraints, so only the left icon's TOP link
        // is replaced and applyTo leaves the rest unchanged.
        val constraintSet = ConstraintSet()
        constraintSet.clone(itemRootLayout)
        // Align the left icon's top with the text container while [buttonRight] is visible,
        // otherwise with the root layout
        constraintSet.connect(
            R.id.left_icon,
            ConstraintSet.TOP,
            getRightIconTopConstraint(),
            ConstraintSet.TOP,
            0,
        )
        constraintSet.applyTo(itemRootLayout)
    }

    private fun setRightButton(
        label: String?,
        iconDrawable: Drawable?,
    ) {
        val buttonRight = binding.buttonRight
        // A blank label hides the button. A null icon leaves any icon set earlier on the button in
        // place.
        if (!label.isNullOrBlank()) {
            buttonRight.text = label
            iconDrawable?.let { buttonRight.icon = it }

            buttonRight.visible()
        } else {
            buttonRight.gone()
        }
        setLeftIconConstraints()
    }

    private fun setTextContainerGravity() = with(binding) {
        // If either secondary line is visible, the text stacks from the top. With the label alone,
        // it is centred vertically.
        val textGravity = when {
            subheading.isVisible -> Gravity.TOP
            helper.isVisible -> Gravity.TOP
            else -> Gravity.CENTER_VERTICAL
        }
        textContainer.gravity = textGravity
    }

    private fun setTopDividerVisibility(isVisible: Boolean) = with(binding.topDivider) {
        visibility = if (isVisible) VISIBLE else GONE
    }

    fun onRightButtonClick(listener: () -> Unit) {
        // Each call replaces the previous listener, because setOnClickListener keeps only one.
        binding.buttonRight.setOnClickListener { listener() }
    }

    fun onRightIconClickListener(listener: () -> Unit) {
        binding.rightIcon.setOnClickListener { listener() }
    }

    fun setBadgeBackgroundTintColor(@ColorInt tintColor: Int) {
        (binding.badge).setBackgroundTint(color = tintColor)
    }

    fun setBadgeLabelText(text: String) = with(binding.badge) {
        labelText = text
        // Only an empty string hides the badge here. A string of spaces keeps it visible, unlike
        // setBadge's isNullOrBlank check.
        visibility = if (text.isNotEmpty()) VISIBLE else GONE
    }

    fun setBadgeLabelText(textResId: Int) = with(binding.badge) {
        // A resource id of 0 hides the badge without touching labelText, which keeps its previous
        // text.
        val isTextValid = if (textResId != 0) {
            val text = context.getString(textResId)
            labelText = text
            labelText.isNotEmpty()
        } else {
            false
        }
        visibility = if (isTextValid) VISIBLE else GONE
    }

    fun setBadgeLabelTintColor(@ColorInt tintColor: Int) {
        (binding.badge).setLabelColor(color = tintColor)
    }

    fun setBottomDividerVisibility(isVisible: Boolean) = with(binding.bottomDivider) {
        visibility = if (isVisible) VISIBLE else GONE
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Keeps focusability tied to clickability, so a row made non-clickable also drops out of
        // focus navigation.
        isFocusable = clickable
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the label and the two icons follow the row's enabled state. buttonRight is
        // controlled through setRightButtonEnabled.
        binding.label.isEnabled = enabled
        binding.leftIcon.isEnabled = enabled
        binding.rightIcon.isEnabled = enabled
    }

    fun setHelperText(helperText: String?) = with(binding.helper) {
        text = helperText.orEmpty()
        // A blank helper string is still stored as text but hidden, and the gravity is then
        // recomputed from the new visibility.
        setVisibleOrGone(helperText.isNullOrBlank().not())
        setTextContainerGravity()
    }

    fun setLabel(
        label: String?,
        labelResId: Int?,
        @ColorInt labelColor: Int,
    ) {

        when {
            // A non-null label wins over labelResId, even when it is empty. With neither label nor
            // a non-zero resource id, the text is cleared.
            label != null -> binding.label.text = label
            labelResId != null && labelResId != 0 -> binding.label.setText(labelResId)
            else -> binding.label.text = ""
        }

        setLabelColor(labelColor = labelColor)
    }

    fun setLeftIcon(
        @DrawableRes icon: Int,
        @ColorInt iconColor: Int,
    ) {
        // drawable(icon) loads the resource and iconColor is passed through color() before it
        // reaches setIcon.
        setIcon(
            imageView = binding.leftIcon,
            icon = drawable(icon),
            iconColor = color(iconColor),
        )
    }

    fun setRightButtonEnabled(enabled: Boolean) {
        binding.buttonRight.isEnabled = enabled
    }

    fun setRightIcon(
        @DrawableRes icon: Int,
        @ColorInt iconColor: Int,
    ) {
        // Unlike setLeftIcon, iconColor is handed to setIcon unchanged.
        setIcon(
            imageView = binding.rightIcon,
            icon = drawable(icon),
            iconColor = iconColor,
        )
    }

    fun setSubheading(subheading: String?) = with(binding.subheading) {
        text = subheading.orEmpty()
        // As with setHelperText, the text is written even when blank, and visibility then drives
        // setTextContainerGravity.
        setVisibleOrGone(subheading.isNullOrBlank().not())
        setTextContainerGravity()
    }
}
