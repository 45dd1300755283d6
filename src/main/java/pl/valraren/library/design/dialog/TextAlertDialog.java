/*
 * The constructor inflates one layout, looks up every child view once, keeps each in a final field
 * and then installs the layout as content. Every setter writes to those fields directly. The close
 * icon is wired to dismiss(), and both buttons go through bind(), which sets the label, the
 * visibility and a click listener in one step.
 */
package pl.valraren.library.design.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import pl.valraren.library.design.R;

/**
 * Dialog with a title, a text (optionally with an icon) and up to two buttons. A button shows only
 * once it is given; its listener gets this dialog and the button's DialogInterface.BUTTON_* id.
 * The setters work before and after show().
 */
public class TextAlertDialog extends AppCompatDialog {

  private final TextView titleView;
  private final ImageView closeView;
  private final TextView textView;
  private final ImageView iconView;
  private final Button positiveButton;
  private final Button negativeButton;

  public TextAlertDialog(@NonNull Context context) {
    super(context);
    // The layout is inflated with a null parent because setContentView attaches it afterwards.
    // requireViewById throws if any id is missing from the layout.
    View contentView = View.inflate(context, R.layout.design_dialog_layout, null);
    titleView = ViewCompat.requireViewById(contentView, R.id.dialogTitle);
    closeView = ViewCompat.requireViewById(contentView, R.id.dialog_close_icon);
    textView = ViewCompat.requireViewById(contentView, R.id.dialogMessage);
    iconView = ViewCompat.requireViewById(contentView, R.id.dialogMessageIcon);
    positiveButton = ViewCompat.requireViewById(contentView, R.id.positiveButton);
    negativeButton = ViewCompat.requireViewById(contentView, R.id.negativeButton);
    // Window features must be requested before setContentView, or AppCompat throws. The title
    // shown is titleView, not the window's own title.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(contentView);
    closeView.setOnClickListener(v -> dismiss());
  }

  /**
   * Both setTitle overrides write to the layout's title view instead of the window title, which
   * the no-title feature removes.
   */
  @Override
  public void setTitle(@Nullable CharSequence title) {
    titleView.setText(title);
  }

  @Override
  public void setTitle(@StringRes int titleId) {
    titleView.setText(titleId);
  }

  @NonNull
  public CharSequence getText() {
    return textView.getText();
  }

  public void setText(@NonNull CharSequence text) {
    textView.setText(text);
  }

  public void setText(@StringRes int textId) {
    textView.setText(textId);
  }

  /**
   * colorId is a colour resource, resolved with the dialog's context. The colour stays on the view
   * for later setText calls that pass no colour.
   */
  public void setText(@NonNull CharSequence text, @ColorRes int colorId) {
    textView.setText(text);
    textView.setTextColor(ContextCompat.getColor(getContext(), colorId));
  }

  /**
   * Nothing in this class hides the icon again once it has been shown here.
   */
  public void setTextIcon(@DrawableRes int iconId) {
    iconView.setImageResource(iconId);
    iconView.setVisibility(View.VISIBLE);
  }

  /**
   * GONE rather than INVISIBLE, so a hidden close icon gives up its space.
   */
  public void showCloseView(boolean show) {
    closeView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void setPositiveButton(@NonNull CharSequence label, @NonNull DialogInterface.OnClickListener listener) {
    bind(positiveButton, label, DialogInterface.BUTTON_POSITIVE, listener);
  }

  /**
   * The resource is resolved with the dialog's context and passed to the CharSequence overload, so
   * both overloads bind the same way.
   */
  public void setPositiveButton(@StringRes int labelId, @NonNull DialogInterface.OnClickListener listener) {
    setPositiveButton(getContext().getString(labelId), listener);
  }

  public void setNegativeButton(@NonNull CharSequence label, @NonNull DialogInterface.OnClickListener listener) {
    bind(negativeButton, label, DialogInterface.BUTTON_NEGATIVE, listener);
  }

  public void setNegativeButton(@StringRes int labelId, @NonNull DialogInterface.OnClickListener listener) {
    setNegativeButton(getContext().getString(labelId), listener);
  }

  /**
   * Calling this again for the same button replaces its label and listener. which is passed
   * through unchanged, e.g. BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2), so one listener can
   * serve both buttons by checking it.
   */
  private void bind(Button button, CharSequence label, int which, DialogInterface.OnClickListener listener) {
    button.setText(label);
    button.setVisibility(View.VISIBLE);
    button.setOnClickListener(v -> listener.onClick(this, which));
  }
}
