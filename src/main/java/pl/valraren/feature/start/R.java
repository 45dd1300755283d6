package pl.valraren.feature.start;

public final class R {

    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int app_deeplink_start = 2131361937;
        public static int deeplink_start_fragment = 2131362327;
        public static int nav_graph_start = 2131363011;
        public static int start_fragment = 2131363580;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph_start = 2131820574;
    }
}
