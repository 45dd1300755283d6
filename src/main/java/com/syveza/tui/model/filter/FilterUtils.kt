/*
 * Recursively deselects editable filters, their options and nested filters, leaving each
 * non-editable filter's whole subtree untouched.
 */
@file:JvmName("FilterKt")

package com.syveza.tui.model.filter

fun resetFilters(filters: List<Filter>) {
    filters.filter { it.editable }.forEach { filter ->
        filter.selected = false
        filter.options.forEach { option -> option.selected = false }
        resetFilters(filter.filters)
    }
}
