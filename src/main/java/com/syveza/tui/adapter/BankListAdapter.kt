/*
 * Shows banks as single-choice rows and reports the user's pick to a listener. getView reuses rows
 * through a holder kept in each view's tag, and bindRow checks only the row whose position equals
 * selectedPosition. A click stores the new position, rebinds the visible rows, then calls the
 * listener.
 */
package com.syveza.tui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.syveza.tui.R.layout as LayoutIds
import pl.valraren.library.repositories.domain.model.offers.Bank

class BankListAdapter(
    context: Context,
    private val banks: List<Bank>?,
    private val listener: BankChosenListener
) : ArrayAdapter<Bank>(context, 0, banks?: emptyList()) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Starts at 1, so the second row appears checked before any click if the list has one.
     */
    private var selectedPosition = DEFAULT_SELECTION

    /**
     * With a null list the base adapter holds an empty list, so getCount is 0 and no rows are
     * asked for.
     */
    override fun getItem(position: Int) = banks?.get(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: BankListViewHolder
        if (convertView == null) {
            view = inflater.inflate(LayoutIds.bank_list_item, parent, false)
            holder = BankListViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as BankListViewHolder
        }
        getItem(position)?.let { bank -> bindRow(holder, bank, position) }
        return view
    }

    private fun bindRow(holder: BankListViewHolder, bank: Bank, position: Int) {
        // A missing bank name is shown as empty text.
        val bankName = bank.name ?: ""
        val selected = position == selectedPosition
        holder.bind(bankName, selected) { onBankClick(position, bank) }
    }

    private fun onBankClick(position: Int, bank: Bank) {
        // The visible rows are bound again, so the previously selected row is unchecked.
        selectedPosition = position
        notifyDataSetChanged()
        listener.onBankChosen(bank)
    }

    interface BankChosenListener {
        fun onBankChosen(bank: Bank)
    }

    companion object Setup {
        private const val DEFAULT_SELECTION = 1
    }

}
