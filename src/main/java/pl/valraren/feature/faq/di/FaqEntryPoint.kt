package pl.valraren.feature.faq.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.domain.usecase.faq.GetFaqUseCase

/**
 * The FAQ use cases of the feature component, so the category and topic screens share one cached
 * FAQ while the feature runs.
 */
@EntryPoint
@InstallIn(FeatureComponent::class)
internal interface FaqEntryPoint {

    fun getFaqUseCase(): GetFaqUseCase
}
