/*
 * ViewModel factory built from an injected map of ViewModel classes to providers. create looks up
 * the requested class, falls back to a registered subtype, and returns whatever that provider
 * gives.
 */
package pl.valraren.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class AppViewModelFactory @Inject constructor(
	private val creators:
	@JvmSuppressWildcards
	Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		var creator: Provider<ViewModel>? = creators[modelClass]
		if (creator == null) {
			// fall back to the first registered class that the requested one is assignable from
			for ((key, value) in creators) {
				if (modelClass.isAssignableFrom(key)) {
					creator = value
					break
				}
			}
		}

		if (creator == null) {
			throw IllegalArgumentException("unknown model class $modelClass")
		}
		try {
			return creator.get() as T
		} catch (e: Exception) {
			// Any exception from the provider comes back wrapped in a RuntimeException.
			throw RuntimeException(e)
		}
	}
}
