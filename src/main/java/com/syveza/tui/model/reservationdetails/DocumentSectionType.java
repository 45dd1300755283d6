/*
 * Lists the document sections in reservation details and maps each one to a section-name string.
 * The names are grouped in three ordered maps: trip terms, claim report forms and invoice order.
 * from() finds a type by its name by searching the groups in ALL_SECTIONS order, toString() does
 * the reverse, and the is... methods test which group holds the type. The static block runs after
 * the constants and maps exist, and ALL_SECTIONS holds the same map objects, so the entries it
 * adds are seen through the list.
 */
package com.syveza.tui.model.reservationdetails;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum DocumentSectionType {
    ALLIANZ_CLAIM_FORM,
    TRIP_TERMS,
    HEALTHCARE_CLAIM_FORM,
    BAGGAGE_CLAIM_FORM,
    RESIGNATION_CLAIM_FORM,
    NNW_CLAIM_FORM,
    OC_CLAIM_FORM,
    INVOICE_ORDER;

    /**
     * LinkedHashMap keeps insertion order, which getClaimReportSectionTypes returns.
     */
    private static final Map<DocumentSectionType, String> TRIP_TERMS_SECTION = new LinkedHashMap<>();
    private static final Map<DocumentSectionType, String> CLAIM_REPORT_SECTION = new LinkedHashMap<>();
    private static final Map<DocumentSectionType, String> INVOICE_ORDER_SECTION = new LinkedHashMap<>();
    /**
     * The order of this list sets the order in which from and toString search.
     */
    private static final List<Map<DocumentSectionType, String>> ALL_SECTIONS = new ArrayList<>(
            Arrays.asList(TRIP_TERMS_SECTION, CLAIM_REPORT_SECTION, INVOICE_ORDER_SECTION));

    static {
        // All eight constants go into exactly one map, so toString always finds a name and exactly
        // one is... method is true for each constant.
        TRIP_TERMS_SECTION.put(TRIP_TERMS, "reservationTerms");

        CLAIM_REPORT_SECTION.put(ALLIANZ_CLAIM_FORM, "allianzFormOnline");
        CLAIM_REPORT_SECTION.put(HEALTHCARE_CLAIM_FORM, "healthcareClaimForm");
        CLAIM_REPORT_SECTION.put(BAGGAGE_CLAIM_FORM, "baggageClaimForm");
        CLAIM_REPORT_SECTION.put(RESIGNATION_CLAIM_FORM, "resignationClaimForm");
        CLAIM_REPORT_SECTION.put(NNW_CLAIM_FORM, "NnwClaimForm");
        CLAIM_REPORT_SECTION.put(OC_CLAIM_FORM, "OcClaimForm");

        INVOICE_ORDER_SECTION.put(INVOICE_ORDER, "invoice");
    }

    @Nullable
    public static DocumentSectionType from(String sectionName) {
        for (Map<DocumentSectionType, String> section : ALL_SECTIONS) {
            DocumentSectionType sectionType = getSectionType(section, sectionName);
            if (sectionType != null) {
                return sectionType;
            }
        }

        return null;
    }

    /**
     * Returns a new array of the six claim-form types in insertion order, from ALLIANZ_CLAIM_FORM
     * to OC_CLAIM_FORM.
     */
    public static DocumentSectionType[] getClaimReportSectionTypes() {
        return CLAIM_REPORT_SECTION.keySet()
                .toArray(new DocumentSectionType[CLAIM_REPORT_SECTION.size()]);
    }

    @Nullable
    private static DocumentSectionType getSectionType(Map<DocumentSectionType, String> section,
                                                      String sectionName) {
        Set<DocumentSectionType> documentSectionTypes = section.keySet();
        for (DocumentSectionType type : documentSectionTypes) {
            // equals is called on the stored name, so a null sectionName just fails to match.
            if (section.get(type).equals(sectionName)) {
                return type;
            }
        }

        return null;
    }

    public boolean isClaimReportDocumentsSection() {
        return CLAIM_REPORT_SECTION.containsKey(this);
    }

    public boolean isInvoiceOrderDocumentsSection() {
        return INVOICE_ORDER_SECTION.containsKey(this);
    }

    public boolean isTripTermsDocumentsSection() {
        return TRIP_TERMS_SECTION.containsKey(this);
    }


    @Override
    public String toString() {
        for (Map<DocumentSectionType, String> section : ALL_SECTIONS) {
            String sectionName = section.get(this);
            if (sectionName != null) {
                return sectionName;
            }
        }

        return "";
    }
}
