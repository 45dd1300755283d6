package pl.valraren.architecture.legacy

/**
 * Use case of the Rx screens: [run] returns the Rx source (or value) for [input].
 */
interface LegacyUseCase<in I, out O> {

    fun run(input: I): O
}

fun <O> LegacyUseCase<Unit, O>.run(): O = run(Unit)
