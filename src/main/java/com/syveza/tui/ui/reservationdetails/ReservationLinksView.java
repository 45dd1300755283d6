/*
 * Shows one tappable link row per claim-report document section type in a vertical list. The
 * constructors inflate a fixed set of TextViews, one for each entry of sectionTypes, so a later
 * bind only changes visibility, text and listener. bindSection looks up each type by its string
 * form in the section item's link map. Tapping a link puts the section title and the link details
 * into a Bundle and opens DocumentPreviewFragment inside ActivityWithFragment.
 */
package com.syveza.tui.ui.reservationdetails;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.syveza.tui.R;
import com.syveza.tui.activity.ActivityWithFragment;
import com.syveza.tui.fragment.DocumentPreviewFragment;
import com.syveza.tui.model.reservationdetails.DocumentSectionType;
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem;
import com.syveza.tui.model.reservationdetails.LinkDetails;
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.model.reservationdetails.SectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReservationLinksView extends LinearLayoutCompat implements ReservationSectionView {

    //region Utility variables

    private DocumentSectionType[] sectionTypes = DocumentSectionType.getClaimReportSectionTypes();

    //endregion

    //region Runtime variables

    List<TextView> linkViews = new ArrayList<>();

    //endregion

    //region Construction

    public ReservationLinksView(Context context) {
        super(context);
        inflateLinks();
    }

    public ReservationLinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLinks();
    }

    public ReservationLinksView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLinks();
    }

    //endregion

    //region ReservationSectionView Implementation

    @Override
    public void bindSection(ReservationDetailsModel reservation, SectionItem sectionItem) {
        // Bind data here
        DocumentsSectionItem documentsSectionItem = (DocumentsSectionItem) sectionItem;
        Map<String, LinkDetails> linkMap = documentsSectionItem.getLinkDetailsMap();
        for(int i = 0; i < sectionTypes.length; i++ ){
            // The map is keyed by each section type's toString, and a type missing from the map
            // hides its row. For example, with three types and a map that holds only the second,
            // rows one and three become GONE.
            LinkDetails linkDetail = linkMap.get(sectionTypes[i].toString());
            TextView linkView = linkViews.get(i);
            if(linkDetail != null){
                linkView.setVisibility(View.VISIBLE);
                linkView.setText(linkDetail.getLabel());
                // The lambda captures this bind's section item and link, and replaces any listener
                // from an earlier bind.
                linkView.setOnClickListener( v -> onLinkClicked(documentsSectionItem, linkDetail, v));
            } else {
                // A view hidden here is made visible again by a later bind that has its link.
                linkView.setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region Event Handlers

    private void onLinkClicked(DocumentsSectionItem selectedSection, LinkDetails linkDetail, View view) {
        openDocument(selectedSection, linkDetail);
    }

    //endregion

    //region Utility Methods
    private void inflateLinks() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        setOrientation(VERTICAL);
        for(int i = 0; i < sectionTypes.length; i++ ){
            // Inflated with attachToRoot set to false and then added by hand, so the same view is
            // also kept in linkViews.
            TextView linkView = (TextView) inflater.inflate(R.layout.h2_view_item_category, this, false);
            linkViews.add(linkView);
            addView(linkView);
        }
    }

    private void openDocument(DocumentsSectionItem selectedSection, LinkDetails linkDetail) {
        Bundle bundle = new Bundle();
        // The title comes from the section; the description, URL and download flag come from the
        // clicked link.
        bundle.putString("KEY_DOCUMENT_TITLE", selectedSection.getTitle());
        bundle.putString("KEY_DOCUMENT_DESCRIPTION", linkDetail.getLabel());
        bundle.putString("KEY_DOCUMENT_URL", linkDetail.getUrl());
        bundle.putBoolean("KEY_DOCUMENT_DOWNLOAD", linkDetail.getDownload());
        // Starts the activity with the view's own context, passing the fragment class by its name.
        getContext().startActivity( ActivityWithFragment.Companion.newIntent(getContext(), DocumentPreviewFragment.class.getName(), bundle));
    }
    //endregion
}
