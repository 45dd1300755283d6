/*
 * One-off elastic package screen events; the only shown event carries an error snackbar message.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

sealed class ElasticPackageSideEffect {

    data class ShowErrorSnackBar(val message: String) : ElasticPackageSideEffect()
}
