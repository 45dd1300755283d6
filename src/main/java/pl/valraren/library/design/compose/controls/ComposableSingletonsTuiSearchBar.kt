/*
 * Holds five composable lambdas as object-level values, so each is created once when the object is
 * first accessed and every caller reads the same instance. Each wraps a block in a composable
 * lambda registered under its own fixed integer key. Callers invoke them as Function2 taking the
 * current Composer and an Int.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the casts below, which narrow each wrapper to a function returning Unit
 * without any runtime check of the generic types.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$TuiSearchBarKt` {
    /**
     * The integer is the key the wrapper is registered under, and false turns off tracking for
     * this block.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-738638208, false, `ComposableSingletons$TuiSearchBarKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1009465671, false, `ComposableSingletons$TuiSearchBarKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(600425584, false, `ComposableSingletons$TuiSearchBarKt$3`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(885561487, false, `ComposableSingletons$TuiSearchBarKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1631932477, false, `ComposableSingletons$TuiSearchBarKt$5`.INSTANCE) as Function2<Composer, Int, Unit>
}
