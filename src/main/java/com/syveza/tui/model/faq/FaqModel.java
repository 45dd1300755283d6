/*
 * Common view of a FAQ row: header text, an optional body, and the row kind.
 */
package com.syveza.tui.model.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FaqModel {

    @NonNull
    String getHeader();

    @Nullable
    String getContent();

    @NonNull
    FaqType getFaqType();
}
