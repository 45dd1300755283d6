// Stand-in for Textoo (org.bluecabin.textoo:textoo), which no registry serves: only the members this
// app calls.
package org.bluecabin.textoo;

import android.view.View;

/** Handles a tap on a link; returns true when the tap is consumed, false lets the link open. */
public interface LinksHandler {
    boolean onClick(View view, String url);
}
