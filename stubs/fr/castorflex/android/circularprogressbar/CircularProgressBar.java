// Stand-in for castorflex's CircularProgressBar (fr.castorflex.android.circularprogressbar:library),
// which no registry serves: an indeterminate progress bar drawn by CircularProgressDrawable.
package fr.castorflex.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // Always the default look: unlike the library, this constructor reads no cpb_*
            // attributes from attrs.
            setIndeterminateDrawable(new CircularProgressDrawable.Builder(context).build());
        }
        setIndeterminate(true);
    }
}
