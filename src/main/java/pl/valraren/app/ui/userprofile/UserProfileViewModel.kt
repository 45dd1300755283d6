package pl.valraren.app.ui.userprofile

import androidx.lifecycle.ViewModel

/**
 * The profile screen's view model, as ProfileFragmentBinding holds it. Its screen, UserProfileFragment, is left out
 * (opened only by the left-out drawer), so nothing here is called yet.
 */
class UserProfileViewModel : ViewModel()
