package pl.valraren.feature.webview;

public final class R {
  private R() { }

  public static final class navigation {
    public static int nav_graph_webview = 0x7f11001f;

    private navigation() { }
  }

  public static final class id {
    public static int deeplink_webview_fragment = 0x7f0a0218;

    public static int nav_graph_webview = 0x7f0a04c4;

    public static int webview_fragment = 0x7f0a0868;

    private id() { }
  }
}
