/*
 * Lazily created singleton whose constructor seeds search strategies 1, 3 and 5 with airports from
 * their stored places and then calls clear on all five slot strategies. After that it filters
 * airport codes through a slot's strategy. It also reads and writes the IS_PRICE_FOR_ALL_ENABLED
 * preference flag, which defaults to false.
 */
package com.syveza.tui.utils;

import java.util.List;

import pl.valraren.app.model.search.Airport;
import pl.valraren.library.preferences.Preferences;

public class SearchCacheManager {

    private static SearchCacheManager instance = null;

    /**
     * Each load reads the slot's places through SearchPreferences before any clear runs. It calls
     * getAirports on them directly, so slots 1, 3 and 5 need places at that point.
     */
    private SearchCacheManager() {
        loadAirportsSlot5();
        loadAirportsSlot1();
        loadAirportsSlot3();
        clearSlot1();
        clearSlot3();
        clearSlot2();
        clearSlot4();
        clearSlot5();
    }

    /**
     * The instance is built on the first call and later calls return the same object, so the
     * constructor's load-and-clear sequence does not run again once instance is set.
     */
    public static SearchCacheManager getInstance(){
        if (instance == null) {
            instance = new SearchCacheManager();
        }
        return instance;
    }

    private void loadAirportsSlot5() {
        List<Airport> airports = SearchPreferences.getPlacesSlot5().getAirports();
        SearchStrategyProvider.INSTANCE.getStrategy(5).setAirports(airports);
    }

    private void loadAirportsSlot1() {
        List<Airport> airports = SearchPreferences.getPlacesSlot1().getAirports();
        SearchStrategyProvider.INSTANCE.getStrategy(1).setAirports(airports);
    }

    private void loadAirportsSlot3() {
        List<Airport> airports = SearchPreferences.getPlacesSlot3().getAirports();
        SearchStrategyProvider.INSTANCE.getStrategy(3).setAirports(airports);
    }

    private void clearSlot2() {
        SearchStrategyProvider.INSTANCE.getStrategy(2).clear();
    }

    private void clearSlot5() {
        SearchStrategyProvider.INSTANCE.getStrategy(5).clear();
    }

    private void clearSlot1() {
        SearchStrategyProvider.INSTANCE.getStrategy(1).clear();
    }

    private void clearSlot4() {
        SearchStrategyProvider.INSTANCE.getStrategy(4).clear();
    }

    private void clearSlot3() {
        SearchStrategyProvider.INSTANCE.getStrategy(3).clear();
    }

    public boolean isPriceForAllEnabled(Preferences preferences) {
        return preferences.getBoolean("IS_PRICE_FOR_ALL_ENABLED", false);
    }

    public List<String> filterAirports(int searchSlot, List<String> codes) {
        return SearchStrategyProvider.INSTANCE.getStrategy(searchSlot).filterAirportCodes(codes);
    }

    public void setPriceForAllEnabled(Preferences preferences, boolean isPriceForAllEnabled) {
        preferences.setBoolean("IS_PRICE_FOR_ALL_ENABLED", isPriceForAllEnabled);
    }

}
