package pl.valraren.library.repositories;

public final class R {

    private R() {
    }

    public static final class raw {

        public static int release_notes_cz = 0x7f1301ef;
        public static int release_notes_pl = 0x7f1301f0;

        private raw() {
        }
    }
}
