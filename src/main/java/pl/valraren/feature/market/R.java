package pl.valraren.feature.market;

public final class R {
  private R() {
  }

  public static final class id {
    public static int deeplink_market_fragment=0x7f0a0208;

    public static int deeplink_market_selection_fragment=0x7f0a0209;

    public static int market_fragment=0x7f0a043a;

    public static int market_selection_fragment=0x7f0a043b;

    public static int nav_graph_market=0x7f0a04b4;

    public static int to_market_selection_fragment=0x7f0a07a2;

    private id() {
    }
  }

  public static final class navigation {
    public static int nav_graph_market=0x7f11000e;

    private navigation() {
    }
  }
}
