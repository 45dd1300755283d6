/*
 * Turns library OpinionResource objects into app-side Opinion objects holding five string fields:
 * author, date, description, label and rating. The public from maps a whole list through the
 * private single-item from. The setters let callers change any field afterward.
 */
package com.syveza.tui.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Opinion {

    /**
     * Each field stays null unless from or its setter assigns it.
     */
    private String author = null;
    private String date = null;
    private String description = null;
    private String label = null;
    private String rating = null;

    /**
     * Returns a new list with one Opinion per input element, in the same order; an empty input
     * gives an empty list. A null input throws NullPointerException when the for-each loop starts.
     */
    public static List<Opinion> from(List<pl.valraren.library.repositories.data.model.OpinionResource> opinionList) {
        List<Opinion> resultList = new ArrayList<>();

        for (pl.valraren.library.repositories.data.model.OpinionResource opinion : opinionList) {
            resultList.add(from(opinion));
        }

        return resultList;
    }

    @NonNull
    private static Opinion from(pl.valraren.library.repositories.data.model.OpinionResource opinion) {
        Opinion result = new Opinion();
        result.author = opinion.getAuthor();
        result.date = opinion.getDate();
        result.description = opinion.getDescription();
        result.label = opinion.getLabel();
        result.rating = opinion.getRating();

        return result;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
