/*
 * Holds each composable lambda body of the information summary screen as one shared instance, so
 * every use reads the same object instead of building a new lambda on each composition. Each field
 * wraps a separate function object through composableLambdaInstance under a fixed integer key. The
 * numbers of the implementing objects do not follow the field numbers: for example, lambda_2 wraps
 * Kt7 and lambda_14 wraps Kt6.
 */
package pl.valraren.feature.checkout.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each field is set once, when the object is initialised, and keeps no state beyond the function
 * object it wraps.
 */
internal object ComposableSingletonsInformationSummaryScreenKt {
  /**
   * Each key passed here equals the key that the wrapped body hands to traceEventStart, for
   * instance -849688804 for lambda_14 and its Kt6 body, so a key changed here no longer matches
   * that body's trace key.
   */
  val lambda_1: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1035064234, false, ComposableSingletonsInformationSummaryScreenKt1) as Function2<Composer?, Int, Unit>

  val lambda_2: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1929559371, false, ComposableSingletonsInformationSummaryScreenKt7) as Function2<Composer?, Int, Unit>

  /**
   * From here through lambda_13 the fields take a LazyItemScope as their first argument, the shape
   * of a lazy list item's content, while lambda_1, lambda_2 and lambda_14 take only the composer
   * and the change flags.
   */
  val lambda_3: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(245838121, false, ComposableSingletonsInformationSummaryScreenKt8) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_4: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1563371617, false, ComposableSingletonsInformationSummaryScreenKt9) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_5: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1641492706, false, ComposableSingletonsInformationSummaryScreenKt10) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_6: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1719613795, false, ComposableSingletonsInformationSummaryScreenKt11) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_7: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1797734884, false, ComposableSingletonsInformationSummaryScreenKt12) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_8: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1621625560, false, ComposableSingletonsInformationSummaryScreenKt13) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_9: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1975928293, false, ComposableSingletonsInformationSummaryScreenKt14) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_10: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1001088462, false, ComposableSingletonsInformationSummaryScreenKt2) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_11: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(-348876141, false, ComposableSingletonsInformationSummaryScreenKt3) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_12: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(-133013572, false, ComposableSingletonsInformationSummaryScreenKt4) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_13: Function3<LazyItemScope, Composer?, Int, Unit> = composableLambdaInstance(1552886363, false, ComposableSingletonsInformationSummaryScreenKt5) as Function3<LazyItemScope, Composer?, Int, Unit>

  val lambda_14: Function2<Composer?, Int, Unit> = composableLambdaInstance(-849688804, false, ComposableSingletonsInformationSummaryScreenKt6) as Function2<Composer?, Int, Unit>
}
