/*
 * Binds the twoText layout after inflating it into a caller-supplied parent, so the parent is the
 * binding's root. fromView finds two TextViews below that root, firstText by the firstText id and
 * secondText by the label id, and breaks out of the labeled block at the first one missing.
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

public final class TwoTextBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private TwoTextBinding2(@NonNull View rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding2 fromView(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The secondText field is filled from the view with id label; renaming that id in the layout
      // would make this lookup fail.
      id = R.id.label;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TwoTextBinding2(rootView, firstText, secondText);
    }
    // For example, if only the label view is absent, id still holds the label id and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoTextBinding2 fromInflaterParent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.twoText, parent);
    return fromView(parent);
  }
}
