package pl.valraren.core.deeplink;

public final class R {
  private R() {
  }

  public static final class string {
    public static int deep_link_scheme = 2132017613;

    private string() {
    }
  }
}
