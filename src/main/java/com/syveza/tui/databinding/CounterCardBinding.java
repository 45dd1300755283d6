/*
 * Binds the counterCard layout, a CardView holding a FormCounterView, its container and button
 * row, a title text and a remove ImageButton. inflate inflates detached, adds the result to parent
 * only when attachToParent is set, and passes it to bind. bind resolves five child ids in a fixed
 * order and stops at the first that is absent, throwing with that id's resource name; on success
 * the root is cast to CardView.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.FormCounterView;

public final class CounterCardBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FormCounterView counter;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton removeButton;

  private CounterCardBinding(@NonNull CardView root, @NonNull LinearLayout container,
      @NonNull FormCounterView counter, @NonNull LinearLayout buttonRow, @NonNull TextView title,
      @NonNull ImageButton removeButton) {
    this.root = root;
    this.container = container;
    this.counter = counter;
    this.buttonRow = buttonRow;
    this.title = title;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CounterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counterCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters for the error: the first missing id in this sequence is the one reported,
      // even if later ones are missing too.
      id = R.id.counterContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.formCounter;
      FormCounterView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counterButtonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      // The title field comes from the mainText id; the lookup searches only under this root, so
      // the same id used in other layouts does not interfere.
      id = R.id.mainText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The CardView cast happens only after every child is found, so a wrong root type surfaces
      // as ClassCastException rather than a missing-id error.
      return new CounterCardBinding((CardView) rootView, container, counter, buttonRow, title,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
