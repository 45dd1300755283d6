package pl.valraren.architecture.usecase

/**
 * One business operation: takes [I] and returns [O].
 */
interface UseCase<in I, out O> {

    suspend operator fun invoke(input: I): O
}

suspend operator fun <O> UseCase<Unit, O>.invoke(): O = invoke(Unit)
