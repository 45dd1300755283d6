package pl.valraren.feature.marketingbanner;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int marketing_banner_corner_radius = 0x7f070327;

    public static int marketing_banner_elevation = 0x7f070328;

    public static int marketing_banner_icon_size = 0x7f070329;

    public static int marketing_banner_progress_anim_size = 0x7f07032a;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_arrow_blue = 0x7f0801cc;

    private drawable() {
    }
  }

  public static final class id {
    public static int banner_container = 0x7f0a00d9;

    public static int banner_icon = 0x7f0a00db;

    public static int body_text = 0x7f0a00ea;

    public static int end_icon = 0x7f0a02be;

    public static int marketing_banners_recycler_view = 0x7f0a043d;

    public static int progress_animation = 0x7f0a05b5;

    public static int start_icon = 0x7f0a06fd;

    private id() {
    }
  }

  public static final class layout {
    public static int marketing_banner_view = 0x7f0d013a;

    public static int marketing_banners_view = 0x7f0d013b;

    private layout() {
    }
  }
}
