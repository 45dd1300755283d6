/*
 * A title choice held as a code plus a display name, built either from a SupportedTitleResponse or
 * as a hint entry.
 */
package com.syveza.tui.model.userprofile;

import android.content.Context;

import com.syveza.tui.R;

import pl.valraren.library.repositories.data.model.customer.SupportedTitleResponse;

public class SupportedTitle {

    private String code;
    private String name;

    public SupportedTitle() {
    }

    public SupportedTitle(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Builds a hint entry with an empty code and the localized R.string.choose text as its name;
     * the Context is needed only to resolve that string.
     */
    public static SupportedTitle createHintSupportTitle(Context appContext) {
        return new SupportedTitle("", appContext.getString(R.string.choose));
    }

    public static SupportedTitle from(SupportedTitleResponse titleResource) {
        SupportedTitle title = new SupportedTitle();
        title.code = titleResource.getCode();
        title.name = titleResource.getName();
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
