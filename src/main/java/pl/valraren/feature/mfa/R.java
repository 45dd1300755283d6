package pl.valraren.feature.mfa;

public final class R {
  private R() {
  }

  public static final class id {
    public static int deeplink_mfa_picker_fragment = 0x7f0a020a;

    public static int mfa_picker = 0x7f0a0471;

    public static int nav_graph_checkout = 0x7f0a04ab;

    private id() {
    }
  }

  public static final class navigation {
    public static int nav_graph_mfa = 0x7f11000f;

    private navigation() {
    }
  }
}
