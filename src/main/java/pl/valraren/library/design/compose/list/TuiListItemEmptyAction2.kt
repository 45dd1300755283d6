package pl.valraren.library.design.compose.list

/**
 * Empty click handler for items that need an onClick but do nothing.
 */
val TuiListItemEmptyAction2: () -> Unit = {}
