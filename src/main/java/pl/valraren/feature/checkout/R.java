package pl.valraren.feature.checkout;

public final class R {
  private R() {}

  public static final class id {
    public static int app_deeplink_checkout = 0x7f0a0088;

    public static int checkout_error = 0x7f0a0162;

    public static int checkout_launch = 0x7f0a0163;

    public static int checkout_main = 0x7f0a0164;

    public static int checkout_payment_confirmation = 0x7f0a0165;

    public static int checkout_payment_transaction = 0x7f0a0166;

    public static int checkout_price_summary = 0x7f0a0167;

    public static int checkout_success = 0x7f0a0168;

    public static int checkout_travel_card = 0x7f0a0169;

    public static int checkout_travel_details = 0x7f0a016a;

    public static int deeplink_checkout_fragment = 0x7f0a01fd;

    public static int facultative_trip_configurator = 0x7f0a02d8;

    public static int facultative_trip_description = 0x7f0a02d9;

    public static int facultative_trip_details = 0x7f0a02da;

    public static int nav_graph_checkout = 0x7f0a04ab;

    public static int personal_data_processing_details = 0x7f0a0578;

    public static int plane_seat_legend = 0x7f0a058b;

    public static int plane_seat_map = 0x7f0a058c;

    public static int single_choice_picker = 0x7f0a06c3;

    public static int to_checkout_error = 0x7f0a0779;

    public static int to_checkout_main = 0x7f0a077a;

    public static int to_checkout_payment_confirmation = 0x7f0a077b;

    public static int to_checkout_payment_transaction = 0x7f0a077c;

    public static int to_checkout_price_summary = 0x7f0a077d;

    public static int to_checkout_success = 0x7f0a077e;

    public static int to_checkout_travel_card = 0x7f0a077f;

    public static int to_checkout_travel_details = 0x7f0a0780;

    public static int to_facultative_trip_configurator = 0x7f0a0789;

    public static int to_facultative_trip_description = 0x7f0a078a;

    public static int to_facultative_trip_details = 0x7f0a078b;

    public static int to_personal_data_processing_details = 0x7f0a07a4;

    public static int to_plane_seat_legend = 0x7f0a07a5;

    public static int to_plane_seat_map = 0x7f0a07a6;

    public static int to_single_choice_picker = 0x7f0a07b1;

    private id() {}
  }

  public static final class navigation {
    public static int nav_graph_checkout = 0x7f110005;

    private navigation() {}
  }
}
