package pl.valraren.architecture.mvi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import pl.valraren.core.platform.base.BaseFragment

/**
 * A data-binding fragment of an MVI screen; it collects its view model's side effects itself.
 */
abstract class BaseMviFragment<B : ViewDataBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseFragment<B>(inflate)
