/*
 * Yields the primary navigation fragment's first child fragment, or null when there is no primary
 * fragment.
 */
package pl.valraren.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

val FragmentManager.currentNavigationFragment: Fragment?
	get() = primaryNavigationFragment?.childFragmentManager?.fragments?.first()
