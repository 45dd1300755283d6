/*
 * Adds nothing of its own and hands the inflate function straight to BaseMviFragment.
 */
package pl.valraren.architecture.mvi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class MviFragment<B : ViewDataBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseMviFragment<B>(inflate)
