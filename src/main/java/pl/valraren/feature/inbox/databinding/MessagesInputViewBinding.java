/*
 * Wraps the message input layout and exposes its counter text, input field and submit image as
 * fields. inflate puts the layout straight into the given parent and then binds that parent, so
 * getRoot returns the caller's parent view rather than a separately inflated root. bind looks up
 * the three children in order and throws on the first one that is absent.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.inbox.R;

public final class MessagesInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView submitImageView;

  private MessagesInputViewBinding(@NonNull View rootView, @NonNull TextView counter,
      @NonNull EditText inputEditText, @NonNull ImageView submitImageView) {
    this.rootView = rootView;
    this.counter = counter;
    this.inputEditText = inputEditText;
    this.submitImageView = submitImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced, so the parent is checked explicitly; it is required
    // because it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.messages_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagesInputViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever lookup is running, so after a break it names the missing view for the
    // exception message.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.submit_image_view;
      ImageView submitImageView = ViewBindings.findChildViewById(rootView, id);
      if (submitImageView == null) {
        break missingId;
      }

      return new MessagesInputViewBinding(rootView, counter, inputEditText, submitImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
