/*
 * Immutable display state for a hotel card's offer section: current and old prices as strings, an
 * insurance entry, and a loading panel whose defaults start it visible, loading and showing an
 * in-progress button.
 */
package pl.valraren.feature.hotelcard.main.model

data class HotelCardYourOfferUiModel(
	val pricePerPerson: String = "",
	val oldPricePerPerson: String = "",
	val fullPrice: String = "",
	val oldFullPrice: String = "",
	val isInsuranceVisible: Boolean = true,
	val insurance: HotelCardInsuranceUiModel = HotelCardInsuranceUiModel(),
	val isLoadingStateVisible: Boolean = true,
	val isLoading: Boolean = true,
	val loadingStateSubheading: String = "",
	val isLoadingStateButtonVisible: Boolean = true,
	val loadingStateButtonText: String = "",
	val loadingStateButtonAction: LoadingStateButtonAction? = LoadingStateButtonAction.LOADING_IN_PROGRESS,
) {

	/**
	 * Possible roles for the loading panel's button; the field that holds one is nullable.
	 */
	enum class LoadingStateButtonAction {

		LOADING_IN_PROGRESS,
		TRY_AGAIN,
		TO_CONFIGURATOR
	}

	data class HotelCardInsuranceUiModel(
		val code: String = "",
		val label: String = "",
		val price: String = "",
		val oldPrice: String = "",
	)
}
