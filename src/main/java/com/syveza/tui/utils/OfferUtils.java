/*
 * Picks the promotion that expires soonest and the next unpaid payment from lists of view data.
 */
package com.syveza.tui.utils;

import androidx.annotation.Nullable;

import com.syveza.tui.model.mytuidashboard.PaymentRowViewModel;

import java.util.List;

import org.joda.time.DateTime;

import pl.valraren.library.repositories.domain.model.offers.LegacyOfferPromotion;

public class OfferUtils {
    private OfferUtils() {

    }

    @Nullable
    public static LegacyOfferPromotion findPromotionWithMinExpiration(List<LegacyOfferPromotion> promotions) {
        // -1 marks that nothing has been parsed yet, so the first duration that parses is always
        // taken; the strict comparison keeps the earlier entry on ties.
        long min = -1;
        LegacyOfferPromotion promotionWithMinExpiration = null;
        if (!UiUtils.isNullOrEmpty(promotions)) {
            for (int i = 0; i < promotions.size(); i++) {
                try {
                    // The duration is parsed as a whole number and multiplied by 1000 to get
                    // milliseconds. Values that don't parse are skipped, and null comes back when
                    // none parse or the list is null or empty.
                    final long expiration = Long.parseLong(promotions.get(i).getExpirationDuration()) * 1000L;
                    if (expiration < min || min < 0) {
                        min = expiration;
                        promotionWithMinExpiration = promotions.get(i);
                    }
                } catch (NumberFormatException e) {
                    // no-op
                }
            }
        }
        return promotionWithMinExpiration;
    }

    public static long getMinExpirationMillis(List<LegacyOfferPromotion> promotions) {
        long min = -1;
        // Unlike findPromotionWithMinExpiration, this needs a non-null list, and it returns -1
        // when no duration parses.
        for (int i = 0; i < promotions.size(); i++) {
            try {
                final long expiration = Long.parseLong(promotions.get(i).getExpirationDuration()) * 1000L;
                if (expiration < min || min < 0) {
                    min = expiration;
                }
            } catch (NumberFormatException e) {
                // no-op
            }
        }
        return min;
    }

    public static int indexOfNextUnpaidPayment(List<PaymentRowViewModel> payments) {
        int index = 0;

        DateTime maxDate = null;

        int i = 0;
        for (PaymentRowViewModel payment : payments) {
            if (!payment.isPaid()) {
                // maxDate holds the earliest date among unpaid payments. If none is unpaid the
                // index stays 0, the same result as an unpaid first entry.
                if (maxDate == null || payment.getPaymentDate().isBefore(maxDate)) {
                    maxDate = payment.getPaymentDate();
                    index = i;
                }
            }
            i++;
        }

        return index;
    }
}
