/*
 * Wraps the repository's information request as a legacy use case that subscribes on the io
 * scheduler and delivers results on the main scheduler.
 */
package pl.valraren.app.ui.mytui

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.app.model.mytui.MyTuiInformationModel
import pl.valraren.architecture.legacy.LegacyUseCase

@Deprecated("Class should be removed when Login refactoring is finished.")
class LegacyGetMyTuiInformationUseCase @Inject constructor(
    private val schedulers: RxSchedulers,
    private val myTuiRepository: MyTuiRepository<Unit>,
) : LegacyUseCase<Unit, Single<MyTuiInformationModel>> {

    override fun run(input: Unit): Single<MyTuiInformationModel> {
        // The Unit input is ignored, and no request is sent until a caller subscribes to the
        // returned Single.
        return myTuiRepository.getInformationRx()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
    }
}
