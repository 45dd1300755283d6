package pl.valraren.core.platform;

public final class R {
  private R() {
  }

  public static final class string {
    public static int app_gallery_app_id = 2132017309;

    public static int app_gallery_url = 2132017310;

    public static int google_app_package = 2132017809;

    public static int google_play_app_id = 2132017811;

    public static int google_play_url = 2132017812;

    public static int huawei_app_package = 2132017932;

    public static int uri_market_app_gallery = 2132019194;

    public static int uri_market_google_play = 2132019195;

    private string() {
    }
  }
}
