/*
 * Closed set of dialog kinds, whose only member carries release notes text.
 */
package pl.valraren.feature.start.model

internal sealed interface StartDialogType {
    data class ReleaseNotesDialog(val releaseNotes: String) : StartDialogType
}
