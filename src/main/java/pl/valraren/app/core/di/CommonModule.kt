/*
 * Hilt module in the singleton component binding RxSchedulers to AndroidRxSchedulers and
 * LocaleProvider to TuiLocaleProvider, so injecting either interface yields that implementation.
 */
package pl.valraren.app.core.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.app.core.LocaleProvider
import pl.valraren.app.core.TuiLocaleProvider
import pl.valraren.app.core.rx.AndroidRxSchedulers
import pl.valraren.app.core.rx.RxSchedulers

@Module
@InstallIn(SingletonComponent::class)
interface CommonModule {

    @Binds
    fun bindRxSchedulers(impl: AndroidRxSchedulers): RxSchedulers

    @Binds
    fun bindLocaleProvider(impl: TuiLocaleProvider): LocaleProvider

}
