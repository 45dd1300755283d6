/*
 * Supplies the currently selected search duration to whoever asks.
 */
package app.search.providers;

import pl.valraren.app.model.SearchDurationData;

public interface SearchDurationProvider {

    SearchDurationData getSelectedDuration();

}
