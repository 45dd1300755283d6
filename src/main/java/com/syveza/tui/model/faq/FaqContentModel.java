/*
 * Holds a single FAQ question and its answer as a content row. The question becomes the row header
 * and the answer becomes the row body.
 */
package com.syveza.tui.model.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.library.repositories.data.model.faq.FaqTopicResponse;

public class FaqContentModel implements FaqModel {

    private String question;
    private String answer;

    /**
     * Private, so instances come only from from.
     */
    private FaqContentModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    /**
     * Copies the topic's question and answer as they are, with no checks.
     */
    public static FaqContentModel from(FaqTopicResponse resource) {
        return new FaqContentModel(resource.getQuestion(), resource.getAnswer());
    }

    @NonNull
    @Override
    public String getHeader() {
        return question;
    }

    /**
     * Returns the stored answer unchanged, so a topic without an answer yields null here.
     */
    @Nullable
    @Override
    public String getContent() {
        return answer;
    }

    @NonNull
    @Override
    public FaqType getFaqType() {
        return FaqType.FAQ_CONTENT;
    }
}
