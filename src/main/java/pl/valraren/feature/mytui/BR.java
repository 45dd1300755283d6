/*
 * Integer ids for every bindable variable name known to this module's data binding. setVariable
 * implementations compare incoming ids with these constants, and convertBrIdToString maps ids back
 * to names. The values run from 0 to 40 without gaps, in ASCII order of name, so adding a name
 * shifts every id after it.
 */
package pl.valraren.feature.mytui;

public class BR {
  /**
   * In the data binding library, id 0 stands for all properties, and a change notified with it
   * refreshes every binding expression.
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

  /**
   * Not every entry is a UI model. Plain names such as dateTime and shouldShow get ids the same
   * way.
   */
  public static final int dateTime = 14;

  public static final int detailsBannerUiModel = 15;

  public static final int documentsUiModel = 16;

  public static final int flightSegment = 17;

  public static final int flightsUiModel = 18;

  public static final int historicalReservationCardUiModel = 19;

  public static final int hotelsUiModel = 20;

  public static final int messageUiModel = 21;

  /**
   * This constant belongs to this package. A binding in another package compares against its own
   * BR class, whose values need not match this one.
   */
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

  /**
   * viewModel and vm are separate variables with separate ids, so a layout using one will not
   * accept a value set under the other.
   */
  public static final int viewModel = 39;

  public static final int vm = 40;
}
