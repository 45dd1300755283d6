// Stand-in for Textoo (org.bluecabin.textoo:textoo), which no registry serves: only the members this
// app calls. config(textView) collects the steps, apply() runs them on the view's text.
package org.bluecabin.textoo;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.bluecabin.textoo.impl.ClickableSpanWrapper;

public final class Textoo {
    private Textoo() {
    }

    public static Configurator config(TextView view) {
        return new Configurator(view);
    }

    public static final class Configurator {
        private final TextView view;
        private boolean linkifyWebUrls;
        private final List<LinksHandler> handlers = new ArrayList<>();

        Configurator(TextView view) {
            this.view = view;
        }

        /** Turns plain web addresses in the text into links. */
        public Configurator linkifyWebUrls() {
            linkifyWebUrls = true;
            return this;
        }

        /** Every link of the text goes to the handler first; it opens only if no handler consumes the tap. */
        public Configurator addLinksHandler(LinksHandler handler) {
            handlers.add(handler);
            return this;
        }

        public TextView apply() {
            SpannableString text = new SpannableString(view.getText());
            if (linkifyWebUrls) {
                Linkify.addLinks(text, Linkify.WEB_URLS);
            }
            for (LinksHandler handler : handlers) {
                for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    String link = span instanceof URLSpan
                            ? ((URLSpan) span).getURL()
                            : text.subSequence(start, end).toString();
                    text.removeSpan(span);
                    text.setSpan(new ClickableSpanWrapper(span, widget -> handler.onClick(widget, link)),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            view.setText(text);
            if (linkifyWebUrls || !handlers.isEmpty()) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return view;
        }
    }
}
