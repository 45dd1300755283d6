/*
 * Binds the dialog_reservation_selection layout, a LinearLayout root with a DialogHeader and a
 * RadioGroup, to a typed holder. Both inflate overloads delegate to bind, which checks the header
 * first and then the group, and throws naming the first one it cannot find.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;
import pl.valraren.library.design.dialog.DialogHeader;

public final class DialogReservationSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeader dialogHeader;

  @NonNull
  public final RadioGroup radioGroup;

  private DialogReservationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeader dialogHeader, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below is the one attach step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_reservation_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // If both views are absent, the break after the header lookup fires first, so the error names
    // dialogHeader rather than radioGroup.
    missingId: {
      id = R.id.dialogHeader;
      DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogReservationSelectionBinding((LinearLayout) rootView, dialogHeader,
          radioGroup);
    }
    // Only a break reaches this point, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
