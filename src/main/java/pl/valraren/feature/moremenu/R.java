package pl.valraren.feature.moremenu;

public final class R {
  private R() {
  }

  public static final class navigation {
    public static int nav_graph_more_menu = 2131820560;

    private navigation() {
    }
  }

  public static final class id {
    public static int bottom_space = 2131362047;

    public static int loading = 2131362854;

    public static int more_menu_fragment = 2131362945;

    public static int more_menu_items_recycler_view = 2131362946;

    public static int more_menu_list_item = 2131362947;

    public static int nav_graph_more_menu = 2131362997;

    public static int top_navbar = 2131363781;

    private id() {
    }
  }

  public static final class string {
    public static int moreMenu_listItem_contact_label = 2132018193;

    private string() {
    }
  }

  public static final class layout {
    public static int fragment_more_menu = 2131558607;

    public static int item_list_more_menu = 2131558672;

    private layout() {
    }
  }
}
