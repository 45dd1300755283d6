package pl.valraren.core.platform.mobileservices

/**
 * The mobile services a device offers: Google's, Huawei's or neither.
 */
enum class MobileServices {
    GMS,
    HMS,
    OTHER,
}
