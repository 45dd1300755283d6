package pl.valraren.feature.accountsettings;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int account_settings_fragment = 2131361845;

    public static int auth_code_type_settings_list_item = 2131361981;

    public static int change_password_fragment = 2131362120;

    public static int confirm_button = 2131362211;

    public static int content_container = 2131362236;

    public static int deeplink_account_settings_fragment = 2131362298;

    public static int input_new_password = 2131362764;

    public static int input_old_password = 2131362765;

    public static int input_repeated_new_password = 2131362771;

    public static int loading = 2131362854;

    public static int nav_graph_account_settings = 2131362983;

    public static int password_settings_list_item = 2131363162;

    public static int remove_account_list_item = 2131363304;

    public static int screen_state_error = 2131363441;

    public static int scroll_view = 2131363447;

    public static int snackbar_container = 2131363534;

    public static int to_change_password_fragment = 2131363703;

    public static int top_navbar = 2131363781;

    public static int user_contact_phone_list_item = 2131363899;

    public static int user_email_list_item = 2131363900;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_account_settings = 2131558566;

    public static int fragment_change_password = 2131558573;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph_account_settings = 2131820545;
  }
}
