package pl.valraren.feature.faq;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int activity_nav_host_fragment = 2131361875;

    public static int category_recycler_view = 2131362108;

    public static int deeplink_faq_category_fragment = 2131362306;

    public static int fragment_faq_category = 2131362605;

    public static int fragment_faq_topic = 2131362606;

    public static int loading = 2131362854;

    public static int nav_graph_faq = 2131362990;

    public static int root_view = 2131363421;

    public static int screen_state_error = 2131363441;

    public static int to_faq_topic_fragment = 2131363724;

    public static int top_navbar = 2131363781;

    public static int topic_recycler_view = 2131363785;
  }

  public static final class layout {
    private layout() {}

    public static int activity_faq = 2131558438;

    public static int fragment_faq_category = 2131558593;

    public static int fragment_faq_topic = 2131558594;

    public static int item_category = 2131558654;

    public static int item_topic = 2131558684;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph_faq = 2131820552;
  }
}
