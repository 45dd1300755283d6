/*
 * Holds typed references to a progress item: a ProgressView, a close button, a message text and
 * three layouts. inflate merges the layout's views into the given parent and binds against that
 * parent. bind resolves the six views in declaration order and throws with the resource name of
 * the first one absent.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Only bind calls this constructor, once all six lookups have returned non-null views, so the
   * public fields are always populated.
   */
  private ProgressItemBinding(@NonNull View rootView, @NonNull ProgressView progressView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout leftLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView messageText,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.closeButton = closeButton;
    this.leftLayout = leftLayout;
    this.relativeLayout = relativeLayout;
    this.messageText = messageText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the parent handed to inflate, or the view handed to bind. It is never a root
    // created by this class.
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at run time. Rejecting it here keeps inflate from
    // returning a binding to nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the views to it. That is why
    // bind then searches parent for them.
    inflater.inflate(R.layout.progressItem, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block carries the id of the
    // view that was not found.
    missingId: {
      // The same unprefixed id is used by other bindings in this package. The lookup returns the
      // first matching descendant under rootView.
      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressItemCloseButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressItemLeftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // The RelativeLayout field is resolved from the id named container, so renaming either side
      // alone breaks the lookup.
      id = R.id.progressItemContainer;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.progressItemMessage;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progressItemBottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. Any null would have skipped this
      // return through the labeled break.
      return new ProgressItemBinding(rootView, progressView, closeButton, leftLayout,
          relativeLayout, messageText, bottomLayout);
    }
    // The name is built from the last assigned id. If progressItemMessage is missing, for example,
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
