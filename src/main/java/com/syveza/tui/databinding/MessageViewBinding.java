/*
 * Binds the message_view layout, which is inflated into a caller-supplied parent that then serves
 * as the binding's root. The only child reference is the TextView with id message_view_text. bind
 * throws a NullPointerException naming that id when the view passed in has no such descendant.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class MessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageView;

  private MessageViewBinding(@NonNull View rootView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation is what puts the TextView under parent, where bind then searches
    // for it.
    inflater.inflate(R.layout.message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.message_view_text;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // getRoot will return the parent given to inflate, not a view created by this layout.
      return new MessageViewBinding(rootView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
