package pl.valraren.app.model

import java.io.Serializable

/**
 * Serializable root for a closed set of screen types.
 */
sealed class Screen : Serializable
