/*
 * Declares the callbacks that a payment-flow screen implements. They cover opening offers and
 * checkout, showing progress, errors, alerts and dialogs, updating prices, counters, ranges and
 * list items, and string helpers that format resource ids, prices, lists and filter queries. The
 * interface holds no state and sets no call order. Nullable markers show which arguments may
 * arrive null. Every string or list helper is marked NotNull, so it must return a value even when
 * its nullable request or list argument is null.
 */
package com.syveza.tui.analytics;

import android.content.Context;

import com.syveza.tui.model.OfferDetailsModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.valraren.library.repositories.data.model.FilterOfferRequest;
import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData;
import pl.valraren.library.repositories.domain.model.payment.Order;

public interface PaymentFlowView {
    void selectTab(@NotNull String name, int index);

    void openOffer(@NotNull OfferRequest request);

    void showOfferDetails(@Nullable OfferDetailsModel offerDetailsModel);

    void hideProgress();

    void showError(@NotNull String message);

    void showAlert(@Nullable String title,
                   int message,
                   @Nullable String alertButtonTitle);

    void setCounter(int position, @Nullable String getMessage, int getCount);

    /**
     * Takes the arguments as varargs, so a caller may pass none, and an implementation receives an
     * empty array rather than null.
     */
    @NotNull
    String formatString(final int resId, @NotNull final String... args);

    void loadOffers(@NotNull PagedOfferRequest request);

    void updatePrice(int totalPrice, int totalPriceChild, @Nullable String currency);

    @NotNull
    String formatPrice(final int resId, @NotNull final String amount, @NotNull final String currency);

    @NotNull
    List<String> filterValues(@NotNull List<String> values);

    @NotNull
    String getString(int resId);

    @NotNull
    String buildSearchQuery(@Nullable PagedOfferRequest request);

    @NotNull
    String formatList(int resId, @Nullable List<String> strings);

    @NotNull
    String buildFilterQuery(@NotNull FilterOfferRequest request);

    @NotNull
    String joinStrings(int separator, @Nullable List<String> strings);

    void showDialog(int titleId, @Nullable String title, @Nullable String titleTicket);

    void updateItem(int position, int viewId, @Nullable String text, @Nullable Integer value);

    void clearSelection();

    @NotNull
    String getSelectedFilter();

    void setRange(int minAge, int maxAge, int age);

    /**
     * The wildcard lets callers pass a list typed with any subclass of FilterOfferRequest.
     */
    @NotNull
    String buildFiltersSummary(@NotNull List<? extends FilterOfferRequest> requests);

    void refresh();

    @NotNull
    String getDisplayName(@NotNull String isoCode);

    void showMessage(int resID);

    @NotNull
    String formatTemplate(@NotNull final String template, @NotNull final String... params);

    void showTitle(@Nullable String title);

    /**
     * The value is a boxed Long, so an implementation must allow every argument, including the
     * numeric one, to be absent.
     */
    void trackBooking(@Nullable String url, @Nullable String category, @Nullable String label, @Nullable Long value);

    /**
     * Needs a Context as well as the offer id and view data, while openCheckout works from view
     * data and an Order alone.
     */
    void startCheckout(@NotNull Context context, @NotNull String offerId, @NotNull CheckoutViewData offer);

    void openCheckout(@NotNull CheckoutViewData checkoutViewData, @NotNull Order order);
}
