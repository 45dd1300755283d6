/*
 * Gives typed access to the edit text and selection button of the view_currency_exchange_card
 * layout. inflate adds the layout's views straight into the given parent and then binds against
 * that parent, so getRoot returns the parent itself. bind looks up both children by id and throws
 * if either is absent.
 */
package pl.valraren.feature.currencyconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.valraren.feature.currencyconverter.R;

public final class ViewCurrencyExchangeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText currencyExchangeCardEditText;

  @NonNull
  public final MaterialButton currencyExchangeCardSelectionButton;

  private ViewCurrencyExchangeCardBinding(@NonNull View rootView,
      @NonNull AppCompatEditText currencyExchangeCardEditText,
      @NonNull MaterialButton currencyExchangeCardSelectionButton) {
    this.rootView = rootView;
    this.currencyExchangeCardEditText = currencyExchangeCardEditText;
    this.currencyExchangeCardSelectionButton = currencyExchangeCardSelectionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyExchangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the views can only be inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No binding is built from the inflate result; the lookup runs on the parent, which now
    // contains the children.
    inflater.inflate(R.layout.view_currency_exchange_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCurrencyExchangeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the absent view's id. For
    // example, a layout without the button reports currency_exchange_card_selection_button.
    missingId: {
      id = R.id.currency_exchange_card_edit_text;
      AppCompatEditText currencyExchangeCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (currencyExchangeCardEditText == null) {
        break missingId;
      }

      id = R.id.currency_exchange_card_selection_button;
      MaterialButton currencyExchangeCardSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyExchangeCardSelectionButton == null) {
        break missingId;
      }

      return new ViewCurrencyExchangeCardBinding(rootView, currencyExchangeCardEditText,
          currencyExchangeCardSelectionButton);
    }
    // The message carries the resource name rather than the raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
