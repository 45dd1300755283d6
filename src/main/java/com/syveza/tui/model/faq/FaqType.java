/*
 * Kinds of FAQ row; FaqListViewModel exposes their ordinals, so the order matters.
 */
package com.syveza.tui.model.faq;

public enum FaqType {
    FAQ_HEADER,
    FAQ_CONTENT
}
