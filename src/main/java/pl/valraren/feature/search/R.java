package pl.valraren.feature.search;

public final class R {
    private R() {}

    public static final class id {

        public static int deeplink_search_airport_picker_fragment = 0x7f0a0210;

        public static int deeplink_search_airports_picker_fragment = 0x7f0a0211;

        public static int deeplink_search_destination_picker_fragment = 0x7f0a0212;

        public static int deeplink_search_hotel_search_fragment = 0x7f0a0213;

        public static int deeplink_search_participants_picker_fragment = 0x7f0a0214;

        public static int deeplink_search_period_picker_fragment = 0x7f0a0215;

        public static int deeplink_search_stay_length_picker_fragment = 0x7f0a0216;

        public static int nav_graph_search_period_picker = 0x7f0a04c1;

        public static int search_airport_picker = 0x7f0a067a;

        public static int search_airports_picker = 0x7f0a067b;

        public static int search_destination_picker = 0x7f0a0680;

        public static int search_hotel_search = 0x7f0a0684;

        public static int search_participants_picker = 0x7f0a0686;

        public static int search_period_picker = 0x7f0a0687;

        public static int search_stay_length_picker = 0x7f0a068a;

        private id() {}
    }

    public static final class navigation {

        public static int nav_graph_search = 0x7f11001c;

        private navigation() {}
    }
}
