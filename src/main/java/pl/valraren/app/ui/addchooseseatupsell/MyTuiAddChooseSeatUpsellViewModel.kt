/*
 * Connects the shared choose-seat upsell view model to the MyTui upsells repository, injecting the
 * application context and that repository.
 */
package pl.valraren.app.ui.addchooseseatupsell

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.app.repositories.MyTuiUpsellsRepository

class MyTuiAddChooseSeatUpsellViewModel @Inject constructor(
    @ApplicationContext context: Context,
    upsellRepository: MyTuiUpsellsRepository
) : AddChooseSeatUpsellViewModel(context, upsellRepository)
