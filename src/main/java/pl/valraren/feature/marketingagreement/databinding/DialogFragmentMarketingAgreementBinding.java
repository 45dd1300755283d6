/*
 * Holds typed references to the views of the marketing agreement dialog layout, plus the view
 * model they display. Static factories inflate that layout, or attach to a view already inflated
 * from it, and return the concrete binding. That subclass implements setViewModel to store the
 * model and schedule a refresh. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package pl.valraren.feature.marketingagreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.marketingagreement.MarketingAgreementViewModel;
import pl.valraren.feature.marketingagreement.R;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.button.ProgressArrowButton;
import pl.valraren.library.design.dialog.DialogHeader2;

/**
 * Abstract because setViewModel and the binding logic live in the concrete subclass; callers only
 * need the view fields and the model accessor.
 */
public abstract class DialogFragmentMarketingAgreementBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final DialogHeader2 dialogHeader;

    @NonNull
    public final ArrowButton negativeActionArrowButton;

    @NonNull
    public final ProgressArrowButton positiveActionArrowButton;

    @NonNull
    public final LottieAnimationView progressAnimation;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View separator;

    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
     * been set.
     */
    @Bindable
    protected MarketingAgreementViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in here; _localFieldCount tells the base class
     * how many observable slots it must track for change notifications.
     */
    protected DialogFragmentMarketingAgreementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout buttonContainer, TextView descriptionTextView,
            DialogHeader2 dialogHeader, ArrowButton negativeActionArrowButton,
            ProgressArrowButton positiveActionArrowButton, LottieAnimationView progressAnimation,
            ScrollView scrollView, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.descriptionTextView = descriptionTextView;
        this.dialogHeader = dialogHeader;
        this.negativeActionArrowButton = negativeActionArrowButton;
        this.positiveActionArrowButton = positiveActionArrowButton;
        this.progressAnimation = progressAnimation;
        this.scrollView = scrollView;
        this.separator = separator;
    }

    public abstract void setViewModel(@Nullable MarketingAgreementViewModel viewModel);

    @Nullable
    public MarketingAgreementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFragmentMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentMarketingAgreementBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of the dialog_fragment_marketing_agreement layout; unlike the
     * inflate overloads it carries no non-null return annotation.
     */
    public static DialogFragmentMarketingAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentMarketingAgreementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
        // true the inflated view is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding
                .<DialogFragmentMarketingAgreementBinding>inflateInternal(inflater, R.layout.dialog_fragment_marketing_agreement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentMarketingAgreementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned view is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding
                .<DialogFragmentMarketingAgreementBinding>inflateInternal(inflater, R.layout.dialog_fragment_marketing_agreement, null, false, component);
    }

    @Deprecated
    public static DialogFragmentMarketingAgreementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having been inflated from this same layout resource.
        return (DialogFragmentMarketingAgreementBinding) bind(component, view, R.layout.dialog_fragment_marketing_agreement);
    }
}
