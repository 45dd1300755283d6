/*
 * A row made of a radio mark, a label with an optional right-hand drawable, and a bottom divider,
 * inflated from its own layout. Constructors that receive attributes read the checked state,
 * label, drawable and divider flag after inflation, because the setters need the bound views. The
 * change listener wraps the inner RadioButton's callback and reports this row instead.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

public class PickerRadioButton extends RelativeLayout {

    public interface OnCheckedChangeListener{
        void onCheckedChanged(PickerRadioButton pickerRadioButton, boolean isChecked);
    }

    @BindView(R.id.radioMark)
    RadioButton radioButton;
    @BindView(R.id.radioButtonLabel)
    TextView radioButtonLabel;
    @BindView(R.id.divider)
    View divider;

    /**
     * No attributes here, so the state defined in the layout stays unchanged.
     */
    public PickerRadioButton(Context context) {
        super(context);
        initView();
    }

    public PickerRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        readAttributes(context, attrs);
    }

    public PickerRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        readAttributes(context, attrs);
    }

    public PickerRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        readAttributes(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_radio_picker, this);
        ButterKnife.bind(this);
    }

    /**
     * The inner button is ignored; listeners always receive this row.
     */
    private void notifyCheckedChanged(OnCheckedChangeListener listener, CompoundButton compoundButton, boolean b) {
        listener.onCheckedChanged(this, b);
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        // Default style attribute and resource are both 0, so only the given attrs and the theme
        // are read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PickerRadioButton, 0, 0);
        try {
            // Indices 0 to 3 are positions in the PickerRadioButton styleable. Reordering its
            // attributes would change what each index reads.
            boolean radioIsChecked = typedArray.getBoolean(0, false);
            String radioLabel = typedArray.getString(1);
            Drawable rightViewDrawable = typedArray.getDrawable(3);
            // The value is passed on as the visibility flag: true, which is also the default when
            // the attribute is unset, shows the divider.
            boolean shouldHideBottomLine = typedArray.getBoolean(2, true);

            setChecked(radioIsChecked);
            setLabel(radioLabel);
            setRightDrawable(rightViewDrawable);
            setDividerVisibility(shouldHideBottomLine);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a setter throws.
            typedArray.recycle();
        }
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public void setDividerVisibility(boolean isVisible) {
        divider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setLabel(String label) {
        radioButtonLabel.setText(label);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Replaces any earlier listener on the inner radio. It also fires when setChecked changes
        // the state from code.
        radioButton.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) ->
                notifyCheckedChanged(listener, compoundButton, b));
    }

    public void setRightDrawable(Drawable drawable) {
        // Places the drawable at its intrinsic size after the label text; null removes it.
        radioButtonLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
