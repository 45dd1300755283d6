/*
 * Gives ArrayList of SearchCriteriaResource its own type name and adds no members.
 */
package com.syveza.tui.model;

import java.util.ArrayList;

import pl.valraren.library.repositories.data.model.SearchCriteriaResource;

public class SearchCriteriaList extends ArrayList<SearchCriteriaResource> {
}
