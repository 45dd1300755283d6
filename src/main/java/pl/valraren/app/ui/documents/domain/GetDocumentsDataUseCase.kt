package pl.valraren.app.ui.documents.domain

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.NewMyTuiRepository
import pl.valraren.library.repositories.domain.model.ParticipantsDocumentsModel

/**
 * Loads the documents form of a reservation (input: reservation number); the repository call runs
 * on io and the result arrives on main.
 */
class GetDocumentsDataUseCase @Inject constructor(
    private val repository: NewMyTuiRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<String, Single<ParticipantsDocumentsModel>> {

    override fun run(input: String): Single<ParticipantsDocumentsModel> =
        repository.getDocumentsData(input)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
}
