/*
 * Currency converter built from two ConverterRowView rows. The base row takes input; the result
 * row is read-only and shows the converted amount and a "1 X = Y Z" rate line. init inflates and
 * styles the rows and wires the listeners. setRates must then supply the rate list: it picks the
 * default currencies and fills in the rate line. Editing the base amount recomputes the result.
 * Each row's CurrencySwapListener reacts only to currency changes that follow a touch, and swaps
 * the currencies when both rows would show the same one.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syveza.tui.R;
import com.syveza.tui.utils.CurrencyConverter;
import com.syveza.tui.utils.DecimalDigitsInputFilter;
import com.syveza.tui.utils.ViewUtils;

import java.util.List;
import java.util.Locale;

import l.a.b;

import me.grantland.widget.AutofitHelper;

import pl.valraren.app.core.utils.StringUtils;
import pl.valraren.library.design.dialog.ConfirmDialog;
import pl.valraren.library.repositories.data.model.exchange.Rate;

/**
 * Converter view with two rows for converting two currencies.
 */
public class ConverterView extends RelativeLayout {

	public static final String BASE_CURRENCY_CODE = "PLN";
	public static final String RESULT_CURRENCY_CODE = "EUR";
	/**
	 * Converter Views
	 */
	@BindView(R.id.crvBase) ConverterRowView converterRowBase;
	@BindView(R.id.crvResult) ConverterRowView converterRowResult;
	@BindView(R.id.fabSwitch) FloatingActionButton fabSwitch;

	private List<Rate> rates;
	private String date;

	public ConverterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Matches codes case-insensitively and returns the first hit, or null. It reads rates, so it
	 * works only after setRates has stored the list.
	 */
	@Nullable
	private Rate findRateByCode(@NonNull String code) {
		for (Rate rate : rates) {
			if (code.equalsIgnoreCase(rate.getCode())) {
				return rate;
			}
		}
		return null;
	}

	private void onRatesInfoClick(View v) {
		showRateInfoDialog();
	}

	private void onBaseAmountChanged(ConverterRowView converterRowView, String amount) {
		updateConvertedAmount();
	}

	/**
	 * Setting the base row to the result's rate fires resultListener, which the button's touch has
	 * armed. That listener sees the result row already holds the new code and gives it the old
	 * base rate, so PLN/EUR becomes EUR/PLN.
	 */
	private void onSwapClick(View view) {
		converterRowBase.setCurrentRate(converterRowResult.getCurrentRate());
	}

	private void bindListeners() {
		converterRowBase.setOnAmountChangeListener(this::onBaseAmountChanged);

		// Each listener watches one row but is attached to the other. Touching a row's currency
		// label arms the listener of the opposite row, and that same listener receives the touched
		// row's currency changes.
		CurrencySwapListener baseListener = new CurrencySwapListener(converterRowBase);
		CurrencySwapListener resultListener = new CurrencySwapListener(converterRowResult);

		converterRowBase.findViewById(R.id.tvCurrency).setOnTouchListener(resultListener);
		converterRowBase.setOnCurrencyChangeListener(resultListener);

		converterRowResult.findViewById(R.id.tvCurrency).setOnTouchListener(baseListener);
		converterRowResult.setOnCurrencyChangeListener(baseListener);

		// The swap button also arms resultListener, because its click changes the base row's
		// currency.
		fabSwitch.setOnTouchListener(resultListener);
		fabSwitch.setOnClickListener(this::onSwapClick);
	}

	private void updateConvertedAmount() {
		Rate baseRate = converterRowBase.getCurrentRate();
		Rate resultRate = converterRowResult.getCurrentRate();
		Double amount = converterRowBase.getAmount();

		// A null amount means the base text did not parse, for example empty text, so the result
		// row is cleared.
		if (amount != null) {
			b.b("Base rate: %s, Result rate: %s, Amount: %s", baseRate.getCode(), resultRate.getCode(), amount);
			Double convertedValue = CurrencyConverter.convert(baseRate, resultRate, amount);
			converterRowResult.setAmount(convertedValue);
		} else {
			converterRowResult.setValue("");
		}
	}

	private void updateRatesInfo() {
		Rate baseRate = converterRowBase.getCurrentRate();
		Rate resultRate = converterRowResult.getCurrentRate();
		String baseCode = baseRate.getCode();
		String resultCode = resultRate.getCode();
		// Converting an amount of 1 gives the unit rate. A result of 0.2345 formats as "1 PLN =
		// 0.2345 EUR", using the device locale's decimal separator.
		Double exchangeRate = CurrencyConverter.convert(baseRate, resultRate, 1d);
		String ratesInfo = String.format(Locale.getDefault(), "1 %s = %.4f %s",
				baseCode, exchangeRate, resultCode);
		converterRowResult.setRatesInfo(ratesInfo);
	}

	/**
	 * Setup converter's default state
	 */
	public void init() {
		RelativeLayout.inflate(getContext(), R.layout.view_converter, this);
		ButterKnife.bind(this);
		converterRowBase.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tui_blue_50));
		converterRowBase.setInputFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
		converterRowResult.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tui_notification_info));
		// Only the base row takes input. The result row is disabled, has a transparent background,
		// and is auto-fitted so long converted values shrink.
		converterRowResult.setAmountInputEnabled(false);
		converterRowResult.setAmountBackgroundColor(Color.TRANSPARENT);
		AutofitHelper.create(converterRowResult.amountEditText);

		fabSwitch.setImageResource(R.drawable.ic_swap_white);
		converterRowResult.getRatesInfoTv().setOnClickListener(this::onRatesInfoClick);

		// Listeners are bound before setRates can run, so the base row already has a currency
		// listener when it checks whether to add its text watcher.
		bindListeners();

	}

	public void showRateInfoDialog() {
		ConfirmDialog dialog = new ConfirmDialog(getContext());
		dialog.show();
		dialog.setTitle((getContext().getString(R.string.exchange_rate)));
		dialog.setMessage(ViewUtils.getExchangeRateMessage(getContext(), date), R.color.text_color_navy_blue);
		dialog.setPositiveButton(getContext().getString(R.string.ok), (d, i) -> d.dismiss());
	}

	public void setDate(String date) {
		this.date = date;
	}

	@Override public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Only the base row follows this flag; the result row stays disabled.
		converterRowBase.setAmountInputEnabled(enabled);
	}

	public void setRates(List<Rate> rates) {
		this.rates = rates;
		// rates.get(1) is evaluated even when both codes are found, so the list must hold at least
		// two rates or an IndexOutOfBoundsException is thrown. The rows' setRates calls fire the
		// currency listeners, but those are not armed yet, so updateRatesInfo runs explicitly
		// afterwards.
		converterRowBase.setRates(rates, StringUtils.orDefault(findRateByCode(BASE_CURRENCY_CODE), rates.get(0)));
		converterRowResult.setRates(rates, StringUtils.orDefault(findRateByCode(RESULT_CURRENCY_CODE), rates.get(1)));
		updateRatesInfo();
	}

	private class CurrencySwapListener implements View.OnTouchListener, ConverterRowView.OnCurrencyChangeListener {

		private final ConverterRowView row;
		/**
		 * Set by any touch event and cleared after the first currency change it handles. While it
		 * is clear, changes such as those from setRates are ignored.
		 */
		private boolean touched;

		public CurrencySwapListener(ConverterRowView row) {
			this.row = row;
		}

		@Override public void onCurrencyChanged(ConverterRowView converterRowView, Rate oldCurrency, Rate newCurrency) {
			if (touched) {
				// If this row already shows the newly chosen code, it takes the other row's
				// previous rate instead, so both rows never show the same currency after a touch.
				if (row.getCurrentRate().getCode().equalsIgnoreCase(newCurrency.getCode())) {
					row.setCurrentRate(oldCurrency);
				}
				updateConvertedAmount();
				updateRatesInfo();
				touched = false;
			}
		}

		@Override public boolean onTouch(View v, MotionEvent event) {
			touched = true;
			// Returns false so the touch still goes on to click handling.
			return false;
		}
	}
}
