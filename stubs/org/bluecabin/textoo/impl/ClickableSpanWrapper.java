// Stand-in for Textoo (org.bluecabin.textoo:textoo), which no registry serves. The app reads the
// fields wrapped and handleClick by reflection (com.syveza.tui.utils.UrlHelper), so they keep
// those names and types.
package org.bluecabin.textoo.impl;

import android.text.style.ClickableSpan;
import android.view.View;

import scala.Function1;

/** A link whose taps go to handleClick; the wrapped span runs only when handleClick returns false. */
public class ClickableSpanWrapper extends ClickableSpan {
    private final ClickableSpan wrapped;
    private final Function1<View, Object> handleClick;

    public ClickableSpanWrapper(ClickableSpan wrapped, Function1<View, Object> handleClick) {
        this.wrapped = wrapped;
        this.handleClick = handleClick;
    }

    @Override
    public void onClick(View widget) {
        if (!Boolean.TRUE.equals(handleClick.apply(widget))) {
            wrapped.onClick(widget);
        }
    }
}
