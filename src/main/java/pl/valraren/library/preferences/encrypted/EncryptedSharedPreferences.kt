package pl.valraren.library.preferences.encrypted

import android.content.SharedPreferences

/**
 * [SharedPreferences] over [file] that keep every value encrypted, as the text of the
 * value. Keys stay readable. String sets and change listeners are not supported.
 */
internal class EncryptedSharedPreferences(
    private val file: SharedPreferences,
    private val cipher: KeyStoreCipher,
) : SharedPreferences {

    private fun read(key: String?): String? = file.getString(key, null)?.let(cipher::decrypt)

    private fun <T> read(key: String?, default: T, parse: (String) -> T): T = read(key)?.let(parse) ?: default

    override fun getAll(): Map<String, *> = file.all.keys.associateWith { read(it) }

    override fun getString(key: String?, defValue: String?): String? = read(key) ?: defValue

    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? = throw UnsupportedOperationException()

    override fun getInt(key: String?, defValue: Int): Int = read(key, defValue, String::toInt)

    override fun getLong(key: String?, defValue: Long): Long = read(key, defValue, String::toLong)

    override fun getFloat(key: String?, defValue: Float): Float = read(key, defValue, String::toFloat)

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = read(key, defValue, String::toBoolean)

    override fun contains(key: String?): Boolean = file.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor(file.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        throw UnsupportedOperationException()

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        throw UnsupportedOperationException()

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {

        private fun write(key: String?, value: Any?) = apply {
            if (value == null) editor.remove(key) else editor.putString(key, cipher.encrypt(value.toString()))
        }

        override fun putString(key: String?, value: String?) = write(key, value)

        override fun putStringSet(key: String?, values: Set<String>?): SharedPreferences.Editor = throw UnsupportedOperationException()

        override fun putInt(key: String?, value: Int) = write(key, value)

        override fun putLong(key: String?, value: Long) = write(key, value)

        override fun putFloat(key: String?, value: Float) = write(key, value)

        override fun putBoolean(key: String?, value: Boolean) = write(key, value)

        override fun remove(key: String?) = apply { editor.remove(key) }

        override fun clear() = apply { editor.clear() }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }
}
