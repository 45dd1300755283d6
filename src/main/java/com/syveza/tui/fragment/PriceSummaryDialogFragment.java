/*
 * Builds a price summary dialog from a PriceSummaryDialogModel passed through the fragment
 * arguments. onCreate prepares the inflater. onCreateDialog then reads the model, sets the layout,
 * binds the views and calls setupContent. setupContent fills the sections in a fixed order: price
 * rows with the total, promotions, included services, footer text and additional info. Rows are
 * inflated against their container without attaching and then added explicitly, sections with
 * nothing to show are hidden with GONE, and tapping the header dismisses the dialog.
 */
package com.syveza.tui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.model.summarydialog.AdditionalPriceRow;
import com.syveza.tui.model.summarydialog.AdultPriceRow;
import com.syveza.tui.model.summarydialog.ChildrenPriceRow;
import com.syveza.tui.model.summarydialog.PriceSummaryDialogModel;
import com.syveza.tui.model.summarydialog.PromotionDetails;
import com.syveza.tui.utils.SummaryTextFormatter;
import com.syveza.tui.utils.ViewUtils;

import java.util.List;

import pl.valraren.app.core.extensions.StringBuilderExtensionsKt;
import pl.valraren.library.design.price.PriceView;
import timber.log.Timber;

public class PriceSummaryDialogFragment extends DialogFragment {

    @BindView(R.id.priceView)
    PriceView priceView;
    @BindView(R.id.oldPriceView)
    PriceView oldPriceView;

    @BindView(R.id.price_details_container)
    LinearLayout priceDetailsContainer;
    @BindView(R.id.promotions_container)
    LinearLayout promotionsContainer;
    @BindView(R.id.included_container)
    LinearLayout includedContainer;

    @BindView(R.id.price_details_section)
    LinearLayout priceDetailsSection;
    @BindView(R.id.promotions_section)
    LinearLayout promotionsSection;
    @BindView(R.id.included_section)
    LinearLayout includedSection;

    @BindView(R.id.vPromotionsDivider)
    View promotionsDivider;
    @BindView(R.id.vIncludedDivider)
    View includedDivider;

    @BindView(R.id.guaranteeFundInfo)
    TextView guaranteeFundInfo;

    @BindView(R.id.additionalInfo)
    TextView additionalInfo;

    /**
     * Created in onCreate and reused for every row, so no row can be built before onCreate has
     * run.
     */
    private LayoutInflater layoutInflater;

    /**
     * Read from the arguments in onCreateDialog; stays null when the dialog has no arguments.
     */
    private PriceSummaryDialogModel priceSummaryModel;

    public static DialogFragment newInstance(@NonNull PriceSummaryDialogModel priceSummaryModel) {
        PriceSummaryDialogFragment dialog = new PriceSummaryDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_PRICE_SUMMARY_DIALOG_MODEL", priceSummaryModel);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are bound to the dialog and filled here; layoutInflater is set in onCreate, which
        // runs first.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            priceSummaryModel = bundle.getParcelable("KEY_PRICE_SUMMARY_DIALOG_MODEL");
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.FILL_HORIZONTAL;
        }
        dialog.setContentView(R.layout.dialog_price_summary);
        // Binds against the dialog rather than a view, and must come after setContentView so the
        // ids exist; setupContent relies on the bound fields.
        ButterKnife.bind(this, dialog);
        setupContent();

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutInflater = LayoutInflater.from(getContext());
    }

    /**
     * Rows are appended to the containers, so each call adds to whatever is already there.
     */
    public void setupContent() {
        populateViews();
        addPromotions();
        addIncludedServices();
        showGuaranteeFundInfo();
        showAdditionalInfo();
    }

    /**
     * Rows go into the details container in this order: adults, children, the basic insurance row
     * when the model says it is shown on checkout, then additional rows. With a null model the
     * container is hidden and nothing else in this method runs.
     */
    public void populateViews() {
        if (priceSummaryModel == null) {
            priceDetailsContainer.setVisibility(View.GONE);
            return;
        }

        addAdultAndChildrenRows();

        if (priceSummaryModel.getDisplayedOnCheckout()) {
            addBasicInsuranceRow();
        }

        addAdditionalPriceRows();

        ViewUtils.setPrice(priceView, priceSummaryModel.getFullPrice());
        // INVISIBLE hides the old total but keeps its space, unlike the GONE used for whole
        // sections.
        oldPriceView.setVisibility(View.INVISIBLE);
    }

    private void addAdultAndChildrenRows() {
        addAdultPriceRows();
        addChildrenPriceRows();
    }

    /**
     * Each adult row shows its price, its old price when that is higher, and a label from
     * SummaryTextFormatter.describeAdultBirthDay. A list that ViewUtils.isEmpty reports as empty
     * adds nothing; children rows below follow the same pattern.
     */
    public void addAdultPriceRows() {
        List<AdultPriceRow> adultRows = priceSummaryModel.getAdultPriceRows();

        if (ViewUtils.isEmpty(adultRows)) return;

        for (AdultPriceRow adultPriceRow : adultRows) {
            addPriceRow(adultPriceRow.getOldPrice(),
                    adultPriceRow.getPrice(),
                    SummaryTextFormatter.describeAdultBirthDay(getContext(), adultPriceRow));
        }
    }

    private void addChildrenPriceRows() {
        List<ChildrenPriceRow> childrenRows = priceSummaryModel.getChildrenPriceRows();

        if (ViewUtils.isEmpty(childrenRows)) return;

        for (ChildrenPriceRow childPrice : childrenRows) {
            addPriceRow(childPrice.getOldPrice(),
                    childPrice.getPrice(),
                    SummaryTextFormatter.describeChildBirthDay(getContext(),
                            childPrice));
        }
    }

    private void addAdditionalPriceRows() {
        List<AdditionalPriceRow> additionalRows = priceSummaryModel.getAdditionalPriceRows();

        if (ViewUtils.isEmpty(additionalRows)) return;

        // Only rows with a non-null price above zero are shown, and they never show an old price.
        // For example, prices null, 0.0 and 150.0 give a single row, for 150.0.
        for (AdditionalPriceRow priceRow : additionalRows) {
            if (priceRow.getPrice() != null && priceRow.getPrice() > 0) {
                addPriceRow(null, priceRow.getPrice(), additionalRowLabel(priceRow) + priceRow.getLabel());
            }
        }
    }

    /**
     * For a row with roomIndex 0 the prefix is the room string formatted with 1, so rooms count
     * from one for display; with no index the prefix is whatever emptyString() returns.
     */
    private String additionalRowLabel(AdditionalPriceRow additionalPriceRow) {
        String roomLabel = StringBuilderExtensionsKt.emptyString();

        if (additionalPriceRow.getRoomIndex() != null) {
            roomLabel = getContext().getString(R.string.upsells_multiroom_price_summary_room,
                    additionalPriceRow.getRoomIndex() + 1);
        }

        return roomLabel;
    }

    /**
     * Inflated without attaching and then added, so it lands after the adult and children rows and
     * before the additional rows.
     */
    private void addBasicInsuranceRow() {
        View priceRow = layoutInflater.inflate(R.layout.view_basic_insurance_row,
                priceDetailsContainer,
                false);

        priceDetailsContainer.addView(priceRow);
    }

    /**
     * The old price is shown only when it exists and exceeds the new one. An old 1200.0 with a new
     * 999.0 shows both, while 999.0 against 999.0, or a null old price, shows only the new price.
     */
    private void addPriceRow(Double oldPrice, Double newPrice, String label) {
        PriceDetailRow priceRowView = createPriceRow();
        ViewUtils.setPrice(priceRowView.oldPriceView, oldPrice);
        ViewUtils.setPrice(priceRowView.newPriceView, newPrice);

        priceRowView.labelText.setText(label);

        if (oldPrice != null && oldPrice > newPrice) {
            priceRowView.oldPriceView.setVisibility(View.VISIBLE);
        } else {
            priceRowView.oldPriceView.setVisibility(View.GONE);
        }

        priceDetailsContainer.addView(priceRowView.rowView);
    }

    /**
     * Inflates one row against the details container for its layout params, without attaching it,
     * and caches its label and two price views for addPriceRow.
     */
    @NonNull
    public PriceDetailRow createPriceRow() {
        PriceDetailRow priceDetailRow = new PriceDetailRow();

        priceDetailRow.rowView = (ConstraintLayout) layoutInflater.inflate(R.layout.view_price_detail_row,
                priceDetailsContainer,
                false);

        priceDetailRow.labelText = priceDetailRow.rowView.findViewById(R.id.participant_label);
        priceDetailRow.oldPriceView = priceDetailRow.rowView.findViewById(R.id.price_old);
        priceDetailRow.newPriceView = priceDetailRow.rowView.findViewById(R.id.price_new);

        return priceDetailRow;
    }

    public void addPromotions() {
        // With no promotions, the whole section and the included-services divider are hidden;
        // addIncludedServices hides the promotions divider in the mirror case.
        if (ViewUtils.isEmpty(priceSummaryModel.getPromotionsDetails())) {
            promotionsSection.setVisibility(View.GONE);
            includedDivider.setVisibility(View.GONE);
            return;
        }

        // A single LayoutParams instance, with its bottom margin taken from resources, is shared
        // by every promotion row added below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bottomPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.price_dialog_summary_margin_bottom);
        layoutParams.bottomMargin = bottomPadding;


        List<PromotionDetails> promotions = priceSummaryModel.getPromotionsDetails();
        for(int i = 0; i<promotions.size();i++) {
            PromotionDetails promotion = promotions.get(i);

            // Promotions without a label are skipped, so the section stays visible with no rows
            // when every label is empty.
            if (TextUtils.isEmpty(promotion.getLabel())) {
                continue;
            }

            TextView promotion_row = (TextView) layoutInflater.inflate(R.layout.view_promotions_row, promotionsContainer, false);
            promotion_row.setText(promotion.getLabel());

            // Color.parseColor throws IllegalArgumentException for a string it cannot read; the
            // error is logged and the row keeps the background from its layout.
            try {
                promotion_row.setBackgroundColor(Color.parseColor(promotion.getColor()));
            } catch (IllegalArgumentException e) {
                Timber.e(e, e.getMessage());
            }

            promotionsContainer.addView(promotion_row, layoutParams);
        }
    }

    public void addIncludedServices() {

        if (ViewUtils.isEmpty(priceSummaryModel.getIncludedServices())) {
            includedSection.setVisibility(View.GONE);
            promotionsDivider.setVisibility(View.GONE);
            return;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bottomPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.price_dialog_summary_margin_bottom);
        layoutParams.bottomMargin = bottomPadding;

        for(String includedService : priceSummaryModel.getIncludedServices()) {

            // Null or empty entries are skipped, as unlabelled promotions are.
            if (TextUtils.isEmpty(includedService)) {
                continue;
            }

            TextView included_row = (TextView) layoutInflater.inflate(R.layout.view_included_row, includedContainer, false);
            included_row.setText(includedService);
            includedContainer.addView(included_row, layoutParams);
        }
    }


    @OnClick(R.id.dhDialogHeader)
    public void onClosePriceDetailsDialog() {
        dismiss();
    }

    private void showGuaranteeFundInfo() {
        // A null footer hides the view; any other value is set as its text.
        if (priceSummaryModel.getDialogFooter() != null) {
            guaranteeFundInfo.setText(priceSummaryModel.getDialogFooter());
        } else {
            guaranteeFundInfo.setVisibility(View.GONE);
        }
    }

    private void showAdditionalInfo() {
        if (priceSummaryModel.getAdditionalInfo() != null) {
            additionalInfo.setText(priceSummaryModel.getAdditionalInfo());
        } else {
            additionalInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Holds one inflated row and its three child views so addPriceRow can fill them without
     * repeated lookups.
     */
    private static class PriceDetailRow {
        ConstraintLayout rowView;
        TextView labelText;
        PriceView oldPriceView;
        PriceView newPriceView;
    }

}
