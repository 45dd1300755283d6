/*
 * Binds a ReservationBasicInfoUiModel onto four ListItem rows: dates, insurance, participants and
 * price. Setting the model or calling invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies the model's values into locals, formats the dates and price
 * helper texts, and pushes visibility, divider, order and helper text into the rows. A click on
 * the insurance row goes through mCallback15 into _internalCallbackOnClick, which forwards it to
 * whatever model is held at that moment.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.core.localization.R;
import pl.valraren.feature.reservation.BR;
import pl.valraren.library.design.list.ListItem;

public class ReservationSummaryBasicInfoBindingImpl extends ReservationSummaryBasicInfoBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Pending-rebind bits: 0x1 marks a new model and 0x2 a full rebind. The all-bits start value
     * is replaced by 0x2 when the constructor calls invalidateAll. Every read and write shown here
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Created once with source id 1 and attached to the insurance row. It holds no model
     * reference, so a click always reaches the current model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ReservationSummaryBasicInfoBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots
    ) {
        // mapBindings collects the 4 bound views into an array whose slots the private constructor
        // casts to ListItem; if the layout and those casts disagree, construction fails with
        // ClassCastException.
        this(
                bindingComponent,
                roots,
                mapBindings(
                        bindingComponent,
                        roots,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ReservationSummaryBasicInfoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View[] root,
            Object[] bindings
    ) {
        // Passes 0 local fields because nothing observable is tracked; the slot order 1, 2, 0, 3
        // has to line up with the base constructor's parameter order.
        super(
                bindingComponent,
                root[0],
                0,
                (ListItem) bindings[1],
                (ListItem) bindings[2],
                (ListItem) bindings[0],
                (ListItem) bindings[3]
        );
        this.datesItem.setTag(null);
        this.insuranceItem.setTag(null);
        this.participantsItem.setTag(null);
        this.priceItem.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the rebind that call requests finds the listener ready
        // to attach.
        mCallback15 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing; this is enough because 0x2 passes both the
     * 0x3 mask for row values and the 0x2 mask for the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.basicInfoUiModel is accepted; any other id returns false, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.basicInfoUiModel == variableId) {
            setBasicInfoUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 0x1 is raised, so the requested rebind reads the new model.
     * Bit 0x1 alone refreshes the row values but leaves the click listener as it is.
     */
    @Override
    public void setBasicInfoUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel BasicInfoUiModel) {
        this.mBasicInfoUiModel = BasicInfoUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basicInfoUiModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside the model only shows after the
     * setter or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter on another thread after this
        // point raises a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. With a null model, every string stays null and
        // every flag stays false.
        pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel basicInfoUiModel = mBasicInfoUiModel;
        java.lang.String basicInfoUiModelDatesStartDate = null;
        boolean basicInfoUiModelDatesItemVisible = false;
        boolean basicInfoUiModelInsuranceItemBottomDividerVisible = false;
        java.lang.String basicInfoUiModelInsurance = null;
        boolean basicInfoUiModelPriceItemVisible = false;
        boolean basicInfoUiModelInsuranceLastItem = false;
        java.lang.String basicInfoUiModelPriceValue = null;
        java.lang.String basicInfoUiModelParticipants = null;
        boolean basicInfoUiModelParticipantsItemBottomDividerVisible = false;
        boolean basicInfoUiModelDatesLastItem = false;
        boolean basicInfoUiModelDatesItemBottomDividerVisible = false;
        java.lang.String basicInfoUiModelPriceCurrency = null;
        boolean basicInfoUiModelInsuranceItemVisible = false;
        boolean basicInfoUiModelParticipantsLastItem = false;
        java.lang.String basicInfoUiModelDatesEndDate = null;
        java.lang.String priceHelperText = null;
        java.lang.String datesHelperText = null;

        // Worked case: after setBasicInfoUiModel alone the flags are 0x1, so 0x1 & 0x3 passes here
        // but 0x1 & 0x2 fails below. After invalidateAll the flags are 0x2 and all three blocks
        // run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (basicInfoUiModel != null) {
                basicInfoUiModelDatesStartDate = basicInfoUiModel.getDatesStartDate();
                basicInfoUiModelDatesItemVisible = basicInfoUiModel.isDatesItemVisible();
                basicInfoUiModelInsuranceItemBottomDividerVisible = basicInfoUiModel.isInsuranceItemBottomDividerVisible();
                basicInfoUiModelInsurance = basicInfoUiModel.getInsurance();
                basicInfoUiModelPriceItemVisible = basicInfoUiModel.isPriceItemVisible();
                basicInfoUiModelInsuranceLastItem = basicInfoUiModel.isInsuranceLastItem();
                basicInfoUiModelPriceValue = basicInfoUiModel.getPriceValue();
                basicInfoUiModelParticipants = basicInfoUiModel.getParticipants();
                basicInfoUiModelParticipantsItemBottomDividerVisible = basicInfoUiModel.isParticipantsItemBottomDividerVisible();
                basicInfoUiModelDatesLastItem = basicInfoUiModel.isDatesLastItem();
                basicInfoUiModelDatesItemBottomDividerVisible = basicInfoUiModel.isDatesItemBottomDividerVisible();
                basicInfoUiModelPriceCurrency = basicInfoUiModel.getPriceCurrency();
                basicInfoUiModelInsuranceItemVisible = basicInfoUiModel.isInsuranceItemVisible();
                basicInfoUiModelParticipantsLastItem = basicInfoUiModel.isParticipantsLastItem();
                basicInfoUiModelDatesEndDate = basicInfoUiModel.getDatesEndDate();
            }
            // Both texts are formatted even when the model is null, with null passed as both
            // format arguments. The price id comes from pl.valraren.core.localization.R and the
            // dates id from pl.valraren.feature.reservation.R.
            priceHelperText = this.priceItem.getResources().getString(R.string.reservation_reservationSummary_listItem_price_helperText, basicInfoUiModelPriceValue, basicInfoUiModelPriceCurrency);
            datesHelperText = this.datesItem.getResources().getString(pl.valraren.feature.reservation.R.string.reservation_reservationSummary_listItem_dates_helperText, basicInfoUiModelDatesStartDate, basicInfoUiModelDatesEndDate);
        }
        // The participants row is the only one given no visibility binding and the only one passed
        // true to bindOrder. The price row gets neither a divider nor an order binding.
        if ((dirtyFlags & 0x3L) != 0) {
            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.datesItem, basicInfoUiModelDatesItemBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.datesItem, datesHelperText);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.datesItem, basicInfoUiModelDatesItemVisible);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.datesItem, false, basicInfoUiModelDatesLastItem);
            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.insuranceItem, basicInfoUiModelInsuranceItemBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.insuranceItem, basicInfoUiModelInsurance);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.insuranceItem, basicInfoUiModelInsuranceItemVisible);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.insuranceItem, false, basicInfoUiModelInsuranceLastItem);
            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.participantsItem, basicInfoUiModelParticipantsItemBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.participantsItem, basicInfoUiModelParticipants);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.participantsItem, true, basicInfoUiModelParticipantsLastItem);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.priceItem, priceHelperText);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.priceItem, basicInfoUiModelPriceItemVisible);
        }
        // The listener object never changes, so attaching it only on full rebinds is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.insuranceItem, this.mCallback15);
        }
    }

    /**
     * Ignores sourceId because mCallback15 is the only callback. A click that arrives while no
     * model is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel basicInfoUiModel = mBasicInfoUiModel;
        if (basicInfoUiModel != null) {
            basicInfoUiModel.onInsuranceItemClick();
        }
    }
}
