package pl.valraren.library.repositories.data.api

/**
 * Offer description sections. The app provides the service but no screen calls an endpoint of it
 * any more.
 */
interface SectionsApi
