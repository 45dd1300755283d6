/*
 * Parses a status by exact enum name, falling back to NOT_SENT for unknown names.
 */
package com.syveza.tui.model

enum class ParticipantDocumentsStatus {
    SENT,
    NOT_SENT,
    NOT_REQUIRED;

    companion object {
        fun fromName(name: String) = values().firstOrNull { it.name == name } ?: NOT_SENT
    }
}
