package pl.valraren.library.notifications;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int large_notification_icon_size = 2131165570;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_notification_big = 2131231374;

    public static int ic_notification_default = 2131231376;

    public static int ic_notification_small = 2131231378;

    private drawable() {
    }
  }

  public static final class string {
    public static int notification_channel_offers = 2132018300;

    public static int notification_default_group_name = 2132018301;

    private string() {
    }
  }
}
