/*
 * Turns a navigation arguments class into its parsed arguments by picking the destination that
 * owns that class. The reified extensions on SavedStateHandle and NavBackStackEntry pass T's class
 * to the matching dispatcher below, whose when compares it with the three known arguments classes.
 */
package pl.valraren.feature.checkout

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import pl.valraren.feature.checkout.destinations.FacultativeTripParticipantsFormScreenDestination
import pl.valraren.feature.checkout.destinations.InsurancesScreenDestination
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.feature.checkout.upsell.insurance.navigation.InsuranceNavArgs
import pl.valraren.feature.checkout.upsell.router.navigation.UpsellRouterArgs
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation.FacultativeTripParticipantsFormNavArgs

/**
 * Lets a caller write handle.navArgs<InsuranceNavArgs>(), which ends in
 * InsurancesScreenDestination.argsFrom(handle).
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // Matches on Class equality, so a subclass or supertype of a listed class falls to the error
    // branch, which throws IllegalStateException.
    return when (argsClass) {
        FacultativeTripParticipantsFormNavArgs::class.java -> FacultativeTripParticipantsFormScreenDestination.argsFrom(argsContainer) as T
        InsuranceNavArgs::class.java -> InsurancesScreenDestination.argsFrom(argsContainer) as T
        UpsellRouterArgs::class.java -> UpsellRouterScreenDestination.argsFrom(argsContainer) as T
        else -> error("Class $argsClass is not a navigation arguments class!")
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    // Mirrors the SavedStateHandle overload, so a new arguments class has to be added to both.
    return when (argsClass) {
        FacultativeTripParticipantsFormNavArgs::class.java -> FacultativeTripParticipantsFormScreenDestination.argsFrom(argsContainer) as T
        InsuranceNavArgs::class.java -> InsurancesScreenDestination.argsFrom(argsContainer) as T
        UpsellRouterArgs::class.java -> UpsellRouterScreenDestination.argsFrom(argsContainer) as T
        else -> error("Class $argsClass is not a navigation arguments class!")
    }
}
