package pl.valraren.app.text

import pl.valraren.app.utils.IAfterTextChangedWatcher

/**
 * A text watcher that only needs afterTextChanged.
 */
typealias SimpleTextWatcher = IAfterTextChangedWatcher
