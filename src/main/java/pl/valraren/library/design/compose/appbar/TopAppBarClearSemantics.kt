package pl.valraren.library.design.compose.appbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no properties, so clearAndSetSemantics leaves the node without semantics.
internal object TopAppBarClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The body stays empty, because any property set here would replace the cleared semantics.
     */
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }
}
