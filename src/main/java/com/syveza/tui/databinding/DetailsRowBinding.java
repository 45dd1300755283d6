/*
 * Holds typed references to a details row: a container, a label, an icon and four value texts.
 * inflate puts the layout's views directly into the supplied parent and binds against that parent.
 * bind resolves all seven views by id before building the instance, so a binding never exists with
 * a view missing.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class DetailsRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView thirdValueText;

  @NonNull
  public final TextView fourthValueText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each public field is
   * set exactly once and never null.
   */
  private DetailsRowBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull TextView labelText, @NonNull ImageView iconImage, @NonNull TextView firstValueText,
      @NonNull TextView secondValueText, @NonNull TextView thirdValueText,
      @NonNull TextView fourthValueText) {
    this.rootView = rootView;
    this.container = container;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthValueText = fourthValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guards against callers that ignore the non-null annotation. Without it, inflate would
    // not attach the views and bind(null) would fail less clearly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a parent given, it is the parent itself. The row's
    // views become the parent's children.
    inflater.inflate(R.layout.detailsRow, parent);
    return bind(parent);
  }

  @NonNull
  public static DetailsRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the exception below. If detailsRowLabel is
    // absent, for example, the later icon and value lookups never run and id stays at the label's
    // id.
    missingId: {
      id = R.id.detailsRowContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detailsRowLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detailsRowIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detailsRowFirstValue;
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.detailsRowSecondValue;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.detailsRowThirdValue;
      TextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = R.id.detailsRowFourthValue;
      TextView fourthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      // The container is stored alongside rootView rather than replacing it, because rootView here
      // is whatever view the caller handed to bind.
      return new DetailsRowBinding(rootView, container, labelText, iconImage, firstValueText,
          secondValueText, thirdValueText, fourthValueText);
    }
    // The resource name turns the id left by the failed step into readable text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
