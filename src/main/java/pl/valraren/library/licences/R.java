package pl.valraren.library.licences;

public final class R {
  private R() {
  }

  public static final class bool {
    public static int isWindowLightStatusBarEnabled = 2131034123;

    private bool() {
    }
  }

  public static final class string {
    public static int oss_licences_menu_activity_title = 2132018395;

    private string() {
    }
  }

  public static final class style {
    public static int LicencesActivityStyle = 2132083102;

    public static int ToolbarNavigationButtonStyle = 2132083673;

    public static int ToolbarStyle = 2132083674;

    private style() {
    }
  }

  public static final class transition {
    public static int transition = 2132213760;

    private transition() {
    }
  }
}
