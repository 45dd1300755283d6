/*
 * Keeps six composable lambdas as shared singletons, so each is built once and reused across
 * compositions. The first five wrap separate objects through composableLambdaInstance. The sixth
 * builds a Column node directly through the Composer and emits five TuiCheckboxRow calls, passing
 * one of lambda_1 to lambda_5 as the seventh argument of each. Those fields are read when lambda_6
 * runs, not when it is created, so reassigning one changes what the next run emits. The sixth
 * lambda must open and close its groups and its node in strictly nested order for the composer to
 * stay consistent.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

/**
 * Each field is a var of type Function2<Composer, Int, Unit>. The cast after
 * composableLambdaInstance narrows its result to that type, so callers can invoke it with a
 * composer and an int of changed flags.
 */
internal object `ComposableSingletons$TuiCheckboxRowKt` {
    /**
     * The first argument is this lambda's key, and each field uses a distinct one. The false value
     * is the tracked parameter, so this wrapper is created untracked.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            295134579,
            false,
            ComposableSingletonsTuiCheckboxRowKt1,
        ) as Function2<Composer, Int, Unit>

    /**
     * Built the same way as lambda_1; lambda_2 to lambda_5 differ only in their key and wrapped
     * object.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1134513508,
            false,
            ComposableSingletonsTuiCheckboxRowKt2,
        ) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1119778683,
            false,
            ComposableSingletonsTuiCheckboxRowKt3,
        ) as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -920896422,
            false,
            ComposableSingletonsTuiCheckboxRowKt4,
        ) as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1333395769,
            false,
            ComposableSingletonsTuiCheckboxRowKt5,
        ) as Function2<Composer, Int, Unit>

    /**
     * Unlike the other five, this lambda wraps an inline object whose body builds the column of
     * rows.
     */
    internal var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -811048981,
            false,
            object : Function2<Composer, Int, Unit> {
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                override fun invoke(composer: Composer, changed: Int) {
                    // When the changed bits match this pattern and the composer reports it may
                    // skip, skipToGroupEnd jumps past the whole body and keeps the previous
                    // output. Otherwise everything below is emitted.
                    if ((changed and 0xb) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // Tracing happens only while a trace is being recorded. This start is
                        // paired with traceEventEnd at the end of the else branch.
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -811048981,
                                changed,
                                -1,
                                "pl.valraren.library.design.compose.controls.ComposableSingletons\$TuiCheckboxRowKt.lambda-6.<anonymous> (TuiCheckboxRow.kt:66)",
                            )
                        }
                        // Column(Modifier, Arrangement.Top, Alignment.Start) laid out by hand
                        composer.startReplaceableGroup(-483455358)
                        val modifier = Modifier
                        // Children are stacked from the top and aligned to the start edge. The
                        // plain Modifier adds nothing to the node.
                        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        composer.startReplaceableGroup(-1323940314)
                        // The key hash and the composition locals are captured for this position
                        // before the node is started.
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val constructor = ComposeUiNode.Constructor
                        val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                            modifierMaterializerOf(modifier)
                        // The node can only be emitted through an Applier; invalidApplier reports
                        // an error otherwise.
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // On first composition a new ComposeUiNode is created from the
                        // constructor. On recomposition the existing node is reused instead.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // Updater.set pushes the measure policy and the locals to the node only on
                        // insertion or when the value differs from the one remembered.
                        val updater = Updater<ComposeUiNode>(composer)
                        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash follows the same rule by hand. On insertion, or when the
                        // remembered hash differs, the hash is remembered again and applied to the
                        // node, so an unchanged hash causes no node update.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        // The modifier is materialized onto the node only after its policy, locals
                        // and hash are set.
                        materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                        // This group holds the column's children and must be closed before
                        // endNode.
                        composer.startReplaceableGroup(2058660585)
                        // The rows appear top to bottom in call order. Their first arguments run
                        // true, false, false, true, false.
                        TuiCheckboxRow(
                            true,
                            null,
                            null,
                            false,
                            false,
                            null,
                            lambda_1,
                            composer,
                            1572870,
                            62,
                        )
                        // Same arguments as the first row except false first and lambda_2.
                        TuiCheckboxRow(
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            lambda_2,
                            composer,
                            1572870,
                            62,
                        )
                        // The third and fourth rows share trailing ints that differ from those of
                        // the first two rows.
                        TuiCheckboxRow(
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            lambda_3,
                            composer,
                            1597446,
                            46,
                        )
                        TuiCheckboxRow(
                            true,
                            null,
                            null,
                            false,
                            false,
                            null,
                            lambda_4,
                            composer,
                            1597446,
                            46,
                        )
                        // The last row is the only one passing true for its fourth and fifth
                        // arguments.
                        TuiCheckboxRow(
                            false,
                            null,
                            null,
                            true,
                            true,
                            null,
                            lambda_5,
                            composer,
                            1600518,
                            38,
                        )
                        // Groups close in reverse of opening: the children group, then the node,
                        // then the -1323940314 group, then the -483455358 group. Reordering these
                        // leaves the composer's groups unbalanced.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        // Closes the trace section only if a trace is still running.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            },
        ) as Function2<Composer, Int, Unit>
}
