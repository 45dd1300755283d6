/*
 * Loads the FAQ from FaqRepository through an in-memory cache kept inside the use case, and
 * returns it wrapped in a Result.
 */
package pl.valraren.library.repositories.domain.usecase.faq

import javax.inject.Inject
import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.di.feature.FeatureScope
import pl.valraren.library.repositories.FaqRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.faq.Faq

@FeatureScope
class GetFaqUseCase @Inject constructor(
  private val repository: FaqRepository
) : UseCase<Unit, Result<Faq>> {
  /**
   * The cache is keyed by Unit, so it has only one key, and it lives as long as this scoped
   * instance does.
   */
  private val faq: Cache<Unit, Faq> = InMemoryCache()

  override suspend operator fun invoke(input: Unit) = result {
    faq.cacheOrGet(input) { repository.getFaq() }
  }
}
