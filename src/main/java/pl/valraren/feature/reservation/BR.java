/*
 * Lists integer ids for this feature's data-binding variables, numbered from 1 in ASCII order of
 * name, with 0 reserved for _all. Binding classes pass these ids to setVariable and
 * property-change notifications to name the variable affected, so each value must match the ids
 * the bindings were built against. The order is ASCII, not case-blind: flightSegment (17) comes
 * before flightsUiModel (18) because the upper-case S sorts before the lower-case s.
 */
package pl.valraren.feature.reservation;

public class BR {
  /**
   * Zero stands for every variable at once, which is why no named variable takes 0.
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

  /**
   * Names without a UiModel suffix, such as shouldShow and dateTime, are numbered in the same
   * sorted sequence as the rest.
   */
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
   * viewModel and vm are distinct ids, so a value set under one is not seen by a layout that
   * declares the other.
   */
  public static final int vm = 40;
}
