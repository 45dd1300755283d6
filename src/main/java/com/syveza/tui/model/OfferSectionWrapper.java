/*
 * Pairs an OfferSection with the extra content shown for it: HTML, travel conditions, place
 * characteristics and an id. It also carries three UI-state flags that start false. Each
 * constructor sets the section and at most one of html or list. Every other field stays null or 0
 * until its setter runs. All fields are mutable and no setter checks its input.
 */
package com.syveza.tui.model;

import java.util.List;

import pl.valraren.library.repositories.data.model.OfferSection;
import pl.valraren.library.repositories.data.model.PlaceCharacteristicResource;
import pl.valraren.library.repositories.data.model.sections.TravelCondition;

public class OfferSectionWrapper {
    private OfferSection offerSection;
    private String html;
    private TravelCondition travelCondition;
    /**
     * Set only by the list constructor or setList; it is separate from the single travelCondition
     * field, and neither one fills the other.
     */
    private List<TravelCondition> list;
    private PlaceCharacteristicResource placeCharacteristic;
    private List<PlaceCharacteristicResource> placeCharacteristicResourceList;
    /**
     * Stays 0 unless setId is called, because no constructor takes an id.
     */
    private int id;

    /**
     * These three flags hold per-item display state: whether content was fetched and which
     * expandable view is open. Each starts false.
     */
    private boolean isDownloaded = false;
    private boolean isWebViewOpen = false;
    private boolean isLinearLayoutOpen = false;

    /**
     * Use this constructor when the section's content is HTML; list and travelCondition stay null.
     */
    public OfferSectionWrapper(OfferSection offerSection, String html) {
        this.offerSection = offerSection;
        this.html = html;
    }

    /**
     * Use this constructor when the section's content is a list of travel conditions; html stays
     * null.
     */
    public OfferSectionWrapper(OfferSection offerSection, List<TravelCondition> list) {
        this.offerSection = offerSection;
        this.list = list;
    }

    /**
     * Only the section is set; all content fields stay null until their setters are called.
     */
    public OfferSectionWrapper(OfferSection offerSection) {
        this.offerSection = offerSection;
    }

    public OfferSection getOfferSection() {
        return offerSection;
    }

    public String getHtml() {
        return html;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isWebViewOpen() {
        return isWebViewOpen;
    }

    public boolean isLinearLayoutOpen() {
        return isLinearLayoutOpen;
    }

    public void setIsDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public void setIsWebViewOpen(boolean isOpen) {
        this.isWebViewOpen = isOpen;
    }

    public void setIsLinearLayoutOpen(boolean isOpen) {
        this.isLinearLayoutOpen = isOpen;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public List<TravelCondition> getList() {
        return list;
    }

    public void setList(List<TravelCondition> list) {
        this.list = list;
    }

    public TravelCondition getTravelCondition() {
        return travelCondition;
    }

    public void setTravelCondition(TravelCondition travelCondition) {
        this.travelCondition = travelCondition;
    }

    public void setOfferSection(OfferSection offerSection) {
        this.offerSection = offerSection;
    }

    public PlaceCharacteristicResource getPlaceCharacteristic() {
        return placeCharacteristic;
    }

    public void setPlaceCharacteristic(PlaceCharacteristicResource placeCharacteristic) {
        this.placeCharacteristic = placeCharacteristic;
    }

    public List<PlaceCharacteristicResource> getPlaceCharacteristicResourceList() {
        return placeCharacteristicResourceList;
    }

    public void setPlaceCharacteristicResourceList(List<PlaceCharacteristicResource> placeCharacteristicResourceList) {
        this.placeCharacteristicResourceList = placeCharacteristicResourceList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The two place-characteristic fields are left out of this string, so they never appear in log
     * output built from it.
     */
    @Override
    public String toString() {
        return "OfferSectionWrapper{" +
                "offerSection=" + offerSection +
                ", html='" + html + '\'' +
                ", travelCondition=" + travelCondition +
                ", list=" + list +
                ", id=" + id +
                ", isDownloaded=" + isDownloaded +
                ", isWebViewOpen=" + isWebViewOpen +
                ", isLinearLayoutOpen=" + isLinearLayoutOpen +
                '}';
    }
}
