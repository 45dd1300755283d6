/*
 * A LinearLayout that acts as one form field whose validity comes from a list of FormRule
 * conditions. validate builds a new FormValidator over this view and the current conditions on
 * each call and returns its result. getFirstNotValidView asks UiUtils for the first unfilled view
 * inside this layout. The callbacks that show errors or a valid state do nothing here.
 */
package com.syveza.tui.ui.payment;

import validation.FormRule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.syveza.tui.payments.FormFieldView;
import com.syveza.tui.payments.validator.FormValidator;
import com.syveza.tui.payments.validator.Validator;
import com.syveza.tui.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class FormView extends LinearLayout implements FormFieldView {

    private List<FormRule> conditions = new ArrayList<>();

    public FormView(Context context) {
        super(context);
    }

    public FormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public View getFirstNotValidView() {
        return UiUtils.findUnfilledView(this);
    }

    @Override
    public Validator getFormViewItemValidator() {
        return new FormValidator(this,conditions);
    }

    @Override
    public void showValidationError(String errorMsg) {

    }

    @Override
    public void clearValidationError() {

    }

    @Override
    public void showValid() {

    }

    public void setConditions(List<FormRule> list) {
        // A null list is ignored and the old rules stay; any other list is kept by reference, so
        // later changes to it affect validation.
        if(list!=null) this.conditions = list;
    }

    @Override
    public boolean validate(boolean markInvalid){
        return getFormViewItemValidator().validate(markInvalid);
    }

}
