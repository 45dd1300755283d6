/*
 * Builds the app info screen: a version line, a policy paragraph whose embedded links go through
 * Textoo to LinkOpener, and a logo that pulses once the fragment's transition animation ends.
 * onCreateView inflates fragment_about, binds the views with ButterKnife and sets the toolbar
 * title. Because that runs first, the bound fields are ready when onViewCreated fills in the
 * texts. onCreateAnimation attaches the end listener that calls startLogoAnimation, so the pulse
 * only plays when a transition animation resource is given.
 */
package com.syveza.tui.fragment;

import org.bluecabin.textoo.Textoo;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.activity.ActivityWithFragment;
import pl.valraren.library.design.animation.AnimationEndListener;
import com.syveza.tui.utils.LinkOpener;

import pl.valraren.app.base.BaseFragment;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.tvAppVersion)
    TextView appVersionTv;

    @BindView(R.id.tvPolicy)
    TextView policyTv;

    @BindView(R.id.ivLogo)
    ImageView logoIv;


    /**
     * The view argument is not used, and every link is reported as handled by returning true.
     */
    private boolean openPolicyLink(View v, String url) {
        LinkOpener.openUrl(m0(), url);
        return true;
    }


    public static Fragment newInstance() {
        return new AboutFragment();
    }


    private void startLogoAnimation() {
        // Each ofFloat gets a single value, so the animation runs from the logo's current scale to
        // 1.1. With setRepeatCount(3) and REVERSE it plays four times (grow, shrink, grow,
        // shrink), about 4 × 100 ms = 400 ms, and ends back at the starting scale.
        ObjectAnimator animatorX = ObjectAnimator.ofPropertyValuesHolder(logoIv,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f));
        animatorX.setDuration(100);
        animatorX.setInterpolator(new AccelerateInterpolator());
        animatorX.setRepeatCount(3);
        animatorX.setRepeatMode(ObjectAnimator.REVERSE);
        animatorX.start();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appVersionTv.setText(getString(R.string.current_app_version, "5.0.4"));
        policyTv.setText(getString(R.string.policies_info, getString(R.string.app_name)));
        // The space separates the formatted policies_info text from the policies_links text;
        // getText keeps any styling of that resource, which getString would drop.
        policyTv.append(" ");
        policyTv.append(getText(R.string.policies_links));
        // Textoo is configured only after the whole text is in place, so its link handler covers
        // the appended links as well.
        Textoo.config(policyTv)
        .addLinksHandler((v, url) -> openPolicyLink(v, url))
        .apply();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // loadAnimation throws if nextAnim is 0, so fall back to the default when none is set.
        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation animation = AnimationUtils.loadAnimation(f0(), nextAnim);

        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                startLogoAnimation();
            }

        });

        return animation;
    }


    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);

        ButterKnife.bind(this, view);

        if (f0() instanceof ActivityWithFragment) {
            ((ActivityWithFragment) f0()).setToolbarTitle(getString(R.string.app_info));
        }

        return view;
    }


}
