package pl.valraren.app.core.utils

object TextUtils2 {

    @JvmStatic
    fun orDefault(value: String?, defaultValue: String): String = StringUtils.orDefault(value, defaultValue)
}
