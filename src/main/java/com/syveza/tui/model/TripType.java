/*
 * Maps the offer-type enums of several request and response models onto one set of integer trip
 * codes, and turns a code into a localized title. Each enum overload of getName converts its value
 * with OfferTypeMapper and hands the code to the int overload, so the title lookup lives in one
 * place. isPacketTrip and validate work on the integer codes alone.
 */
package com.syveza.tui.model;

import android.content.Context;

import com.syveza.tui.extensions.OfferTypeMapper;
import com.syveza.tui.utils.SearchStrategyProvider;

import pl.valraren.library.repositories.data.model.HotelResource;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;
import pl.valraren.library.repositories.data.model.SearchCriteriaResource;
import pl.valraren.library.repositories.domain.model.offers.OfferInfoData;

public class TripType {

    /**
     * Trip codes run from 1 to 5 across these five constants; validate accepts exactly these
     * values.
     */
    public static final int TRIP_TYPE_CAR = 2;
    public static final int TRIP_TYPE_PLANE = 1;
    public static final int TRIP_TYPE_TOUR = 3;
    public static final int TRIP_TYPE_SKI = 4;
    public static final int TRIP_TYPE_CHARTER = 5;

    public static String getName(Context context, PagedOfferRequest.OfferTypeEnum offerType) {
        return getName(context, OfferTypeMapper.pagedOfferTypeCode(offerType));
    }

    public static String getName(Context context, HotelResource.OfferTypeEnum offerType) {
        return getName(context, OfferTypeMapper.hotelOfferTypeCode(offerType));
    }

    public static String getName(Context context, OfferResource.OfferTypeEnum offerType) {
        return getName(context, OfferTypeMapper.offerResourceTypeCode(offerType));
    }

    public static String getName(Context context, OfferInfoData.OfferType offerType) {
        return getName(context, OfferTypeMapper.offerInfoTypeCode(offerType));
    }

    /**
     * Asks SearchStrategyProvider for the strategy that belongs to the code, takes its title
     * string resource id and resolves it through the context, so the text follows the device
     * locale.
     */
    public static String getName(Context context, int tripType) {
        return context.getString(SearchStrategyProvider.INSTANCE.getStrategy(tripType).getTitleRes());
    }

    public static String getName(Context context, SearchCriteriaResource.OfferTypeEnum offerType) {
        return getName(context, OfferTypeMapper.searchCriteriaTypeCode(offerType));
    }

    /**
     * True only for PLANE (1) and TOUR (3); CAR (2), SKI (4) and CHARTER (5) give false.
     */
    public static boolean isPacketTrip(int tripType) {
        return tripType == TRIP_TYPE_PLANE || tripType == TRIP_TYPE_TOUR;
    }

    /**
     * True only for codes 1 to 5, so 0 or 6 give false.
     */
    public static boolean validate(int tripType) {
        return  tripType == TRIP_TYPE_CAR ||
                tripType == TRIP_TYPE_PLANE ||
                tripType == TRIP_TYPE_TOUR ||
                tripType == TRIP_TYPE_SKI ||
                tripType == TRIP_TYPE_CHARTER;
    }
}
