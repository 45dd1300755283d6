package pl.valraren.library.design.compose.card

/**
 * This callback ignores its string argument and does nothing.
 */
internal val noOpStringCallback: Function1<String, Unit> =
	object : Function1<String, Unit> {
		override operator fun invoke(it: String) {
		}
	}

/**
 * Behaves the same as noOpStringCallback but is a separate instance.
 */
internal val otherNoOpStringCallback: Function1<String, Unit> =
	object : Function1<String, Unit> {
		override operator fun invoke(it: String) {
		}
	}
