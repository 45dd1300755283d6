/*
 * Gson-mapped holder for the selectedConfirmations string list, null when absent.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class CustomerConfirmations(
    @SerializedName("selectedConfirmations")
    val selectedConfirmations: List<String>? = null
)
