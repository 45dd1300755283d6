/*
 * Hilt module in the singleton component that binds DateTimeFormatter and ColorParser to their
 * implementation classes. Callers inject only the interfaces.
 */
package pl.valraren.library.format.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.library.format.color.ColorParser
import pl.valraren.library.format.color.ColorParserImpl
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.DateTimeFormatterImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface FormatModule {

    @Binds
    fun bindDateTimeFormatter(impl: DateTimeFormatterImpl): DateTimeFormatter

    @Binds
    fun bindColorParser(impl: ColorParserImpl): ColorParser
}
