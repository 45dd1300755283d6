package pl.valraren.feature.airportsecuritytax;

public final class R {
  private R() {}

  public static final class dimen {
    public static int airport_security_tax_button_height = 0x7f070059;

    public static int airport_security_tax_form_item_top_margin = 0x7f07005a;

    public static int airport_security_tax_icon_size = 0x7f07005b;

    public static int airport_security_tax_progress_anim_size = 0x7f07005c;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_confirm = 0x7f08020d;

    public static int ic_error_old = 0x7f08022d;

    public static int ic_important = 0x7f08025c;

    private drawable() {}
  }

  public static final class id {
    public static int action_arrow_button = 0x7f0a003c;

    public static int app_bar_layout = 0x7f0a0087;

    public static int custom_toolbar = 0x7f0a01db;

    public static int departure_start_text_view = 0x7f0a0231;

    public static int departure_start_title_text_view = 0x7f0a0232;

    public static int description_text_view = 0x7f0a0239;

    public static int destination_airport_text_view = 0x7f0a0256;

    public static int destination_airport_title_text_view = 0x7f0a0257;

    public static int filled_icon = 0x7f0a02e6;

    public static int form_container = 0x7f0a031e;

    public static int fragment_container = 0x7f0a032a;

    public static int hotel_name_text_view = 0x7f0a0384;

    public static int hotel_name_title_text_view = 0x7f0a0385;

    public static int icon_image_view = 0x7f0a039b;

    public static int infant_description = 0x7f0a03b9;

    public static int participant_forms_container = 0x7f0a054f;

    public static int progress_animation = 0x7f0a05b5;

    public static int reservation_details = 0x7f0a0604;

    public static int reservation_number_text_view = 0x7f0a0615;

    public static int reservation_number_title_text_view = 0x7f0a0616;

    public static int root_layout = 0x7f0a065c;

    public static int root_view = 0x7f0a065d;

    public static int scroll_view = 0x7f0a0677;

    public static int title_text_view = 0x7f0a0771;

    public static int top_snackbars_view = 0x7f0a07c8;

    public static int view = 0x7f0a084c;

    private id() {}
  }

  public static final class layout {
    public static int activity_airport_security_tax = 0x7f0d001d;

    public static int fragment_airport_security_tax = 0x7f0d00a7;

    public static int view_airport_security_tax = 0x7f0d019f;

    public static int view_airport_security_tax_participant_form = 0x7f0d01a0;

    public static int view_airport_security_tax_reservation_details = 0x7f0d01a1;

    private layout() {}
  }

  public static final class string {
    public static int airport_security_tax_button_empty_string = 0x7f140077;

    public static int airport_security_tax_button_next = 0x7f140078;

    public static int airport_security_tax_button_open_form = 0x7f140079;

    public static int airport_security_tax_button_send = 0x7f14007a;

    public static int airport_security_tax_can_not_load_data = 0x7f14007b;

    public static int airport_security_tax_description_text = 0x7f14007c;

    public static int airport_security_tax_no_internet_message = 0x7f14007d;

    public static int airport_security_tax_toolbar_title = 0x7f14007e;

    public static int countries_default_spinner_value = 0x7f1401ad;

    public static int departure_start_title = 0x7f1401f9;

    public static int destination_airport_title = 0x7f140202;

    public static int hotel_name_title = 0x7f14030b;

    public static int participants_data = 0x7f1404e6;

    public static int reservation_number_title = 0x7f140668;

    private string() {}
  }
}
