package pl.valraren.feature.mytui;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int app_deeplink_my_tui = 0x7f0a008b;

    public static int deeplink_my_tui_fragment = 0x7f0a020b;

    public static int my_tui_fragment = 0x7f0a049f;

    public static int nav_graph_my_tui = 0x7f0a04b6;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_my_tui = 0x7f0d00d0;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph_my_tui = 0x7f110011;
  }
}
