package pl.valraren.core.deeplink

/**
 * What an app deep link was turned into: a direction of the app, or [NotProcessed].
 */
interface ProcessedDeeplink

/**
 * The deep link is none that the app routes itself.
 */
object NotProcessed : ProcessedDeeplink
