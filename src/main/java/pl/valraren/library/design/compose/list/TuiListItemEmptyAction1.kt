package pl.valraren.library.design.compose.list

/**
 * Empty click handler for items that need an onClick but do nothing.
 * Singleton no-op callback; one shared instance serves any () -> Unit parameter.
 */
val TuiListItemEmptyAction1: () -> Unit = object : () -> Unit {
    override fun invoke() {
        // empty
    }
}
