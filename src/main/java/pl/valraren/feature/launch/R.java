package pl.valraren.feature.launch;

public final class R {
  private R() {
  }

  public static final class id {
    public static int deeplink_launch_fragment = 2131362310;

    public static int launch_fragment = 2131362819;

    public static int nav_graph_launch = 2131362994;

    private id() {
    }
  }

  public static final class navigation {
    public static int nav_graph_launch = 2131820556;

    private navigation() {
    }
  }
}
