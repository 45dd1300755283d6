/*
 * Shows banks as single-choice radio rows and reports the picked bank to a listener. getView
 * reuses row views through a tagged ViewHolder, sets each radio from selectedPosition and attaches
 * one click handler to both the row and its radio. A click goes through selectBank, which records
 * the position, refreshes the list and then calls the listener.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

import java.util.List;

import pl.valraren.library.repositories.data.model.Bank;

public class BankListAdapter extends ArrayAdapter<Bank> {

    private LayoutInflater inflater;

    private final List<Bank> banks;

    /**
     * Position of the chosen bank; -1 means nothing is chosen yet, so every radio starts
     * unchecked.
     */
    private int selectedPosition = -1;

    /**
     * Called on every selection without a null check, so the constructor needs a non-null
     * listener.
     */
    private OnBankSelectedListener listener;

    public BankListAdapter(Context context, List<Bank> objects, OnBankSelectedListener listener) {
        super(context, 0, objects);
        this.banks = objects;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    private void selectBank(
        int position,
        ViewHolder holder,
        View view
    ) {
        selectedPosition = position;
        holder.radio.setChecked(true);
        // Refresh the other rows so only one radio button stays checked
        notifyDataSetChanged();
        listener.onBankSelected(getItem(position));
    }

    @Nullable
    @Override
    public Bank getItem(int position) {
        return banks.get(position);
    }

    @Override
    public View getView(
        final int position,
        View convertView,
        @NonNull ViewGroup parent
    ) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_radio_button_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Recycled rows may carry an old checked state, so each bind sets the radio explicitly;
        // after a tap on row 2, only the row whose position equals 2 shows as checked.
        if (selectedPosition == position) {
            holder.radio.setChecked(true);
        } else {
            holder.radio.setChecked(false);
        }

        holder.bankName.setText(getItem(position).getName());
        // The lambda captures this row's position and holder; since getView runs again on each
        // reuse, the handler is replaced with the current position every time.
        View.OnClickListener clickListener = view ->
            selectBank(position, holder, view);
        holder.root.setOnClickListener(clickListener);
        holder.radio.setOnClickListener(clickListener);
        return convertView;
    }

    public interface OnBankSelectedListener {
        void onBankSelected(Bank bank);
    }

    class ViewHolder {
        @BindView(R.id.sortOptionTv) TextView bankName;
        @BindView(R.id.rlRoot) RelativeLayout root;
        @BindView(R.id.rbOption) RadioButton radio;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
