/*
 * An arrow button that shows a progress view in place of its label while busy. Its background is a
 * state list: light blue when pressed, the unavailable color when disabled, and in every other
 * state a cross-fading transition from the unavailable color to dark blue. showProgress resets
 * that transition, clears the text and disables the button. hideProgress runs the fade over a set
 * duration, hideProgressInstantly completes it at once, and both re-enable the button.
 */
package com.syveza.tui.ui.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.syveza.tui.R;

import pl.valraren.app.core.Constants;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;

public class ProgressButton extends ArrowButton {

    private ProgressView progressView;
    private TransitionDrawable transitionDrawable;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // createBackground also assigns transitionDrawable, which the show and hide methods use,
        // so it runs in the constructor before they can be called.
        ViewCompat.setBackground(this, createBackground());

        initViews();
    }

    private void addProgressView() {
        progressView = new ProgressView(getContext());
        progressView.setProgressBarPadding(R.dimen.progress_view_default_padding);

        // The progress view becomes a child of the button.
        addView(progressView);
    }

    private StateListDrawable createBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();

        // A StateListDrawable draws the first entry that matches, so pressed takes priority over
        // disabled.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.light_blue)));
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled},
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.tui_unavaliable_option)));

        transitionDrawable = new TransitionDrawable(new Drawable[]{
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.tui_unavaliable_option)),
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.dark_blue))
        });
        transitionDrawable.setCrossFadeEnabled(true);

        // An empty state set matches every state, so it must come last or it would hide the two
        // entries above.
        stateListDrawable.addState(new int[]{}, transitionDrawable);

        return stateListDrawable;
    }

    private void initViews() {
        addProgressView();
    }

    public void showProgress() {
        // Resetting goes back to the first layer, the unavailable color, so the next fade starts
        // from there. While the button is disabled, the disabled entry is drawn.
        transitionDrawable.resetTransition();

        // Neither hide method sets the text again.
        setText("");
        progressView.show();
        setEnabled(false);
    }

    public void hideProgress() {
        // Fades to dark blue over BUTTON_TRANSITION_DURATION_MILLIS. Since the view is re-enabled,
        // the default state entry is the one drawn.
        transitionDrawable.startTransition(Constants.BUTTON_TRANSITION_DURATION_MILLIS);

        progressView.hide();
        setEnabled(true);
    }

    public void hideProgressInstantly() {
        // A zero duration jumps straight to the dark blue layer without a visible fade.
        transitionDrawable.startTransition(0);

        progressView.hide();
        setEnabled(true);
    }
}
