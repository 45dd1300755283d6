/*
 * Builds an UpsellExtraInformation from a code and carrier name given at call time plus the
 * wrapped resource's secondary name and options; the result is never null.
 */
package pl.valraren.app.components.model.upsell

import pl.valraren.library.repositories.data.model.upsell.ReservationUpsellInformationResource

internal class ReservationExtraInformationFunction(
    private val resource: ReservationUpsellInformationResource,
) : Function2<String, String, UpsellExtraInformation?> {
    override fun invoke(
        code: String,
        carrier: String,
    ): UpsellExtraInformation? {
        // A null options collection becomes an empty bullet list, so bullets is always non-null.
        return UpsellExtraInformation(
            code = code,
            name = carrier,
            secondaryName = resource.secondaryName,
            bullets = resource.options.orEmpty().toList()
        )
    }
}
