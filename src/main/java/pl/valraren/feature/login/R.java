package pl.valraren.feature.login;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_facebook = 2131231282;

    public static int ic_google = 2131231303;

    private drawable() {
    }
  }

  public static final class id {
    public static int auth_code_input = 2131361977;

    public static int auth_code_log_in_button = 2131361978;

    public static int auth_code_resend_code_button = 2131361979;

    public static int auth_code_top_navbar = 2131361980;

    public static int authentication_code_fragment = 2131361982;

    public static int continue_with_facebook_button = 2131362238;

    public static int continue_with_google_button = 2131362239;

    public static int deeplink_login_start_fragment = 2131362311;

    public static int divider_helper = 2131362433;

    public static int divider_left = 2131362434;

    public static int divider_right = 2131362435;

    public static int email_input = 2131362484;

    public static int email_top_navbar = 2131362485;

    public static int header = 2131362644;

    public static int loading = 2131362854;

    public static int loading_container = 2131362855;

    public static int log_in_button = 2131362857;

    public static int login_email_fragment = 2131362858;

    public static int login_password_fragment = 2131362859;

    public static int login_start_fragment = 2131362860;

    public static int nav_graph_login_start = 2131362995;

    public static int navigate_to_account_registration_button = 2131363014;

    public static int navigate_to_login_button = 2131363016;

    public static int next_step_button = 2131363037;

    public static int password_input = 2131363161;

    public static int password_top_navbar = 2131363164;

    public static int remind_password_button = 2131363297;

    public static int remind_password_email_input = 2131363298;

    public static int remind_password_fragment = 2131363299;

    public static int remind_password_send_button = 2131363300;

    public static int remind_password_subheader = 2131363301;

    public static int remind_password_top_navbar = 2131363302;

    public static int scroll_view = 2131363447;

    public static int snackbar_container = 2131363534;

    public static int social_login_buttons_container = 2131363538;

    public static int start_chat_button = 2131363578;

    public static int subheader = 2131363596;

    public static int to_authentication_code_fragment = 2131363702;

    public static int to_login_email_fragment = 2131363744;

    public static int to_login_password_fragment = 2131363745;

    public static int to_remind_password_fragment = 2131363751;

    public static int top_navbar = 2131363781;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_authentication_code = 2131558570;

    public static int fragment_login_email = 2131558602;

    public static int fragment_login_password = 2131558603;

    public static int fragment_login_start = 2131558604;

    public static int fragment_remind_password = 2131558617;

    private layout() {
    }
  }

  public static final class navigation {
    public static int nav_graph_login = 2131820557;

    private navigation() {
    }
  }
}
