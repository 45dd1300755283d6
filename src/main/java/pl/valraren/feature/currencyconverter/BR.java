/*
 * Assigns a fixed integer id to each data-binding variable name, one public constant per name. The
 * ids run from 0 to 40 with no gaps, _all first and the rest sorted by name. Bindings use these
 * ids, not strings, to say which property changed.
 */
package pl.valraren.feature.currencyconverter;

public class BR {
  /**
   * _all is 0. Data binding uses this id to mean every property at once, not one named variable.
   */
  public static final int _all = 0;

  public static final int advertisingBannerCardUiModel = 1;

  public static final int attachmentUiModel = 2;

  public static final int baggageUiModel = 3;

  public static final int bankTransferUiModel = 4;

  public static final int basicInfoUiModel = 5;

  public static final int bookingCardUiModel = 6;

  public static final int canceledReservationCardUiModel = 7;

  public static final int categoryUiModel = 8;

  public static final int chatDateUiModel = 9;

  public static final int chatMessageUiModel = 10;

  public static final int complaintHistoryUiModel = 11;

  public static final int complaintUiModel = 12;

  /**
   * currencyUiModel here and viewModel further down are the two names, besides _all, that this
   * module's mapper lists in its id-to-name lookup.
   */
  public static final int currencyUiModel = 13;

  public static final int dateTime = 14;

  public static final int detailsBannerUiModel = 15;

  public static final int documentsUiModel = 16;

  public static final int flightSegment = 17;

  public static final int flightsUiModel = 18;

  public static final int historicalReservationCardUiModel = 19;

  public static final int hotelsUiModel = 20;

  public static final int messageUiModel = 21;

  public static final int moreItemUiModel = 22;

  public static final int participantsUiModel = 23;

  public static final int requestGroupUiModel = 24;

  public static final int requestUiModel = 25;

  public static final int reservationHotelUiModel = 26;

  public static final int reservationPaymentUiModel = 27;

  public static final int reservationTransferInfoUiModel = 28;

  public static final int selectorUiModel = 29;

  public static final int shouldShow = 30;

  public static final int threadUiModel = 31;

  public static final int topicUiModel = 32;

  public static final int transferSegmentUiModel = 33;

  public static final int transferUiModel = 34;

  public static final int travellerUiModel = 35;

  public static final int tuiServiceCenterUiModel = 36;

  public static final int upcomingOutDatedReservationUiModel = 37;

  public static final int upcomingReservationUiModel = 38;

  public static final int viewModel = 39;

  /**
   * vm is the highest id, 40. A new name needs a number that does not clash with any id from 0 to
   * 40.
   */
  public static final int vm = 40;
}
