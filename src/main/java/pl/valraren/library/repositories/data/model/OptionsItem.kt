/*
 * Read-only option entry whose label, value and default flag Gson fills from matching JSON keys.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class OptionsItem(
	@SerializedName("default")
	val default: Boolean? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("value")
	val value: String? = null
)
