/*
 * Binds design_date_picker_dialog, a layout with its own LinearLayout root, to its Button,
 * DatePickerView, TextView, ImageView and LinearLayout fields. The inflate methods create the
 * root, optionally add it to a parent, and pass it to bind. bind requires all five child ids
 * before calling the private constructor; a missing one ends in a NullPointerException carrying
 * its resource name.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.datepicker.DatePickerView;

/**
 * Holds the views of design_date_picker_dialog.
 */
public final class DesignDatePickerDialogBinding implements ViewBinding {
  /**
   * LinearLayout because bind casts the root to this type; a root of another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseBirthday;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivCloseTripTypeDialog;

  @NonNull
  public final LinearLayout llClearButton;

  private DesignDatePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnChooseBirthday, @NonNull DatePickerView datePicker, @NonNull TextView dialogTitle, @NonNull ImageView ivCloseTripTypeDialog, @NonNull LinearLayout llClearButton) {
    this.rootView = rootView;
    this.btnChooseBirthday = btnChooseBirthday;
    this.datePicker = datePicker;
    this.dialogTitle = dialogTitle;
    this.ivCloseTripTypeDialog = ivCloseTripTypeDialog;
    this.llClearButton = llClearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into layout params and the
   * root is left unattached.
   */
  @NonNull
  public static DesignDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's root rather than parent;
    // parent, when present, only supplies layout params. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.design_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignDatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block. Because id is assigned before each
    // lookup, it then holds the id that was being looked up.
    missingId: {
      id = R.id.btnChooseBirthday;
      Button btnChooseBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseBirthday == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ivCloseTripTypeDialog;
      ImageView ivCloseTripTypeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTripTypeDialog == null) {
        break missingId;
      }

      id = R.id.llClearButton;
      LinearLayout llClearButton = ViewBindings.findChildViewById(rootView, id);
      if (llClearButton == null) {
        break missingId;
      }

      return new DesignDatePickerDialogBinding((LinearLayout) rootView, btnChooseBirthday, datePicker, dialogTitle, ivCloseTripTypeDialog, llClearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
