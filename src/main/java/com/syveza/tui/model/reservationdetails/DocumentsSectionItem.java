/*
 * Documents section of reservation details: it holds the section's links and the view-type ids of
 * its rows.
 */
package com.syveza.tui.model.reservationdetails;

import java.util.LinkedHashMap;
import java.util.List;

public class DocumentsSectionItem extends SectionItem {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_TRAVEL = 1;
    public static final int VIEW_TYPE_CONDITIONS = 2;
    public static final int VIEW_TYPE_DOCUMENTS = 3;
    public static final int VIEW_TYPE_INVOICE_ORDER = 4;
    public static final int VIEW_TYPE_FACULTATIVE = 5;

    private List<LinkDetails> links;

    /**
     * Builds a new map keyed by link id in list order. With a duplicate id, the later LinkDetails
     * wins but the key keeps its first position. links must be set first, or the loop throws
     * NullPointerException.
     */
    public LinkedHashMap<String, LinkDetails> getLinkDetailsMap() {
        LinkedHashMap<String, LinkDetails> linkMap = new LinkedHashMap<>();
        for (LinkDetails linkDetails : links) {
            linkMap.put(linkDetails.getId(), linkDetails);
        }

        return linkMap;
    }

    public List<LinkDetails> getLinks() {
        return links;
    }

    public void setLinks(List<LinkDetails> links) {
        this.links = links;
    }
}
