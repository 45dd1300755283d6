/*
 * Lists the user actions the elastic package screen can send, and each intent carries only the
 * data needed to handle that action.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

sealed class ElasticPackageIntent {
    data class UpsellButtonPressed(val upsellId: String): ElasticPackageIntent()

    data class ResignationButtonPressed(val isSelected: Boolean): ElasticPackageIntent()

    data class UrlPressed(val url: String): ElasticPackageIntent()

    data object NavigateUpPressed : ElasticPackageIntent()
}
