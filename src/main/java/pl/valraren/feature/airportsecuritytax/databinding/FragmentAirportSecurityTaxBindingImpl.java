/*
 * Concrete binding for the fragment layout. A static table maps each view ID to a slot in the
 * array that mapBindings fills. The constructor casts those slots into the superclass's view
 * fields. The view model is stored but bound to no expression, so executeBindings only clears the
 * dirty flags, and onFieldChange reports no change. invalidateAll marks the binding dirty and asks
 * the library to schedule a rebind.
 */
package pl.valraren.feature.airportsecuritytax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.airportsecuritytax.BR;
import pl.valraren.feature.airportsecuritytax.R;

public class FragmentAirportSecurityTaxBindingImpl extends FragmentAirportSecurityTaxBinding {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes used in the constructor; slot 0 is
        // reserved for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.custom_toolbar, 2);
        sViewsWithIds.put(R.id.progress_animation, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.description_text_view, 6);
        sViewsWithIds.put(R.id.reservation_details, 7);
        sViewsWithIds.put(R.id.participant_forms_container, 8);
        sViewsWithIds.put(R.id.action_arrow_button, 9);
        sViewsWithIds.put(R.id.top_snackbars_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAirportSecurityTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots means slot 0 for the root plus the ten mapped IDs, numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAirportSecurityTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (pl.valraren.library.design.button.ArrowButton) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (pl.valraren.library.design.toolbar.CustomToolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxReservationDetailsView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (pl.valraren.library.design.topsnackbar.TopSnackbarsView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable ID is accepted; any other ID leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, because no
        // expression reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executeBindings only resets the dirty flags, which makes
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
