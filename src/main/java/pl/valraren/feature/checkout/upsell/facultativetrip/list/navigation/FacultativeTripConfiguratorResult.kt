/*
 * A Parcelable singleton with no fields, so it signals presence only.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal object FacultativeTripConfiguratorResult : Parcelable
