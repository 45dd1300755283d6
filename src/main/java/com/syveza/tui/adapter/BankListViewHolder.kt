/*
 * Looks up a bank row's name text, radio button and row layout once per inflated view, and fills
 * them on each bind.
 */
package com.syveza.tui.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.syveza.tui.R.id as ViewIds

class BankListViewHolder(view: View) {

    private val nameText: TextView? = view.findViewById(ViewIds.bank_name)
    private val radioButton: AppCompatRadioButton? = view.findViewById(ViewIds.bank_radio_button)
    private val rowLayout: RelativeLayout? = view.findViewById(ViewIds.bank_row)

    /**
     * The radio button and the whole row share one listener, so a tap on either selects the bank;
     * absent views are skipped.
     */
    fun bind(itemName: String, selected: Boolean, clickListener: View.OnClickListener) {
        nameText?.text = itemName
        radioButton?.isChecked = selected
        radioButton?.setOnClickListener(clickListener)
        rowLayout?.setOnClickListener(clickListener)
    }

}
