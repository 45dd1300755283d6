package pl.valraren.library.di.feature

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

/**
 * The component of a feature flow (login, complaint, FAQ, ...): a child of the singleton
 * component whose [FeatureScope] bindings live until [FeatureComponentManager.clearComponent].
 */
@FeatureScope
@DefineComponent(parent = SingletonComponent::class)
interface FeatureComponent {

    @DefineComponent.Builder
    interface Builder {
        fun build(): FeatureComponent
    }
}
