package pl.valraren.feature.offers;

public final class R {
  private R() {}

  public static final class navigation {
    public static int nav_graph_offers=0x7f110013;

    private navigation() {}
  }

  public static final class id {
    public static int app_deeplink_listing=0x7f0a008a;

    public static int app_deeplink_predefined_listing=0x7f0a008d;

    public static int deeplink_offers_list_fragment=0x7f0a020c;

    public static int filter_amount_range_picker=0x7f0a02e7;

    public static int filter_multiple_choice_picker=0x7f0a02e8;

    public static int filter_single_choice_picker=0x7f0a02e9;

    public static int nav_graph_offers=0x7f0a04b8;

    public static int offers_filters=0x7f0a0500;

    public static int offers_list=0x7f0a0501;

    public static int search_edit=0x7f0a0681;

    public static int sorting_options_picker=0x7f0a06d5;

    public static int to_filter_amount_range_picker=0x7f0a078d;

    public static int to_filter_multiple_choice_picker=0x7f0a078e;

    public static int to_filter_single_choice_picker=0x7f0a078f;

    public static int to_offers_filters=0x7f0a07a3;

    public static int to_search_edit=0x7f0a07b0;

    public static int to_sorting_options_picker=0x7f0a07b2;

    private id() {}
  }
}
