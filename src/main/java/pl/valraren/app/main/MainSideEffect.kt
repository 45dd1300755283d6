package pl.valraren.app.main

import pl.valraren.core.platform.permission.Permission

/**
 * Side effects of the main screen other than navigation: a permission to ask for and the snackbars
 * to show.
 */
sealed class MainSideEffect {

    data class RequestPermission(val permission: Permission) : MainSideEffect()

    data class ShowInfoSnackBar(val message: String) : MainSideEffect()

    data class ShowSuccessSnackBar(val message: String) : MainSideEffect()
}
