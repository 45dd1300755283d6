/*
 * Base for editable rows; changeListener receives the changed row's adapter position.
 */
package pl.valraren.app.ui.documents.data.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class InputViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    var changeListener: ((Int) -> Unit)? = null
}
