/*
 * Turns a domain MoreMenu into the flat list of rows shown in the more menu's recycler view.
 * mapMoreMenuToRecyclerItems delegates to mapMoreMenuToUiModels, which walks every group's
 * sections in order and asks four private lookups for each section's title, string resource, icon
 * and icon colour. It then marks each row's position inside its group. Every row gets the same
 * click callback, which receives the section's ordinal as its id.
 */
package pl.valraren.feature.moremenu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.moremenu.model.MoreMenuItemUiModel
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenu
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenuSection
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.library.design.R as DesignR

class MoreMenuItemsMapper @Inject constructor() {

    /**
     * The UI models are built first and only then wrapped one by one with toRecyclerItem, so the
     * list order is the same as in mapMoreMenuToUiModels.
     */
    fun mapMoreMenuToRecyclerItems(
        moreMenu: MoreMenu,
        emailAddress: String? = null,
        onItemClickListener: (id: String) -> Unit,
    ): List<RecyclerItem<MoreMenuItemUiModel>> =
        mapMoreMenuToUiModels(
            moreMenu = moreMenu,
            emailAddress = emailAddress,
            onItemClickListener = onItemClickListener,
        ).map { it.toRecyclerItem() }

    @VisibleForTesting
    fun mapMoreMenuToUiModels(
        moreMenu: MoreMenu,
        emailAddress: String? = null,
        onItemClickListener: (id: String) -> Unit,
    ): List<MoreMenuItemUiModel> =
        moreMenu.groups.flatMap { group ->
            group.sections.mapIndexed { index, section ->
                MoreMenuItemUiModel(
                    id = section.ordinal.toString(),
                    title = getTitle(section = section, emailAddress = emailAddress),
                    titleResId = getTitleResId(section = section),
                    iconResId = getIconResId(section = section),
                    iconColorResId = getIconColorResId(section = section),
                    isFirstItem = index == 0,
                    isLastItem = index == group.sections.lastIndex,
                    isBottomDividerVisible = index < group.sections.lastIndex,
                    isBottomSpaceVisible = index == group.sections.lastIndex,
                ).apply {
                    // The listener is set after construction, and every row shares the same
                    // lambda.
                    onClickListener = onItemClickListener
                }
            }
        }

    @ColorRes
    private fun getIconColorResId(section: MoreMenuSection) = when (section) {
        // Only MY_TUI gets a distinct icon colour.
        MoreMenuSection.MY_TUI -> DesignR.color.red_2
        MoreMenuSection.INBOX,
        MoreMenuSection.ACCOUNT_SETTINGS,
        MoreMenuSection.APP_SETTINGS,
        MoreMenuSection.CURRENCY_CONVERTER,
        MoreMenuSection.RATE_APP,
        MoreMenuSection.FAQ,
        MoreMenuSection.CONTACT_PL,
        MoreMenuSection.CONTACT_CZ,
        MoreMenuSection.LOGIN,
        MoreMenuSection.LOGOUT -> DesignR.color.deep_blue_3
    }

    @DrawableRes
    private fun getIconResId(section: MoreMenuSection) = when (section) {
        MoreMenuSection.MY_TUI -> DesignR.drawable.ic_tui
        MoreMenuSection.INBOX -> DesignR.drawable.ic_envelope
        MoreMenuSection.ACCOUNT_SETTINGS -> DesignR.drawable.ic_profile
        MoreMenuSection.APP_SETTINGS -> DesignR.drawable.ic_settings
        MoreMenuSection.CURRENCY_CONVERTER -> DesignR.drawable.ic_convert
        MoreMenuSection.RATE_APP -> DesignR.drawable.ic_thumb_up
        MoreMenuSection.FAQ -> DesignR.drawable.ic_question_mark
        MoreMenuSection.CONTACT_PL -> DesignR.drawable.ic_phone
        MoreMenuSection.CONTACT_CZ -> DesignR.drawable.ic_phone
        MoreMenuSection.LOGIN -> DesignR.drawable.ic_login
        MoreMenuSection.LOGOUT -> DesignR.drawable.ic_logout
    }

    private fun getTitle(
        section: MoreMenuSection,
        emailAddress: String? = null,
    ) = when (section) {
        // MY_TUI shows the email as literal text and has no string resource. If emailAddress is
        // null, both title and titleResId are null for this row.
        MoreMenuSection.MY_TUI -> emailAddress

        MoreMenuSection.INBOX,
        MoreMenuSection.ACCOUNT_SETTINGS,
        MoreMenuSection.APP_SETTINGS,
        MoreMenuSection.CURRENCY_CONVERTER,
        MoreMenuSection.RATE_APP,
        MoreMenuSection.FAQ,
        MoreMenuSection.CONTACT_PL,
        MoreMenuSection.CONTACT_CZ,
        MoreMenuSection.LOGIN,
        MoreMenuSection.LOGOUT -> null
    }

    @StringRes
    private fun getTitleResId(
        section: MoreMenuSection,
    ) = when (section) {
        // For every other section title is null, so exactly one of title or titleResId carries the
        // label.
        MoreMenuSection.MY_TUI -> null
        MoreMenuSection.INBOX -> LocalizationR.string.moreMenu_listItem_inbox_label
        MoreMenuSection.ACCOUNT_SETTINGS -> LocalizationR.string.moreMenu_listItem_accountSettings_label
        MoreMenuSection.APP_SETTINGS -> LocalizationR.string.moreMenu_listItem_appSettings_label
        MoreMenuSection.CURRENCY_CONVERTER -> LocalizationR.string.moreMenu_listItem_currencyConverter_label
        MoreMenuSection.RATE_APP -> LocalizationR.string.moreMenu_listItem_rateApp_label
        MoreMenuSection.FAQ -> LocalizationR.string.moreMenu_listItem_faq_label
        // Both contact sections share this module's own R label and the phone icon, not
        // LocalizationR.
        MoreMenuSection.CONTACT_PL -> R.string.moreMenu_listItem_contact_label
        MoreMenuSection.CONTACT_CZ -> R.string.moreMenu_listItem_contact_label
        MoreMenuSection.LOGIN -> LocalizationR.string.moreMenu_listItem_login_label
        MoreMenuSection.LOGOUT -> LocalizationR.string.moreMenu_listItem_logout_label
    }
}
