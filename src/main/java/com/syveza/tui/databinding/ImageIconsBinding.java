/*
 * Binds six AppCompatImageView children that R.layout.image_icons places into a caller's
 * ViewGroup. inflate adds the layout's content to parent and then binds parent itself, so getRoot
 * returns the caller's container rather than a new view. bind checks the six ids in fixed order.
 * At the first id not found, it throws with that id's resource name.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ImageIconsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate, this is the caller's parent, not a view created
   * here.
   */
  @NonNull
  private final View root;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  private ImageIconsBinding(@NonNull View root, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull AppCompatImageView fifthImage,
      @NonNull AppCompatImageView sixthImage) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflate layout to view group parent.
   *
   * @param inflater Layout inflater.
   * @param parent Target parent view group.
   * @return Finished layout binding.
   */
  @NonNull
  public static ImageIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException named parent before inflation. @NonNull
    // alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the content to parent. The
    // returned view is not needed, since parent itself is bound next.
    inflater.inflate(R.layout.image_icons, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageIconsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned in every lookup before its null test, so when a break leaves this block it
    // names the missing view. ViewBindings.findChildViewById searches below rootView, not rootView
    // itself.
    missingId: {
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id = R.id.first_image);
      if (firstImage == null) {
        break missingId;
      }

      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id = R.id.second_image);
      if (secondImage == null) {
        break missingId;
      }

      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id = R.id.third_image);
      if (thirdImage == null) {
        break missingId;
      }

      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id = R.id.fourth_image);
      if (fourthImage == null) {
        break missingId;
      }

      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id = R.id.fifth_image);
      if (fifthImage == null) {
        break missingId;
      }

      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id = R.id.sixth_image);
      if (sixthImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The argument order must match the constructor's
      // parameter order.
      return new ImageIconsBinding(rootView, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing fourth_image
    // after three found images yields a message ending in id/fourth_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
