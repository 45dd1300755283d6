/*
 * Binds DeviceInfo to AndroidDeviceInfo in the singleton graph, so anything injecting DeviceInfo
 * gets the Android-backed details.
 */
package pl.valraren.core.device.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.core.device.AndroidDeviceInfo
import pl.valraren.core.device.DeviceInfo

@Module
@InstallIn(SingletonComponent::class)
abstract class DeviceInfoModule {

    @Binds
    abstract fun bindDeviceInfo(deviceInfo: AndroidDeviceInfo): DeviceInfo
}
