package pl.valraren.feature.start

/**
 * One change of the start screen's view state; the view model hands it to transform, which
 * applies [reduce] to the current state.
 */
internal abstract class State : (StartViewState) -> StartViewState {

    abstract fun reduce(currentState: StartViewState): StartViewState

    override fun invoke(currentState: StartViewState): StartViewState = reduce(currentState)
}
