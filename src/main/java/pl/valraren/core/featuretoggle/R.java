package pl.valraren.core.featuretoggle;

public final class R {
  private R() {
  }

  public static final class bool {
    public static int CERTIFICATE_PINNING_ENABLED = 2131034112;

    public static int DARK_MODE_ENABLED = 2131034113;

    public static int INBOX_ENABLED = 2131034114;

    public static int MULTI_ROOM_ENABLED = 2131034115;

    public static int TWO_STEP_LOGIN_ENABLED = 2131034116;

    private bool() {
    }
  }
}
