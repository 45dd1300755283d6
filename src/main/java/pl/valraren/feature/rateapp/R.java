package pl.valraren.feature.rateapp;

public final class R {

    private R() {
    }

    public static final class layout {
        public static int fragment_rate_app = 2131558616;

        private layout() {
        }
    }

    public static final class id {
        public static int content_container = 2131362236;
        public static int deeplink_rate_app_dialog_fragment = 2131362317;
        public static int email_input = 2131362484;
        public static int nav_graph_rate_app = 2131363001;
        public static int rate_app_dialog_fragment = 2131363272;
        public static int review_input = 2131363397;
        public static int scroll_view = 2131363447;
        public static int send_button = 2131363499;
        public static int snackbar_container = 2131363534;
        public static int star_rating = 2131363572;
        public static int title = 2131363688;
        public static int top_navbar = 2131363781;

        private id() {
        }
    }

    public static final class navigation {
        public static int nav_graph_rate_app = 2131820564;

        private navigation() {
        }
    }
}
