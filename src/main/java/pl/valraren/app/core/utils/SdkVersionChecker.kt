/*
 * True on Android 13 (API 33) and newer.
 */
package pl.valraren.app.core.utils

import android.os.Build

fun isSdkCodeTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
