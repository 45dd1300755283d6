package com.syveza.tui.ui.offer.gallery;

public interface ImageClickListener {

    /**
     * Called with the position of the selected page.
     */
    void onPageSelected(int position);
}
