/*
 * Gives each data-binding variable name an int id, running from 0 for _all to 40 for vm, with no
 * id used twice. FragmentMoreMenuBindingImpl compares incoming ids against BR.viewModel in
 * setVariable and against BR._all in its change handler, and it passes BR.viewModel to
 * notifyPropertyChanged.
 */
package pl.valraren.feature.moremenu;

public class BR {
  /**
   * Id 0 is the field id that FragmentMoreMenuBindingImpl reads as "the whole observed object
   * changed". Its value is set in the static block below.
   */
  public static final int _all;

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

  /**
   * The static block sets this to 22, which keeps the ascending alphabetical numbering with the
   * ids on either side.
   */
  public static final int moreItemUiModel;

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

  public static final int viewModel;

  public static final int vm = 40;

  static {
    // _all, moreItemUiModel and viewModel are assigned here rather than where they are declared,
    // so they are not compile-time constants. Other classes therefore read their values from BR
    // once BR is initialized, instead of inlining them.
    _all = 0;
    moreItemUiModel = 22;
    viewModel = 39;
  }
}
