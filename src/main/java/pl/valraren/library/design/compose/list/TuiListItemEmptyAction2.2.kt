package pl.valraren.library.design.compose.list

/**
 * Singleton no-op callback; one shared instance serves any () -> Unit parameter.
 */
private object TuiListItemEmptyAction2 : () -> Unit {
    override fun invoke() {
        // empty
    }
}
