package pl.valraren.feature.accountregistration;

public final class R {
  private R() {
  }

  public static final class id {
    public static int account_registration_success_screen_state = 2131361842;

    public static int account_registration_success_top_navbar = 2131361843;

    public static int account_registration_top_navbar = 2131361844;

    public static int button_faq = 2131362079;

    public static int button_register_account = 2131362080;

    public static int checkbox_row_regulations = 2131362144;

    public static int deeplink_account_registration_fragment = 2131362297;

    public static int fragment_account_registration = 2131362600;

    public static int fragment_account_registration_success = 2131362601;

    public static int input_email = 2131362759;

    public static int input_password = 2131362766;

    public static int input_repeated_password = 2131362772;

    public static int nav_graph_account_registration = 2131362982;

    public static int screen_loading = 2131363439;

    public static int screen_state_error = 2131363441;

    public static int scroll_view = 2131363447;

    public static int snackbar_container = 2131363534;

    public static int to_account_registration_success_fragment = 2131363699;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_account_registration = 2131558564;

    public static int fragment_account_registration_success = 2131558565;

    private layout() {
    }
  }

  public static final class navigation {
    public static int nav_graph_account_registration = 2131820544;

    private navigation() {
    }
  }
}
