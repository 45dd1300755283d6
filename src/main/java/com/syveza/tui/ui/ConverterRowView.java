/*
 * One currency row of the converter, made of an amount field, a currency label that opens a picker
 * dialog, and an optional rates-info line. setRates installs the current rate and the label's
 * click handler, and under some conditions a text watcher. Picking a currency in the dialog goes
 * through setCurrentRate, which reports the old and new rates to the currency listener. Amount
 * edits reach the amount listener only when the text is empty or ends in a digit. getAmount and
 * setAmount convert between the text field and a Double.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.adapter.CurrenciesAdapter;
import com.syveza.tui.listener.SimpleTextWatcher;

import java.util.List;
import java.util.Locale;

import pl.valraren.app.core.utils.StringUtils;
import pl.valraren.app.extensions.views.LinkClickListener;
import pl.valraren.library.repositories.data.model.exchange.Rate;

public class ConverterRowView extends RelativeLayout {
	@BindView(R.id.edtAmount) EditText amountEditText;
	@BindView(R.id.tvCurrency) TextView currencyTv;
	@BindView(R.id.tvRatesInfo) TextView ratesInfo;
	private Rate currentRate;
	@Nullable private OnCurrencyChangeListener currencyChangeListener;
	@Nullable private OnAmountChangeListener amountChangeListener;
	private AlertDialog dialog;

	public ConverterRowView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		RelativeLayout.inflate(getContext(), R.layout.view_converter_row, this);
		ButterKnife.bind(this);
		// Handles the keyboard's Done action by hiding the keyboard. Other actions return false,
		// so the default handling still runs.
		amountEditText.setOnEditorActionListener(this::onEditorAction);
	}

	/**
	 * Empty text gives false, and "12." gives false, while "12.5" gives true.
	 */
	private boolean endsWithDigit(Editable editable) {
		return editable.length() > 0 &&
				String.valueOf(editable.charAt(editable.length() - 1)).matches("[0-9]");
	}

	private void onCurrencyClick(List<Rate> rates, View v) {
		showCurrencyDialog(rates);
	}

	private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		if (i == EditorInfo.IME_ACTION_DONE) {
			LinkClickListener.hideKeyboard(getContext(), this);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The dialog index selects from the same list the dialog's adapter was built with, so
	 * positions line up.
	 */
	private void onCurrencySelected(List<Rate> rates, DialogInterface dialogInterface, int i) {
		Rate rate = rates.get(i);
		setCurrentRate(rate);
	}

	private void showCurrencyDialog(List<Rate> currencies) {
		// The dialog is built on the first click from the list passed at that time, and later
		// clicks show the same instance.
		if (dialog == null) {
			dialog = new AlertDialog.Builder(getContext())
					.setAdapter(new CurrenciesAdapter(getContext(), currencies), (dialog, i) -> onCurrencySelected(currencies, dialog, i))
					.create();
		}

		dialog.show();
	}

	public void setRates(List<Rate> rates, Rate currentRate) {
		setCurrentRate(currentRate);

		// Each call replaces the label's click handler, so the picker uses the list from the
		// latest call.
		currencyTv.setOnClickListener((v) -> onCurrencyClick(rates, v));

		// The watcher is added only if the field is enabled and a currency listener was set before
		// this call.
		if (amountEditText.isEnabled() && currencyChangeListener != null) {
			amountEditText.addTextChangedListener(new SimpleTextWatcher() {
				@Override public void afterTextChanged(Editable editable) {
					// Partial input such as "3." is held back. Clearing the field still notifies,
					// which lets ConverterView blank the result row.
					if (endsWithDigit(editable) || amountEditText.getText().toString().isEmpty()) {
						if (amountChangeListener != null) {
							amountChangeListener.onAmountChanged(ConverterRowView.this, amountEditText.getText().toString());
						}
					}
				}
			});
		}
	}

	@Nullable
	public Double getAmount() {
		String amountText = amountEditText.getText().toString();

		// Returns null for text that does not parse, such as "" or "abc", while "2.50" gives 2.5.
		try {
			double amount = Double.parseDouble(amountText);
			return amount;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public Rate getCurrentRate() {
		return currentRate;
	}

	public TextView getRatesInfoTv() {
		return ratesInfo;
	}

	/**
	 * Formats to two decimals with a dot separator, e.g. 3.456 becomes "3.46".
	 */
	public void setAmount(Double amount) {
		setValue(StringUtils.orDefault(String.format(Locale.US, "%.2f", amount), ""));
	}

	public void setAmountBackgroundColor(@ColorInt int color) {
		amountEditText.setBackgroundColor(color);
	}

	public void setAmountInputEnabled(boolean enabled) {
		amountEditText.setEnabled(enabled);
	}

	/**
	 * The old rate is saved before it is overwritten, so the listener gets both. The listener
	 * fires on every call, including the one from setRates. The rate must be non-null, because its
	 * code is read.
	 */
	public void setCurrentRate(Rate rate) {
		Rate oldRate = currentRate;
		currentRate = rate;
		currencyTv.setText(rate.getCode());

		if (currencyChangeListener != null) {
			currencyChangeListener.onCurrencyChanged(this, oldRate, rate);
		}
	}

	public void setInputFilters(InputFilter[] filters) {
		amountEditText.setFilters(filters);
	}

	public void setOnAmountChangeListener(@Nullable OnAmountChangeListener listener) {
		amountChangeListener = listener;
	}

	public void setOnCurrencyChangeListener(@Nullable OnCurrencyChangeListener listener) {
		currencyChangeListener = listener;
	}

	public void setRatesInfo(String ratesInfoText) {
		// The info line is made visible the first time it is set and stays visible afterwards.
		ratesInfo.setVisibility(View.VISIBLE);
		ratesInfo.setText(ratesInfoText);
	}

	public void setValue(String amount) {
		amountEditText.setText(amount);
	}

	public interface OnAmountChangeListener {
		void onAmountChanged(ConverterRowView converterRowView, String amount);
	}

	public interface OnCurrencyChangeListener {
		void onCurrencyChanged(ConverterRowView converterRowView, Rate oldCurrency, Rate newCurrency);
	}

}
