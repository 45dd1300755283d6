/*
 * Binds the shared temporary seat preview logic to the MyTuiUpsellsRepository through constructor
 * injection.
 */
package pl.valraren.app.ui.seatpreview

import javax.inject.Inject
import pl.valraren.app.repositories.MyTuiUpsellsRepository

class MyTuiTempSeatPreviewViewModel @Inject constructor(upsellRepository: MyTuiUpsellsRepository) :
    TempSeatPreviewViewModel(upsellRepository)
