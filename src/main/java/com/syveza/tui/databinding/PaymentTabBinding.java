/*
 * Binds the paymentTab layout, whose only view is a PaymentTabView root with no child references.
 * inflate inflates unattached, optionally adds the view to parent, and bind null-checks and casts
 * it.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.PaymentTabView;

public final class PaymentTabBinding implements ViewBinding {
    /**
     * The only view held; getRoot returns it typed as PaymentTabView.
     */
    @NonNull
    private final PaymentTabView rootView;

    private PaymentTabBinding(@NonNull PaymentTabView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PaymentTabView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is honoured by the addView below; passing true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.paymentTab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails with ClassCastException.
        return new PaymentTabBinding((PaymentTabView) rootView);
    }
}
