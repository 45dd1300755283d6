package pl.valraren.library.map;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int hotel_pin = 2131231162;

    private drawable() {
    }
  }
}
