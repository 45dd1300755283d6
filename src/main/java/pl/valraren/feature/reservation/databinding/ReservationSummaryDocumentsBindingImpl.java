/*
 * Binds a ReservationDocumentsUiModel to the documents section views and routes taps on the three
 * list items back to the model. Model flags become visibility, list position, bottom divider and
 * helper text on the items and on the section group. setDocumentsUiModel stores the model, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * lock and applies only the work those bits select. The three click listeners are created once in
 * the constructor with source ids 1 to 3, which _internalCallbackOnClick maps to the model's click
 * handlers. The dirty flag field is the state shared by setters, invalidation and binding.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.details.summary.model.ReservationDocumentsUiModel;
import pl.valraren.feature.reservation.generated.callback.OnClickListener;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.list.ListItem;
import pl.valraren.library.design.list.ListItemBinding;

public class ReservationSummaryDocumentsBindingImpl extends ReservationSummaryDocumentsBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings only fills the slots of bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Section group whose visibility follows isSectionVisible. It is kept here because the base
     * class exposes no field for it.
     */
    @NonNull
    private final Group mboundView6;

    public ReservationSummaryDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings returns 7 slots. Their order is fixed by the layout and must match the casts
        // in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ReservationSummaryDocumentsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map as 0 divider, 1 heading, 2 body, 3 travel documents, 4 claim documents, 5
        // invoice order, 6 group. The 0 is the count of observable fields, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, roots[0], 0
            , (ListItem) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[0]
            , (TextView) bindings[1]
            , (ListItem) bindings[5]
            , (ListItem) bindings[3]
            );
        // Clearing the tags used to locate views during mapping leaves each view with no leftover
        // tag after setup.
        this.claimDocumentsItem.setTag(null);
        this.documentsBody.setTag(null);
        this.documentsDivider.setTag(null);
        this.documentsHeading.setTag(null);
        this.invoiceOrderItem.setTag(null);
        this.mboundView6 = (Group) bindings[6];
        this.mboundView6.setTag(null);
        this.travelDocumentsItem.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can reuse it.
        setRootTag(roots);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 is
        // travel documents, 2 is claim documents and 3 is invoice order.
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first executeBindings attaches the listeners. If no model
        // is set yet, that pass also passes false to every visibility binding.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, so a pending 0x1 bit is dropped. Nothing is lost,
     * because the 0x3 mask in executeBindings treats 0x2 as covering every model read too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit awaits executeBindings. This includes the all-ones start
     * value the field holds before the constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by BR id. It returns false for any other id, so callers can tell the
     * variable was ignored; a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.documentsUiModel == variableId) {
            setDocumentsUiModel((ReservationDocumentsUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass rebinds model values but skips re-attaching click
     * listeners. notifyPropertyChanged tells observers of this binding that the model changed.
     */
    @Override
    public void setDocumentsUiModel(@Nullable ReservationDocumentsUiModel DocumentsUiModel) {
        this.mDocumentsUiModel = DocumentsUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentsUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a setter running during binding sets
     * fresh bits for another pass instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null: no helper text and every flag false.
        String documentsUiModelTravelDocumentsAvailabilityStatus = null;
        boolean documentsUiModelIsClaimDocumentsFirstItem = false;
        boolean documentsUiModelIsTravelDocumentsItemVisible = false;
        boolean documentsUiModelIsClaimDocumentsItemVisible = false;
        boolean documentsUiModelIsClaimDocumentsItemBottomDividerVisible = false;
        boolean documentsUiModelInvoiceOrderFirstItem = false;
        boolean documentsUiModelIsClaimDocumentsLastItem = false;
        ReservationDocumentsUiModel documentsUiModel = mDocumentsUiModel;
        boolean documentsUiModelIsTravelDocumentsLastItem = false;
        boolean documentsUiModelIsTravelDocumentsItemBottomDividerVisible = false;
        boolean documentsUiModelSectionVisible = false;
        boolean documentsUiModelIsInvoiceOrderItemVisible = false;

        // Mask 0x3 means either a new model or a full invalidation. For example, flags 0x1 after a
        // model change read all eleven values, while flags 0 skip everything.
        if ((dirtyFlags & 0x3L) != 0) {

            if (documentsUiModel != null) {
                // read documentsUiModel.travelDocumentsAvailabilityStatus
                documentsUiModelTravelDocumentsAvailabilityStatus = documentsUiModel.getTravelDocumentsAvailabilityStatus();
                // read documentsUiModel.isClaimDocumentsFirstItem
                documentsUiModelIsClaimDocumentsFirstItem = documentsUiModel.isClaimDocumentsFirstItem();
                // read documentsUiModel.isTravelDocumentsItemVisible
                documentsUiModelIsTravelDocumentsItemVisible = documentsUiModel.isTravelDocumentsItemVisible();
                // read documentsUiModel.isClaimDocumentsItemVisible
                documentsUiModelIsClaimDocumentsItemVisible = documentsUiModel.isClaimDocumentsItemVisible();
                // read documentsUiModel.isClaimDocumentsItemBottomDividerVisible
                documentsUiModelIsClaimDocumentsItemBottomDividerVisible = documentsUiModel.isClaimDocumentsItemBottomDividerVisible();
                // read documentsUiModel.isInvoiceOrderFirstItem
                documentsUiModelInvoiceOrderFirstItem = documentsUiModel.isInvoiceOrderFirstItem();
                // read documentsUiModel.isClaimDocumentsLastItem
                documentsUiModelIsClaimDocumentsLastItem = documentsUiModel.isClaimDocumentsLastItem();
                // read documentsUiModel.isTravelDocumentsLastItem
                documentsUiModelIsTravelDocumentsLastItem = documentsUiModel.isTravelDocumentsLastItem();
                // read documentsUiModel.isTravelDocumentsItemBottomDividerVisible
                documentsUiModelIsTravelDocumentsItemBottomDividerVisible = documentsUiModel.isTravelDocumentsItemBottomDividerVisible();
                // read documentsUiModel.isSectionVisible
                documentsUiModelSectionVisible = documentsUiModel.isSectionVisible();
                // read documentsUiModel.isInvoiceOrderItemVisible
                documentsUiModelIsInvoiceOrderItemVisible = documentsUiModel.isInvoiceOrderItemVisible();
            }
        }
        // Only a full invalidation attaches the listeners. They look the model up at tap time, so
        // swapping the model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBinding.bindsOnClickListener(this.claimDocumentsItem, mCallback29);
            ViewBinding.bindsOnClickListener(this.invoiceOrderItem, mCallback30);
            ViewBinding.bindsOnClickListener(this.travelDocumentsItem, mCallback28);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListItemBinding.bindBottomDividerVisibility(this.claimDocumentsItem, documentsUiModelIsClaimDocumentsItemBottomDividerVisible);
            ViewBinding.bindsVisibleOrGone(this.claimDocumentsItem, documentsUiModelIsClaimDocumentsItemVisible);
            // The claim documents item takes both ends of its position from the model. In
            // contrast, the invoice item is always passed as last and the travel item always as
            // first.
            ListItemBinding.bindOrder(this.claimDocumentsItem, documentsUiModelIsClaimDocumentsFirstItem, documentsUiModelIsClaimDocumentsLastItem);
            ViewBinding.bindsVisibleOrGone(this.invoiceOrderItem, documentsUiModelIsInvoiceOrderItemVisible);
            ListItemBinding.bindOrder(this.invoiceOrderItem, documentsUiModelInvoiceOrderFirstItem, true);
            // The group toggles the whole section, on top of each item's own visibility.
            ViewBinding.bindsVisibleOrGone(this.mboundView6, documentsUiModelSectionVisible);
            ListItemBinding.bindBottomDividerVisibility(this.travelDocumentsItem, documentsUiModelIsTravelDocumentsItemBottomDividerVisible);
            ListItemBinding.bindHelperText(this.travelDocumentsItem, documentsUiModelTravelDocumentsAvailabilityStatus);
            ViewBinding.bindsVisibleOrGone(this.travelDocumentsItem, documentsUiModelIsTravelDocumentsItemVisible);
            ListItemBinding.bindOrder(this.travelDocumentsItem, true, documentsUiModelIsTravelDocumentsLastItem);
        }
    }
    /**
     * Reads the model at tap time and ignores the tap when none is set. Source ids match the
     * constructor: for example, a tap on the claim documents item arrives as 2 and calls
     * onClaimDocumentsItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // documentsUiModel != null
        boolean documentsUiModelJavaLangObjectNull = false;
        // documentsUiModel
        ReservationDocumentsUiModel documentsUiModel = mDocumentsUiModel;



        switch(sourceId) {
            case 1: {
                documentsUiModelJavaLangObjectNull = (documentsUiModel) != (null);
                if (documentsUiModelJavaLangObjectNull) {

                    documentsUiModel.onTravelDocumentsItemClick();
                }
                break;
            }
            case 2: {
                documentsUiModelJavaLangObjectNull = (documentsUiModel) != (null);
                if (documentsUiModelJavaLangObjectNull) {

                    documentsUiModel.onClaimDocumentsItemClick();
                }
                break;
            }
            case 3: {
                documentsUiModelJavaLangObjectNull = (documentsUiModel) != (null);
                if (documentsUiModelJavaLangObjectNull) {

                    documentsUiModel.onInvoiceOrderItemClick();
                }
                break;
            }
        }
    }
    // callback1
    @Nullable
    private final View.OnClickListener mCallback28;
    // callback2
    @Nullable
    private final View.OnClickListener mCallback29;
    // callback3
    @Nullable
    private final View.OnClickListener mCallback30;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentsUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
