/*
 * A compound field that inflates an edit text and an end icon into this layout and forwards text,
 * hint, input type, IME, cursor and listener calls to the edit text. Every state recolours both
 * this layout's background frame and the edit text's text through one helper. Construction starts
 * in the default state, and setEnabled switches between the default and disabled states.
 */
package pl.valraren.library.design.form.input;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import pl.valraren.library.design.R;

/**
 * Text field of the older forms: an edit text with an optional icon at its end, whose frame and
 * text colour follow the {@link FormView} states.
 */
public class FormTextView extends ConstraintLayout implements FormView {

  /**
   * Public so callers can reach edit-text features that this class does not forward.
   */
  public final EditText designFormEditText;

  private final ImageView designFormImageView;

  public FormTextView(Context context) {
    this(context, null);
  }

  public FormTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FormTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // inflate with this view as root attaches the layout's views here before they are looked up.
    // findViewById returns null if an id is missing.
    inflate(context, R.layout.design_view_form_text, this);
    designFormEditText = findViewById(R.id.designFormEditText);
    designFormImageView = findViewById(R.id.designFormImageView);
    // Applied at once so a new field shows the default frame and text colour.
    defaultState();
  }

  public String getText() {
    return designFormEditText.getText().toString();
  }

  /**
   * A null text leaves the field empty.
   */
  public void setText(@Nullable String text) {
    designFormEditText.setText(text);
  }

  public int getInputType() {
    return designFormEditText.getInputType();
  }

  public void setInputType(int inputType) {
    designFormEditText.setInputType(inputType);
  }

  /**
   * An unset hint reads as an empty string rather than null.
   */
  public String getPlaceholder() {
    CharSequence hint = designFormEditText.getHint();
    return hint == null ? "" : hint.toString();
  }

  public void setPlaceholder(@Nullable String placeholder) {
    designFormEditText.setHint(placeholder);
  }

  /**
   * A null drawable hides the icon.
   */
  public void setRightDrawable(@Nullable Drawable drawable) {
    designFormImageView.setImageDrawable(drawable);
    designFormImageView.setVisibility(drawable == null ? GONE : VISIBLE);
  }

  public void setImeOptions(int imeOptions) {
    designFormEditText.setImeOptions(imeOptions);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    designFormEditText.setOnEditorActionListener(listener);
  }

  public void addTextChangedListener(TextWatcher watcher) {
    designFormEditText.addTextChangedListener(watcher);
  }

  public void removeTextChangedListener(TextWatcher watcher) {
    designFormEditText.removeTextChangedListener(watcher);
  }

  public boolean isCursorVisible() {
    return designFormEditText.isCursorVisible();
  }

  public void setCursorVisible(boolean visible) {
    designFormEditText.setCursorVisible(visible);
  }

  /**
   * Focus and touches happen on the edit text, so their listeners go there.
   */
  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener listener) {
    designFormEditText.setOnFocusChangeListener(listener);
  }

  @Override
  public void setOnTouchListener(View.OnTouchListener listener) {
    designFormEditText.setOnTouchListener(listener);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // The container and the edit text are enabled or disabled together. The state is then reset to
    // default or disabled, which drops any valid or error look.
    super.setEnabled(enabled);
    designFormEditText.setEnabled(enabled);
    if (enabled) {
      defaultState();
    } else {
      disabledState();
    }
  }

  @Override
  public void defaultState() {
    // The default and valid states differ only in their background; the text colour is the same.
    applyState(R.drawable.design_form_input_default, R.color.text_color_navy_blue);
  }

  @Override
  public void disabledState() {
    applyState(R.drawable.design_form_input_disabled, R.color.gray);
  }

  @Override
  public void validState() {
    applyState(R.drawable.design_form_input_valid, R.color.text_color_navy_blue);
  }

  @Override
  public void errorState() {
    applyState(R.drawable.design_form_input_error, R.color.tui_red_dark);
  }

  /**
   * backgroundRes is a drawable resource and textColorRes a colour resource resolved with this
   * view's context. The background goes on this layout, not on the edit text.
   */
  private void applyState(int backgroundRes, int textColorRes) {
    setBackgroundResource(backgroundRes);
    designFormEditText.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
  }
}
