package pl.valraren.feature.inbox.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadsUseCase

/**
 * The use cases of the feature component, shared by the screens of the feature while it runs.
 */
@EntryPoint
@InstallIn(FeatureComponent::class)
internal interface InboxEntryPoint {

    fun getInboxThreadsUseCase(): GetInboxThreadsUseCase
}
