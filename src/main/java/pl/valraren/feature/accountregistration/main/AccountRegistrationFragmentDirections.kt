/*
 * Builds the navigation action from the registration screen to its success screen, packing the
 * navigation model into the argument bundle.
 */
package pl.valraren.feature.accountregistration.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.accountregistration.R
import pl.valraren.feature.accountregistration.main.navigation.model.AccountRegistrationNavigationModel

/**
 * Private constructor: directions are built only through the companion factory.
 */
class AccountRegistrationFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the action as plain NavDirections, so callers see neither the private data class
         * nor its fields.
         */
        fun toAccountRegistrationSuccessFragment(
            accountRegistrationNavigationModel: AccountRegistrationNavigationModel
        ): NavDirections = ToAccountRegistrationSuccessFragment(accountRegistrationNavigationModel)
    }

    private data class ToAccountRegistrationSuccessFragment(
        val accountRegistrationNavigationModel: AccountRegistrationNavigationModel
    ) : NavDirections {
        /**
         * Action id the navigation graph must define for NavController to resolve this move.
         */
        override val actionId: Int = R.id.to_account_registration_success_fragment

        /**
         * Stored under the key AccountRegistrationSuccessFragmentArgs.fromBundle reads.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The model type is checked each time the bundle is built: Parcelable is tried
                // before Serializable, so a type that is both goes in as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java)) {
                    putParcelable(
                        "accountRegistrationNavigationModel",
                        this@ToAccountRegistrationSuccessFragment.accountRegistrationNavigationModel as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java)) {
                    putSerializable(
                        "accountRegistrationNavigationModel",
                        this@ToAccountRegistrationSuccessFragment.accountRegistrationNavigationModel as Serializable
                    )
                } else {
                    // A model that is neither fails at navigation time with this exception, since
                    // the bundle cannot hold it.
                    throw UnsupportedOperationException(
                        AccountRegistrationNavigationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }
}
