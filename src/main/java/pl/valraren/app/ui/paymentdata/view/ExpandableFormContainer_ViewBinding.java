/*
 * Binds an ExpandableFormContainer to its layout children and routes clicks to its
 * toggleExpandableLayout method. The toggle icon and the header row each get their own listener
 * calling that same method, so tapping either one expands or collapses the form. Both clickable
 * views are kept here so that unbind can detach their listeners after nulling the target's fields.
 */
package pl.valraren.app.ui.paymentdata.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.FormCounterView;

public class ExpandableFormContainer_ViewBinding implements Unbinder {

    private ExpandableFormContainer target;

    private View toggleView;

    private View headerView;

    @UiThread
    public ExpandableFormContainer_ViewBinding(ExpandableFormContainer pExpandableFormContainer) {
        this(pExpandableFormContainer, pExpandableFormContainer);
    }

    @UiThread
    public ExpandableFormContainer_ViewBinding(final ExpandableFormContainer pTarget, View pView) {
        target = pTarget;

        pTarget.container = Utils.findRequiredViewAsType(pView, R.id.llContainer, "field 'container'",
                LinearLayout.class);
        pTarget.formCount = Utils.findRequiredViewAsType(pView, R.id.formCount, "field 'formCount'",
                FormCounterView.class);
        pTarget.title = Utils.findRequiredViewAsType(pView, R.id.tvTitle, "field 'title'", TextView.class);

        // Fetched once and used both as the toggle field and as the click source. castView then
        // checks that it is an ImageView and throws otherwise.
        View _toggle = Utils.findRequiredView(pView, R.id.ivToggle, "field 'toggle' and method 'toggleExpandableLayout'");
        pTarget.toggle = Utils.castView(_toggle, R.id.ivToggle, "field 'toggle'", ImageView.class);
        toggleView = _toggle;
        // Debounced, so a second click arriving right after the first is dropped rather than
        // toggling the form back.
        toggleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View pView) {
                pTarget.toggleExpandableLayout();
            }
        });

        // The header has no field on the target; it is bound only so that a tap anywhere on it
        // also toggles the form.
        headerView = Utils.findRequiredView(pView, R.id.rlHeaderLayout, "method 'toggleExpandableLayout'");
        headerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View pView) {
                pTarget.toggleExpandableLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandableFormContainer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.container = null;
        target.formCount = null;
        target.title = null;
        target.toggle = null;

        // Both listeners capture the target, so both must be cleared.
        toggleView.setOnClickListener(null);
        toggleView = null;
        headerView.setOnClickListener(null);
        headerView = null;
    }
}
