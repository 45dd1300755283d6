package com.syveza.tui.ui.offer.gallery;

public interface ImageClickListener {

    /**
     * Called with the position of the clicked image.
     */
    void onImageClick(int position);
}
