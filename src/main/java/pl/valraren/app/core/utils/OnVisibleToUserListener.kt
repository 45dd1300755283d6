/*
 * Single-method callback that receives a Fragment when visibility is reported.
 */
package pl.valraren.app.core.utils

import androidx.fragment.app.Fragment

interface OnVisibleToUserListener {
    fun onVisible(fragment: Fragment)
}
