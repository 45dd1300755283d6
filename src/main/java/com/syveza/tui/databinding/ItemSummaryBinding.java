/*
 * Binds the itemSummary layout, whose root must be a RelativeLayout, by looking up sixteen
 * required descendants by id. bind is the only path that builds an instance. It runs the lookups
 * in a fixed nested order and passes every view found, in that same order, to the private
 * constructor. The first lookup that returns null ends the chain with a NullPointerException
 * naming that id. The inflate overloads always inflate without attaching, optionally add the
 * result to a parent, and then call bind on the inflated root.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ItemSummaryBinding implements ViewBinding {


    @NonNull

    public final TextView firstText;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout seventhLayout;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    /**
     * Parameters follow bind's lookup order, not the field declaration order: for example,
     * textView5 becomes fifthText even though it arrives after linearLayout6, which becomes
     * sixthLayout.
     */
    private ItemSummaryBinding(
            @NonNull RelativeLayout relativeLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3,
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull LinearLayout linearLayout6,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull View view,
            @NonNull LinearLayout linearLayout7) {
        // Every field is final and set exactly once here, so a binding cannot be re-pointed at
        // other views.
        this.rootLayout = relativeLayout;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.iconView = imageView;
        this.fourthLayout = linearLayout4;
        this.fifthLayout = linearLayout5;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.sixthLayout = linearLayout6;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.seventhText = textView7;
        this.dividerView = view;
        this.seventhLayout = linearLayout7;
    }

    @NonNull
    public static ItemSummaryBinding bind(@NonNull View view) {
        // Each step overwrites i4 with the id about to be looked up, before the lookup runs, so
        // the throw below can report exactly which id failed.
        int i4 = R.id.summaryFirstLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i4);
        if (linearLayout != null) {
            i4 = R.id.summarySecondLayout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
            if (linearLayout2 != null) {
                i4 = R.id.summaryThirdLayout;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                if (linearLayout3 != null) {
                    i4 = R.id.summaryIconView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i4);
                    if (imageView != null) {
                        i4 = R.id.summaryFourthLayout;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                        if (linearLayout4 != null) {
                            i4 = R.id.summaryFifthLayout;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                            if (linearLayout5 != null) {
                                i4 = R.id.summaryFirstText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
                                if (textView != null) {
                                    i4 = R.id.summarySecondText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i4);
                                    if (textView2 != null) {
                                        i4 = R.id.summaryThirdText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i4);
                                        if (textView3 != null) {
                                            i4 = R.id.summaryFourthText;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i4);
                                            if (textView4 != null) {
                                                i4 = R.id.summarySixthLayout;
                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                                                if (linearLayout6 != null) {
                                                    i4 = R.id.summaryFifthText;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                    if (textView5 != null) {
                                                        i4 = R.id.summarySixthText;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                        if (textView6 != null) {
                                                            i4 = R.id.summarySeventhText;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                            if (textView7 != null) {
                                                                i4 = R.id.summaryDividerView;
                                                                // The divider is kept as a plain View; this is the
                                                                // only lookup in the chain whose result is not cast.
                                                                View findChildViewById = ViewBindings.findChildViewById(view, i4);
                                                                if (findChildViewById != null) {
                                                                    i4 = R.id.summarySeventhLayout;
                                                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                                                                    if (linearLayout7 != null) {
                                                                        // The root is cast to RelativeLayout only after all
                                                                        // sixteen lookups succeed; a different root type
                                                                        // throws ClassCastException here rather than the
                                                                        // missing-view exception.
                                                                        return new ItemSummaryBinding((RelativeLayout) view, linearLayout, linearLayout2, linearLayout3, imageView, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, linearLayout6, textView5, textView6, textView7, findChildViewById, linearLayout7);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If summaryFirstLayout through summaryFourthText are found but summarySixthLayout is
        // missing, i4 still holds summarySixthLayout's id, and the message ends with its resource
        // name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied, and the view is returned
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSummaryBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z3) {
        // Inflation never attaches here, so the returned view is always the layout's own root,
        // which bind then casts to RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.itemSummary, viewGroup, false);
        // Attaching is done by hand after inflation. When z3 is true, viewGroup must be non-null
        // or addView throws.
        if (z3) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // The typed RelativeLayout return narrows the View return type declared by ViewBinding.
        return this.rootLayout;
    }

    /**
     * This field is set from the untyped divider lookup, so callers get a plain View.
     */
    @NonNull
    public final View dividerView;

    /**
     * This is the inflated root passed to bind and cast there, so it also acts as the search root
     * for every child lookup.
     */
    @NonNull
    private final RelativeLayout rootLayout;
}
