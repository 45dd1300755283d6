/*
 * Navigation events for the elastic package upsell; one event exists, leading to the router.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage.navigation

sealed class ElasticPackageDirection {
    data object ToRouter : ElasticPackageDirection()
}
