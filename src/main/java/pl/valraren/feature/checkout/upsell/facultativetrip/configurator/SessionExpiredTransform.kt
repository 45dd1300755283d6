package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

// Removes the session banner once the session has run out.
internal data object SessionExpiredTransform : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState =
        prev.copy(sessionBannerUiModel = null)
}
