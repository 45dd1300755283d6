// Stand-in for the R class of castorflex's CircularProgressBar library (not served by any
// registry): its default values live in the app's res/values/*_libs.xml, so these are the app's ids.
package fr.castorflex.android.circularprogressbar;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int cpb_default_color = com.syveza.tui.R.color.cpb_default_color;
    }

    public static final class dimen {
        public static final int cpb_default_stroke_width = com.syveza.tui.R.dimen.cpb_default_stroke_width;
    }

    public static final class integer {
        public static final int cpb_default_min_sweep_angle = com.syveza.tui.R.integer.cpb_default_min_sweep_angle;
        public static final int cpb_default_max_sweep_angle = com.syveza.tui.R.integer.cpb_default_max_sweep_angle;
    }

    public static final class string {
        public static final int cpb_default_sweep_speed = com.syveza.tui.R.string.cpb_default_sweep_speed;
        public static final int cpb_default_rotation_speed = com.syveza.tui.R.string.cpb_default_rotation_speed;
    }
}
