/*
 * Binds the eight views of a departure clock item to final fields: a relative layout, a content
 * layout, the clock view, title, subtitle and detail texts, an image layout and an image button.
 * inflate attaches the layout's views into a caller-supplied parent and then binds against that
 * parent, so the parent becomes the root. bind checks the ids in a fixed order and throws on the
 * first one that is absent, so a partially filled binding is never returned.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.DepartureClockView;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public final class DepartureClockItemBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind. It is not one of the eight
   * looked-up children.
   */
  @NonNull
  private final View root;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final DepartureClockView clockView;

  /**
   * Typed as AppCompatTextView, so the assignment in bind casts the view found under
   * clock_title_text. A view of an unrelated type there fails with ClassCastException rather than
   * being reported as missing.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressImageViewLayout imageLayout;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup returned a non-null view.
   */
  private DepartureClockItemBinding(@NonNull View root, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout, @NonNull DepartureClockView clockView,
      @NonNull AppCompatTextView titleText, @NonNull ProgressImageViewLayout imageLayout,
      @NonNull ImageButton button, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.root = root;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.clockView = clockView;
    this.titleText = titleText;
    this.imageLayout = imageLayout;
    this.button = button;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DepartureClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it receives the inflated views and is then the view searched
    // by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is not kept; with a non-null root this overload attaches the
    // views to parent and returns parent.
    inflater.inflate(R.layout.departure_clock_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DepartureClockItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this labelled block with id left at the failing id. For
    // example, if all lookups through clock_button succeed but clock_subtitle_text is absent, the
    // error path runs with id = R.id.clock_subtitle_text and clock_detail_text is never looked up.
    missingId: {
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.clock_view;
      DepartureClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.clock_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ProgressImageViewLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.clock_button;
      // This is the platform android.widget.ImageButton, not the app's own ImageButton type used
      // by ImageButtonBinding.
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clock_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.clock_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new DepartureClockItemBinding(rootView, relativeLayout, linearLayout, clockView,
          titleText, imageLayout, button, subtitleText, detailText);
    }
    // Runs only after a break. The resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
