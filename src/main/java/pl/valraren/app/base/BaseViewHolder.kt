package pl.valraren.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that binds the item at an adapter position.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(position: Int)
}
