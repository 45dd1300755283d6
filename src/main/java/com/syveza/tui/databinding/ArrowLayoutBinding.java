/*
 * Gives typed access to eight required views of the arrow_layout layout: one arrow button, three
 * linear layouts and four text views. inflate places the layout's views into a caller's parent and
 * binds against that parent, so the parent is the root. bind looks each view up once, in a fixed
 * order, and throws if any is absent, so every public field is non-null once a binding exists.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class ArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ArrowButton arrowButton;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  private ArrowLayoutBinding(@NonNull View root, @NonNull ArrowButton arrowButton,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull TextView textOne, @NonNull LinearLayout layoutThree, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour) {
    this.root = root;
    this.arrowButton = arrowButton;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.layoutThree = layoutThree;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the annotation is not checked when the code
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.arrow_layout, parent);
    // Inflating with a non-null parent attaches the new views and returns the parent, so bind
    // searches the parent.
    return bind(parent);
  }

  @NonNull
  public static ArrowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error reports. If both arrow_layout_text_one and
    // arrow_layout_text_four were missing, the break at textOne leaves id on arrow_layout_text_one
    // and the later lookups never run. findChildViewById searches beneath the root, so the root
    // itself never matches an ID here.
    missingId: {
      id = R.id.arrow_layout_button;
      ArrowButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.arrow_layout_layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.arrow_layout_layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.arrow_layout_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.arrow_layout_layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.arrow_layout_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.arrow_layout_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.arrow_layout_text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // Construction only happens after all eight lookups succeed, so no field is ever stored as
      // null.
      return new ArrowLayoutBinding(rootView, arrowButton, layoutOne, layoutTwo, textOne, layoutThree, textTwo, textThree, textFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
