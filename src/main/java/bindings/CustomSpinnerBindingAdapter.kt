/*
 * Lets layouts set a CustomSpinnerView's text through the custom_spinner_text binding attribute by
 * passing the bound string to setText.
 */
package bindings

import androidx.databinding.BindingAdapter
import com.syveza.tui.ui.home.CustomSpinnerView

object CustomSpinnerBindingAdapter {
    @BindingAdapter("custom_spinner_text")
    @JvmStatic
    fun CustomSpinnerView.bindCustomSpinnerText(data : String){
        setText(data)
    }

}
