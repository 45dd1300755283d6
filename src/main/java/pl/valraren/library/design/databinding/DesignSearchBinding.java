/*
 * Inflates the search layout into a caller-supplied container and binds that container, exposing a
 * button and an input field. bind resolves both by id, button first, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.valraren.library.design.R;
import pl.valraren.library.design.input.edittext.InputEditTextView;

public final class DesignSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final InputEditTextView input;

  private DesignSearchBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull InputEditTextView input) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, so parent then holds button and
    // input for bind to find.
    inflater.inflate(R.layout.design_search, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.input;
      InputEditTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new DesignSearchBinding(rootView, button, input);
    }
    // id still holds the failed lookup, for example R.id.input when only the button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
