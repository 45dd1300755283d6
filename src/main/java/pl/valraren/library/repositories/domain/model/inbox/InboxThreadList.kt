/*
 * Holds a list of threads, with an optional empty-list message that defaults to emptyString().
 */
package pl.valraren.library.repositories.domain.model.inbox

import pl.valraren.app.core.extensions.emptyString

data class InboxThreadList(
    val threads: List<InboxThread>,
    val emptyListMessage: String = emptyString()
)
