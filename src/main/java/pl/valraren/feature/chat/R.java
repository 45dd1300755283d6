package pl.valraren.feature.chat;

public final class R {
  private R() {}

  public static final class dimen {
    public static int chat_corner_non_rounded_size=0x7f070081;

    public static int chat_corner_rounded_size=0x7f070082;

    public static int chat_horizontal_margin_size=0x7f070083;

    public static int chat_horizontal_margin_size_none=0x7f070084;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_chat_unavailable=0x7f080200;

    private drawable() {}
  }

  public static final class id {
    public static int activity_nav_host_fragment=0x7f0a0053;

    public static int app_deeplink_reservation_details_chat=0x7f0a008f;

    public static int barrier=0x7f0a00e0;

    public static int bottom_barrier=0x7f0a00fc;

    public static int card_view_container=0x7f0a0139;

    public static int chat_fragment=0x7f0a0153;

    public static int chat_input_message=0x7f0a0154;

    public static int chat_message_view=0x7f0a0155;

    public static int chat_recycler_view=0x7f0a0156;

    public static int chat_reply_unavailable_button=0x7f0a0157;

    public static int chat_reply_unavailable_container=0x7f0a0158;

    public static int chat_reply_unavailable_message=0x7f0a0159;

    public static int content_container=0x7f0a01bc;

    public static int date=0x7f0a01e1;

    public static int divider_grayscale=0x7f0a0280;

    public static int error_icon=0x7f0a02c6;

    public static int error_text=0x7f0a02c8;

    public static int loading=0x7f0a0426;

    public static int message=0x7f0a0460;

    public static int nav_graph_chat=0x7f0a04aa;

    public static int root_view=0x7f0a065d;

    public static int screen_state_error=0x7f0a0671;

    public static int time=0x7f0a0759;

    public static int top_navbar=0x7f0a07c5;

    private id() {}
  }

  public static final class layout {
    public static int activity_chat=0x7f0d001f;

    public static int chat_date_view_item=0x7f0d0041;

    public static int chat_message_view_item=0x7f0d0042;

    public static int fragment_chat=0x7f0d00af;

    public static int view_chat_message=0x7f0d01ad;

    private layout() {}
  }

  public static final class navigation {
    public static int nav_graph_chat=0x7f110004;

    private navigation() {}
  }

  public static final class raw {
    public static int anim_lottie_chat_message_progress=0x7f130000;

    private raw() {}
  }
}
