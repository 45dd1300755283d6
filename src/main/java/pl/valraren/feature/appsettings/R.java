package pl.valraren.feature.appsettings;

public final class R {

  private R() {
  }

  public static final class id {

    private id() {
    }

    public static int app_info_fragment = 2131361938;

    public static int app_info_settings_item = 2131361939;

    public static int app_info_versions_text_view = 2131361940;

    public static int app_settings_fragment = 2131361941;

    public static int cookies_policy_item = 2131362241;

    public static int deeplink_app_settings_fragment = 2131362300;

    public static int licences_item = 2131362831;

    public static int loading = 2131362854;

    public static int market_settings_item = 2131362876;

    public static int nav_graph_app_settings = 2131362985;

    public static int notifications_settings_item = 2131363060;

    public static int privacy_policy_item = 2131363245;

    public static int regulations_item = 2131363295;

    public static int scroll_view = 2131363447;

    public static int to_app_info_fragment = 2131363701;

    public static int top_navbar = 2131363781;
  }

  public static final class layout {

    private layout() {
    }

    public static int fragment_app_info = 2131558568;

    public static int fragment_app_settings = 2131558569;
  }

  public static final class navigation {

    private navigation() {
    }

    public static int nav_graph_app_settings = 2131820547;
  }
}
