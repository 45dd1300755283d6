/*
 * Hilt module in the singleton component that binds Base64Encryptor and Md5Encryptor to their
 * internal implementations. Callers inject only the interfaces and never see the Impl classes.
 */
package pl.valraren.library.encryptor.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.library.encryptor.Base64Encryptor
import pl.valraren.library.encryptor.Md5Encryptor
import pl.valraren.library.encryptor.internal.Base64EncryptorImpl
import pl.valraren.library.encryptor.internal.Md5EncryptorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface EncryptorModule {

    @Binds
    fun bindBase64Encryptor(impl: Base64EncryptorImpl): Base64Encryptor

    @Binds
    fun bindMd5Encryptor(impl: Md5EncryptorImpl): Md5Encryptor
}
