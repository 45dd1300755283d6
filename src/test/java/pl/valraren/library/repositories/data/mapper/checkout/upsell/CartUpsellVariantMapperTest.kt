package pl.valraren.library.repositories.data.mapper.checkout.upsell

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellCartResponse
import pl.valraren.library.repositories.di.NetworkingModule
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellStatus
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

/**
 * The checkout cart's upsells as the backend sends them (read with the app's Gson) mapped to the domain: the
 * backend's types folded into the app's, unknown types left out, and a cart that is not "Success" refused.
 */
class CartUpsellVariantMapperTest {

    /**
     * The Gson from NetworkingModule is used, so whatever adapters it registers apply here as they
     * do in the app.
     */
    private fun cart(json: String) = NetworkingModule.provideGson().fromJson(json, UpsellCartResponse::class.java)

    /**
     * A null status is written as JSON null, not as the string "null": status?.let gives null, and
     * the template prints it unquoted.
     */
    private fun variant(id: String, type: String, status: String?) =
        """{"upsellId":"$id","upsellType":"$type","status":${status?.let { "\"$it\"" }},"hidden":false,"price":120.5,"selected":true,"roomIndex":1}"""

    @Test
    fun `a successful cart keeps the variants of known types, with their type folded and status read`() {
        val variants = cart(
            """{"action":"PUT","status":"Success","upsellVariants":[${variant("b1", "BAGGAGE", "ordered")},""" +
                """${variant("i1", "INSURANCE_OPTIMAL_PL", null)},${variant("x1", "LOUNGE_ACCESS", "available")}]}""",
        ).toDomain()

        // BAGGAGE maps to BAGGAGE_CHECKED, INSURANCE_OPTIMAL_PL to INSURANCE, and the null status
        // to UNKNOWN. LOUNGE_ACCESS is dropped, so two of the three variants remain.
        assertEquals(
            listOf(
                CartUpsellVariant("b1", CheckoutUpsellType.BAGGAGE_CHECKED, CheckoutUpsellStatus.ORDERED, false, 120.5, true, 1),
                CartUpsellVariant("i1", CheckoutUpsellType.INSURANCE, CheckoutUpsellStatus.UNKNOWN, false, 120.5, true, 1),
            ),
            variants,
        )
    }

    @Test
    fun `a cart whose status is not success is refused`() {
        assertTrue(runCatching { cart("""{"status":"Failed","upsellVariants":[${variant("b1", "BAGGAGE", "sold")}]}""").toDomain() }
            .exceptionOrNull() is IllegalStateException)
    }
}
