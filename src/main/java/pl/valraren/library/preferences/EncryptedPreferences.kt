package pl.valraren.library.preferences

/**
 * [Preferences] whose values are stored encrypted, for secrets.
 */
interface EncryptedPreferences : Preferences
