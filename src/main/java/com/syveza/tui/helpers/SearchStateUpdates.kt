package com.syveza.tui.helpers

import com.syveza.tui.utils.SearchCacheHelper

/**
 * Applies [update] to the cached search. A single edit (notifying on) is stored at once; during a
 * bulk update (notifying off) the caller stores the cache once at the end.
 */
fun updateSearchState(searchCacheHelper: SearchCacheHelper, isNotifyingEnabled: Boolean, update: (SearchCacheHelper) -> Unit) {
    update(searchCacheHelper)
    if (isNotifyingEnabled) searchCacheHelper.save()
}
