/*
 * Keeps one offer type's search state in Preferences, under keys each subclass passes to the
 * constructor, plus an in-memory three-level destination index (group, middle, leaf) built from
 * the stored Places. setPlaces followed by rebuildDestinationIndex fills the index maps.
 * expandCodes turns chosen codes into leaf codes, while normalizeSelection and applySelection
 * collapse complete branches before saving. Airport lookups are filled by setAirports and
 * setSearchCriteria. The index maps start empty, so code lookups return empty results until
 * rebuildDestinationIndex has run.
 */
package com.syveza.tui.utils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;

import pl.valraren.app.core.extensions.CollectionExtensionsKt;
import pl.valraren.app.core.utils.Elvis;
import pl.valraren.app.extensions.ModelExtensionsKt;
import pl.valraren.app.model.SearchDurationData;
import pl.valraren.app.model.search.Airport;
import pl.valraren.app.model.search.AirportKt;
import pl.valraren.app.model.search.DestinationModel;
import pl.valraren.app.model.search.Places;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;
import pl.valraren.library.repositories.data.model.SearchAllFilterData;

import com.syveza.tui.R;

public abstract class OfferSearchStore {
    /**
     * Maps a middle code to its leaf codes. Together with the next three maps it holds both
     * directions of the group-middle-leaf tree. All of them are ConcurrentHashMaps, which reject
     * null keys and values.
     */
    protected Map<String, List<String>> leafCodesByMiddle = new ConcurrentHashMap<>();
    protected Map<String, String> middleByLeaf = new ConcurrentHashMap<>();
    protected Map<String, String> groupByMiddle = new ConcurrentHashMap<>();
    protected Map<String, List<String>> middleCodesByGroup = new ConcurrentHashMap<>();
    /**
     * Holds labels for codes on all three levels, while leafLabels holds leaf labels only; both
     * are filled by rebuildDestinationIndex.
     */
    protected Map<String, String> labels = new ConcurrentHashMap<>();
    /**
     * Filled only by setAirports, and only when hasAirportGroups is true.
     */
    protected Map<String, String> airportNames = new ConcurrentHashMap<>();
    protected Map<String, String> leafLabels = new ConcurrentHashMap<>();
    /**
     * Replaced as a whole by setAirports and, for types with airport groups, by setSearchCriteria.
     */
    protected Map<String, List<Airport>> airportsGroups = new ConcurrentHashMap<>();
    protected String sameAirportGroupInfo;
    protected Preferences preferences;
    protected final String durationKey;
    protected final String destinationCodesKey;
    protected final String departureFromKey;
    protected final String departureToKey;
    protected final String criteriaKey;
    protected final String placesKey;
    protected final String selectedCodesKey;
    protected final String sortKey;
    protected final String calendarTabKey;

    protected OfferSearchStore(Preferences preferences, String durationKey, String destinationCodesKey,
                               String departureFromKey, String departureToKey, String criteriaKey,
                               String placesKey, String selectedCodesKey, String sortKey, String calendarTabKey) {
        this.preferences = preferences;
        this.durationKey = durationKey;
        this.destinationCodesKey = destinationCodesKey;
        this.departureFromKey = departureFromKey;
        this.departureToKey = departureToKey;
        this.criteriaKey = criteriaKey;
        this.placesKey = placesKey;
        this.selectedCodesKey = selectedCodesKey;
        this.sortKey = sortKey;
        this.calendarTabKey = calendarTabKey;

        // Must stay after the key assignments, because it reads departureFromKey and clears both
        // date keys.
        clearExpiredDates();
    }

    @NonNull
    public List<String> getExpandedDestinationCodes() {
        // Types without groups never expand codes and get an empty list.
        if (!supportsGroups()) {
            return new ArrayList<>();
        }
        return expandCodes(getDestinationCodes());
    }

    @NonNull
    public List<String> expandCodes(List<String> codes) {
        if (!supportsGroups()) {
            return new ArrayList<>();
        }

        // An empty selection expands to every leaf in the index.
        if (codes.isEmpty()) {
            Set<String> expanded = new HashSet<>();
            for (List<String> children : leafCodesByMiddle.values()) {
                expanded.addAll(children);
            }
            return new ArrayList<>(expanded);
        }

        // Example with group G holding middles M1 (leaves L1, L2) and M2 (leaf L3): [G] gives L1,
        // L2, L3; [M1, L3] also gives L1, L2, L3; a code found in no map adds nothing. The set
        // removes duplicates, so the result has no fixed order.
        Set<String> expanded = new HashSet<>();
        for (String code : codes) {
            // Group codes are tried first. Each middle listed under a group needs a
            // leafCodesByMiddle entry, and rebuildDestinationIndex writes both entries together.
            List<String> group = middleCodesByGroup.get(code);
            if (!UiUtils.isNullOrEmpty(group)) {
                for (String middle : group) {
                    expanded.addAll(leafCodesByMiddle.get(middle));
                }
            } else {
                List<String> leaves = leafCodesByMiddle.get(code);
                if (leaves != null) {
                    expanded.addAll(leaves);
                }
                // A leaf code adds itself, while a middle code adds its leaves but not itself.
                if (middleByLeaf.containsKey(code)) {
                    expanded.add(code);
                }
            }
        }

        return new ArrayList<>(expanded);
    }

    @StringRes
    public abstract int getTitleRes();

    public abstract OfferRequest.OfferTypeEnum getOfferType();

    public abstract int getDefaultDuration();

    public List<String> getSelectedDestinationCodes() {
        // Arrays.asList gives a fixed-size list, so callers can't add or remove entries.
        return Arrays.asList(Elvis.get(preferences.get(selectedCodesKey, String[].class), new String[]{}));
    }

    public List<String> getDestinationCodes() {
        return Arrays.asList(Elvis.get(preferences.get(destinationCodesKey, String[].class), new String[]{}));
    }

    @Nullable
    public DateTime getDepartureDateFrom() {
        return DepartureDatePreferences.getDepartureDate(preferences, departureFromKey);
    }

    @Nullable
    public DateTime getDepartureDateTo() {
        return DepartureDatePreferences.getDepartureDate(preferences, departureToKey);
    }

    public int getLastCalendarTab() {
        // Tab index 0 when nothing was stored.
        return preferences.getInt(calendarTabKey, 0);
    }

    public Map<String, List<Airport>> getAirportsGroups() {
        return airportsGroups;
    }

    public Places getPlaces() {
        return preferences.get(placesKey, Places.class);
    }

    public void setSelectedCodes(List<String> selectedCodes) {
        preferences.set(selectedCodesKey, selectedCodes);
    }

    public void setLastCalendarTab(int lastCalendarTab) {
        preferences.setInt(calendarTabKey, lastCalendarTab);
    }

    public void setPlaces(Places places) {
        preferences.set(placesKey, places);
    }

    public void setDepartureDateFrom(DateTime departureDateFrom) {
        DepartureDatePreferences.setDepartureDate(preferences, departureDateFrom, departureFromKey);
    }

    public void setDepartureDateTo(DateTime departureDateTo) {
        DepartureDatePreferences.setDepartureDate(preferences, departureDateTo, departureToKey);
    }

    @Nullable
    public SearchDurationData getSearchDuration() {
        return preferences.get(durationKey, SearchDurationData.class);
    }

    public void setSearchDuration(SearchDurationData searchDuration) {
        preferences.set(durationKey, searchDuration);
    }

    public void setDestinationCodes(List<String> destinationCodes) {
        preferences.set(destinationCodesKey, destinationCodes);
    }

    public void setSortOption(String sortOption) {
        preferences.setString(sortKey, sortOption);
    }

    public String getSortOption() {
        // Falls back to "price" when no sort option was stored.
        return preferences.getString(sortKey, "price");
    }

    public void setSearchCriteria(SearchAllFilterData searchAllFilterData) {
        // Airport groups and the same-group info are replaced only for types with airport groups
        // and only when the criteria carry a departure airport filter. The criteria themselves are
        // always persisted.
        if (hasAirportGroups() && searchAllFilterData.getDepartureAirportFilter() != null) {
            airportsGroups = ModelExtensionsKt.getAirportsGroups(searchAllFilterData);
            sameAirportGroupInfo = searchAllFilterData.getSameAirportGroupInfo();
        }
        preferences.set(criteriaKey, searchAllFilterData);
    }

    public SearchAllFilterData getSearchCriteria() {
        return preferences.get(criteriaKey, SearchAllFilterData.class);
    }

    /**
     * Expects Places stored through setPlaces. Entries are added or overwritten but never removed,
     * so codes missing from a newer Places stay in the index. A null code or label makes the
     * ConcurrentHashMap put throw.
     */
    public void rebuildDestinationIndex() {
        Places places = getPlaces();
        sameAirportGroupInfo = places.getSameAirportGroupInfo();
        for (DestinationModel group : places.getDestinations()) {
            labels.put(group.getCode(), group.getLabel());
            List<String> middleCodes = new ArrayList<>();

            for (DestinationModel middle : group.getOptions()) {
                labels.put(middle.getCode(), middle.getLabel());
                middleCodes.add(middle.getCode());
                // The reverse links for each middle and leaf let expandCodes and
                // normalizeSelection walk the tree in both directions.
                groupByMiddle.put(middle.getCode(), group.getCode());
                List<String> leafCodes = new ArrayList<>();

                for (DestinationModel leaf : middle.getOptions()) {
                    leafCodes.add(leaf.getCode());
                    labels.put(leaf.getCode(), leaf.getLabel());
                    middleByLeaf.put(leaf.getCode(), middle.getCode());
                    leafLabels.put(leaf.getCode(), leaf.getLabel());
                }

                leafCodesByMiddle.put(middle.getCode(), leafCodes);
            }

            middleCodesByGroup.put(group.getCode(), middleCodes);
        }
    }

    public void setAirports(List<Airport> airports) {
        if (hasAirportGroups()) {
            for (Airport a : airports) {
                airportNames.put(a.getCode(), a.getName());
            }
        }
        // The airport groups are replaced on every call, even when no names are recorded.
        airportsGroups = AirportKt.groupByGroupName(airports);
    }

    /**
     * Forgets the search stored for this type (dates, duration, destinations, places, sorting);
     * the airports already indexed in memory stay.
     */
    public void clear() {
        // After these removals, getSortOption returns "price" and getLastCalendarTab returns 0.
        for (String key : new String[]{durationKey, destinationCodesKey, departureFromKey, departureToKey, criteriaKey,
                placesKey, selectedCodesKey, sortKey, calendarTabKey}) {
            preferences.remove(key);
        }
    }

    /**
     * The codes that are departure airports of this type.
     */
    public List<String> filterAirportCodes(List<String> codes) {
        // Every airport code from every group is gathered first, so each input code needs only one
        // set lookup. Input order and duplicates are kept, and an empty airportsGroups filters out
        // everything.
        Set<String> airports = new HashSet<>();
        for (List<Airport> group : airportsGroups.values()) {
            for (Airport airport : group) {
                airports.add(airport.getCode());
            }
        }
        List<String> filtered = new ArrayList<>();
        for (String code : codes) {
            if (airports.contains(code)) {
                filtered.add(code);
            }
        }
        return filtered;
    }

    /**
     * Stores the chosen destinations, fully chosen groups collapsed to their code.
     */
    public void applySelection(List<String> selectedPlaces) {
        // Only the output of normalizeSelection is saved, so leaves of a complete branch are never
        // saved next to their parent.
        setSelectedCodes(normalizeSelection(selectedPlaces));
    }

    public void clearExpiredDates() {
        DateTime date = getDepartureDateFrom();
        // A from date before the start of today, in the default time zone, clears both ends of the
        // range; a time later today is kept. Only the from date is checked.
        if (date != null && date.isBefore(new DateTime().withTimeAtStartOfDay())) {
            preferences.remove(departureFromKey);
            preferences.remove(departureToKey);
        }
    }

    public String getCodeByDisplayCode(String displayCode) {
        // Only the second level, the options of each top-level destination, is searched. The first
        // match wins, and an empty string means no match.
        for (DestinationModel dest : getPlaces().getDestinations()) {
            List<DestinationModel> children = dest.getOptions();
            if (!UiUtils.isNullOrEmpty(children)) {
                for (DestinationModel child : children) {
                    if (child.getDisplayCode().equals(displayCode)) {
                        return child.getCode();
                    }
                }
            }
        }
        return "";
    }

    public String getOptionLabel(String code) {
        String option = leafLabels.get(code);
        return option == null ? "" : option;
    }

    public String getAirportName(String code) {
        String name = airportNames.get(code);
        return name == null ? "" : name;
    }

    public List<String> getGroupCodes() {
        return new ArrayList<>(middleCodesByGroup.keySet());
    }

    /**
     * Union of the three index levels; a code present on two levels appears once.
     */
    public HashSet<String> getAllCodes() {
        List<String> codes = new ArrayList<>(getGroupCodes());
        codes.addAll(getMiddleCodes());
        codes.addAll(getLeafCodes());
        return new HashSet<>(codes);
    }

    public List<String> getMiddleCodes() {
        return new ArrayList<>(groupByMiddle.keySet());
    }

    public List<String> getLeafCodes() {
        return new ArrayList<>(middleByLeaf.keySet());
    }

    /**
     * Does the reverse of getCodeByDisplayCode over the same second level, so top-level and leaf
     * codes give an empty string.
     */
    public String getDisplayCode(String code) {
        for (DestinationModel group : getPlaces().getDestinations()) {
            List<DestinationModel> middles = group.getOptions();
            if (!UiUtils.isNullOrEmpty(middles)) {
                for (DestinationModel option : middles) {
                    if (code.equals(option.getCode())) {
                        return option.getDisplayCode();
                    }
                }
            }
        }
        return "";
    }

    @NonNull
    public String getLabel(String code) {
        String label = labels.get(code);
        return label == null ? "" : label;
    }

    public abstract int getDescriptionRes();

    public abstract PagedOfferRequest.OfferTypeEnum getPagedOfferType();

    public abstract String getOfferTypeKey();

    // Collapses fully selected children into their parent code and drops parents
    // whose children are only partly or not at all selected.
    public List<String> normalizeSelection(List<String> normalized) {
        // Example with G holding M1 (L1, L2) and M2 (L3): input [M1, L1, L3] keeps M1 through
        // pruneEmptyParents, collapses L3 into M2, then drops M1 because only L1 of its leaves is
        // chosen, giving {L1, M2}. G is not added because M1 is missing. The input list is copied
        // and left unchanged.
        Set<String> set = new HashSet<>(normalized);

        // Middles with no chosen leaf are dropped only when some leaf is chosen, so a selection
        // made only of middles and groups stands as given. This has to run before collapsing, or a
        // middle just collapsed from its leaves would look childless and be removed.
        if (containsNestedCode(set)) {
            pruneEmptyParents(set);
        }
        // Leaves collapse into middles before middles collapse into groups, so a group completed
        // by middles built from leaves still rolls up.
        collapseOptionGroups(set);
        pruneParentsPartial(set);
        collapseDestinationGroups(set);

        return new ArrayList<>(set);
    }

    private void pruneParentsPartial(Set<String> codes) {
        for (Map.Entry<String, List<String>> entry : leafCodesByMiddle.entrySet()) {
            String parent = entry.getKey();
            List<String> leaves = entry.getValue();

            if (UiUtils.isNullOrEmpty(leaves)) {
                continue;
            }

            boolean allOptionsSelected = codes.containsAll(leaves);

            // Removes a middle when some but not all of its leaves are chosen. Middles collapsed
            // earlier have no leaves left in the set, so they are skipped.
            if (!allOptionsSelected && CollectionExtensionsKt.containsAny(codes, leaves)) {
                codes.remove(parent);
            }
        }
    }

    private void pruneEmptyParents(Set<String> codes) {
        for (Map.Entry<String, List<String>> entry : leafCodesByMiddle.entrySet()) {
            String parent = entry.getKey();
            List<String> children = entry.getValue();

            boolean parentSelected = codes.contains(parent);
            boolean hasAnySelectedChild = CollectionExtensionsKt.containsAny(codes, children);

            if (parentSelected && !hasAnySelectedChild) {
                codes.remove(parent);
            }
        }
    }

    private void collapseDestinationGroups(Set<String> codes) {
        for (Map.Entry<String, List<String>> entry : middleCodesByGroup.entrySet()) {
            String parent = entry.getKey();
            List<String> children = entry.getValue();

            if (UiUtils.isNullOrEmpty(children)) {
                continue;
            }

            boolean allSelected = codes.containsAll(children);

            // When every middle of a group is chosen, the middles are replaced by the group code.
            // Groups without middles are skipped, so they are never added from nothing;
            // collapseOptionGroups does the same one level lower.
            if (allSelected) {
                codes.removeAll(children);
                codes.add(parent);
            }
        }
    }

    private void collapseOptionGroups(Set<String> codes) {
        for (Map.Entry<String, List<String>> entry : leafCodesByMiddle.entrySet()) {
            String parent = entry.getKey();
            List<String> children = entry.getValue();

            if (UiUtils.isNullOrEmpty(children)) {
                continue;
            }

            boolean allSelected = codes.containsAll(children);

            if (allSelected) {
                codes.removeAll(children);
                codes.add(parent);
            }
        }
    }

    private boolean containsNestedCode(Set<String> codes) {
        // The keys of middleByLeaf are leaf codes, so this is true as soon as any leaf is chosen.
        Set<String> middleSet = middleByLeaf.keySet();

        for (String code : codes) {
            if (middleSet.contains(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live index map, not a copy, so changes a caller makes alter the index itself.
     */
    public Map<String, String> getMiddleParents() {
        return groupByMiddle;
    }

    public Map<String, String> getLeafParents() {
        return middleByLeaf;
    }

    public abstract boolean hasAirportGroups();

    public abstract boolean supportsGroups();

    @DrawableRes
    public abstract int getIconRes();

    @DrawableRes
    public abstract int getIconResLight();

    /**
     * Default resources that subclasses can override.
     */
    public int getNoResultsRes() {
        return R.string.no_results;
    }

    public int getPlaceholderRes() {
        return R.plurals.placeholder;
    }

    /**
     * Counts from the stored Places rather than the index, so it does not need
     * rebuildDestinationIndex. A top-level destination without options adds nothing.
     */
    public int countLeafDestinations() {
        int count = 0;
        for (DestinationModel group : getPlaces().getDestinations()) {
            if (!group.getOptions().isEmpty()) {
                for (DestinationModel middle : group.getOptions()) {
                    if (!middle.getOptions().isEmpty()) {
                        count += middle.getOptions().size();
                    }
                }
            }
        }
        return count;
    }

    /**
     * A top-level destination counts once when it has no options, otherwise once per option: a
     * group with three options plus a bare destination gives 4.
     */
    public int countSelectableDestinations() {
        int count = 0;
        for (DestinationModel group : getPlaces().getDestinations()) {
            if (group.getOptions().isEmpty()) {
                count++;
            } else {
                count += group.getOptions().size();
            }
        }
        return count;
    }
}
