/*
 * Document summary link that carries the document type, an availability flag and a list of link
 * strings.
 */
package com.syveza.tui.model.reservationdetails;

import com.syveza.tui.model.documents.DocumentType;

import java.util.List;

public class SummaryLinkDetails extends LinkDetails {

    private DocumentType type;
    private boolean available;
    private List<String> links;

    public List<String> getLinks() {
        return links;
    }

    public DocumentType getType() {
        return type;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }
}
