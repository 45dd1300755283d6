/*
 * Integer IDs for this module's bindable properties and layout variables, one public static final
 * int per name, used wherever data binding refers to a property or variable by number. The names
 * after _all are in alphabetical order and numbered one after another from 1 to 40, so each value
 * follows from its name's place in that order.
 */
package pl.valraren.library.design;

public class BR {
  /**
   * Zero is the ID data binding reserves for a change to every property at once, so no named
   * property takes it.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants, so their values are copied into every class that reads them;
   * renumbering one leaves code built earlier with the old number.
   */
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

  public static final int vm = 40;
}
