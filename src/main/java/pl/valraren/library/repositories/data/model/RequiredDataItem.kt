/*
 * Describes one form field read by Gson, where each property maps to the same-named JSON key and
 * stays null when that key is absent.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class RequiredDataItem(
	@SerializedName("options")
	val options: List<OptionsItem>? = null,
	@SerializedName("placeholder")
	val placeholder: String? = null,
	@SerializedName("label")
	val label: String? = null,
	@SerializedName("value")
	val value: String? = null,
	@SerializedName("formDataType")
	val formDataType: FormDataType? = null
)
