package pl.valraren.feature.currencyconverter;

public final class R {
  private R() {}

  public static final class dimen {
    public static int currency_exchange_card_view_button_icon_size = 0x7f0700a9;

    public static int currency_exchange_card_view_radius = 0x7f0700aa;

    private dimen() {}
  }

  public static final class id {
    public static int content_container = 0x7f0a01bc;

    public static int currency_converter_fragment = 0x7f0a01d1;

    public static int currency_exchange_card_edit_text = 0x7f0a01d2;

    public static int currency_exchange_card_selection_button = 0x7f0a01d3;

    public static int currency_rate_info_label = 0x7f0a01d4;

    public static int currency_selection_currency_recycler_view = 0x7f0a01d5;

    public static int currency_selection_dialog_fragment = 0x7f0a01d6;

    public static int currency_selection_top_navbar = 0x7f0a01d7;

    public static int deeplink_currency_converter_fragment = 0x7f0a0200;

    public static int error_screen_state = 0x7f0a02c7;

    public static int exchange_rate_on_info_label = 0x7f0a02cb;

    public static int from_currency_card_view = 0x7f0a032f;

    public static int info_image = 0x7f0a03be;

    public static int loading = 0x7f0a0426;

    public static int nav_graph_currency_converter = 0x7f0a04ad;

    public static int outdated_data_banner = 0x7f0a0536;

    public static int screen_state_error = 0x7f0a0671;

    public static int scroll_view = 0x7f0a0677;

    public static int scrollable_container = 0x7f0a0679;

    public static int switch_currency_conversion_button = 0x7f0a071d;

    public static int to_currency_card_view = 0x7f0a0785;

    public static int to_currency_selection_dialog_fragment = 0x7f0a0786;

    public static int top_navbar = 0x7f0a07c5;

    private id() {}
  }

  public static final class layout {
    public static int fragment_currency_converter = 0x7f0d00b6;

    public static int fragment_currency_selection_dialog = 0x7f0d00b7;

    public static int item_currency_selection = 0x7f0d0101;

    public static int view_currency_exchange_card = 0x7f0d01b1;

    private layout() {}
  }

  public static final class navigation {
    public static int nav_graph_currency_converter = 0x7f110007;

    private navigation() {}
  }

  public static final class style {
    public static int CurrencyExchangeCardViewEditText = 0x7f150160;

    private style() {}
  }
}
