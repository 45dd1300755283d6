/*
 * Binds Clock to SystemClock in the singleton graph, so anything injecting Clock gets SystemClock
 * built by its @Inject constructor.
 */
package pl.valraren.core.datetime.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.core.datetime.Clock
import pl.valraren.core.datetime.SystemClock

@Module
@InstallIn(SingletonComponent::class)
abstract class DateTimeModule {

    @Binds
    abstract fun bindClock(clock: SystemClock): Clock
}
