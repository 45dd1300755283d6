/*
 * Holds a FAQ category title as a header row that has no body.
 */
package com.syveza.tui.model.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.library.repositories.data.model.faq.FaqCategoryResponse;

public class FaqHeaderModel implements FaqModel {

    private String header;

    private FaqHeaderModel(String header) {
        this.header = header;
    }

    /**
     * Keeps only the category title; the category's topics are turned into rows by
     * FaqListViewModel.
     */
    public static FaqHeaderModel from(FaqCategoryResponse resource) {
        return new FaqHeaderModel(resource.getTitle());
    }

    @NonNull
    @Override
    public String getHeader() {
        return header;
    }

    /**
     * Always null, because a header row has no body text.
     */
    @Nullable
    @Override
    public String getContent() {
        return null;
    }

    @NonNull
    @Override
    public FaqType getFaqType() {
        return FaqType.FAQ_HEADER;
    }
}
