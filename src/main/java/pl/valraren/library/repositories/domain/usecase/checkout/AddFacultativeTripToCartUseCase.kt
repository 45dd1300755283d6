/*
 * Adds an optional trip to the checkout cart through the checkout repository, then keeps a local
 * copy of the chosen products in the user cart repository. The remote call runs first. The local
 * copy is written only if that call returns, and the status it returns is the use case's result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.AddFacultativeTripToCartData
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripAddedToCart
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip

class AddFacultativeTripToCartUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutUserCartRepository: CheckoutUserCartRepository,
) : UseCase<AddFacultativeTripToCartUseCase.Input, Result<FacultativeTripAddedToCart.Status>> {

    data class Input(
        val tripUuid: String,
        val addFacultativeTripToCartData: AddFacultativeTripToCartData,
    )

    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(
        input: Input
    ): Result<FacultativeTripAddedToCart.Status> = result {
        /**
         * The also block keeps the Status from addFacultativeTripToCart as the returned value, so
         * the local save does not change what the caller gets; if the remote call throws, the save
         * never runs.
         */
        checkoutRepository.addFacultativeTripToCart(
            tripUuid = input.tripUuid, addFacultativeTripToCartData = input.addFacultativeTripToCartData,
        ).also {
            // The trip UUID serves both as the storage key and as the stored activityUuid, so the
            // two always match.
            checkoutUserCartRepository.saveSelectedFacultativeTrip(
                activityUuid = input.tripUuid,
                trip = SelectedFacultativeTrip(
                    activityUuid = input.tripUuid,
                    selectedProducts = input.addFacultativeTripToCartData.products.associate {
                        it.productId to SelectedFacultativeTrip.SelectedProducts(
                            topPrice = it.topPrice,
                            discountedPrice = it.discountedPrice,
                            originalPrice = it.price.toDouble(),
                            quantity = it.quantity,
                        )
                    },
                )
            )
        }
    }
}
