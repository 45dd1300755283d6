/*
 * Shows a titled progress bar with a percentage label. setProgress takes a fraction, writes the
 * rounded-up percentage as text and animates the bar to that value. setTitle accepts either plain
 * text or a string resource. Each constructor inflates the layout and binds its views, so the
 * bound fields are ready before any setter runs.
 */
package com.syveza.tui.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

import java.util.Locale;

public class CompleteBarView extends LinearLayout {
	public static final String PROGRESS_PROPERTY = "progress";
	public static final int DURATION_MS = 1200;
	@BindView(R.id.pbProgress) ProgressBar progressBar;
	@BindView(R.id.tvPercentage) TextView percentageTv;
	@BindView(R.id.tvTitle) TextView titleTv;

	public CompleteBarView(Context context) {
		super(context);
		initView();
	}

	public CompleteBarView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_complete_bar, this);
		ButterKnife.bind(this);
	}

	public void setProgress(float progress) {
		// Rounds up, so 0.423 gives ceil(42.3) = 43 and the label reads "43%".
		int progressPercentage = (int) Math.ceil((progress * 100));
		percentageTv.setText(String.format(Locale.getDefault(), "%d%%", progressPercentage));

		// Animates the bar's progress property from its current value to the percentage over 1200
		// ms, easing at both ends.
		ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, PROGRESS_PROPERTY, progressPercentage);
		animator.setDuration(DURATION_MS);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.start();
	}

	public void setTitle(String title) {
		titleTv.setText(title);
	}

	public void setTitle(@StringRes int id) {
		setTitle(getContext().getString(id));
	}
}
