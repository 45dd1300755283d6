/*
 * Exposes the radio group found under a parent view after the radio group layout is inflated into
 * it. inflate attaches the layout's views to the parent and binds against that parent. bind can
 * also be called directly on any view that already contains a radio_group descendant.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class RadioGroupBinding implements ViewBinding {
  /**
   * The parent or other bound view, not the RadioGroup itself; callers reach the group through
   * radioGroup.
   */
  @NonNull
  private final View root;

  @NonNull
  public final RadioGroup radioGroup;

  private RadioGroupBinding(@NonNull View root, @NonNull RadioGroup radioGroup) {
    this.root = root;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views go straight into parent, which bind then searches.
    inflater.inflate(R.layout.radio_group, parent);
    return bind(parent);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // There is only one lookup, so id is always R.id.radio_group when this block is exited early.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new RadioGroupBinding(rootView, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
