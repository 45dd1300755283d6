/*
 * Declares a sealed base type whose subtypes carry a mutable favourite flag, true by default.
 */
package com.syveza.tui.model.favourites

sealed class Favourite(var isFavourite: Boolean = true)
