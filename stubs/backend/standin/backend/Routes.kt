/*
 * Part of the backend stand-in (see BackendStandIn.kt): the table of endpoints, and the web pages,
 * images and documents the answers link to (under hostUrl).
 */
package standin.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets.ISO_8859_1
import javax.imageio.ImageIO
import kotlin.math.abs

internal class Routes(val data: DataSet, private val standIn: () -> BackendStandIn) {

    private val routes = mutableListOf<Route>()

    val catalog: Catalog get() = data.catalog

    fun all(): List<Route> {
        contentRoutes()
        searchRoutes()
        charterRoutes()
        hotelRoutes()
        accountRoutes()
        reservationRoutes()
        postBookingRoutes()
        checkoutRoutes()
        messageRoutes()
        webRoutes()
        return routes
    }

    fun get(api: Api, pattern: String, secured: Boolean = false, handler: (Call) -> Reply) = add(api, "GET", pattern, secured, handler)
    fun post(api: Api, pattern: String, secured: Boolean = false, handler: (Call) -> Reply) = add(api, "POST", pattern, secured, handler)
    fun put(api: Api, pattern: String, secured: Boolean = false, handler: (Call) -> Reply) = add(api, "PUT", pattern, secured, handler)
    fun delete(api: Api, pattern: String, secured: Boolean = false, handler: (Call) -> Reply) = add(api, "DELETE", pattern, secured, handler)

    private fun add(api: Api, method: String, pattern: String, secured: Boolean, handler: (Call) -> Reply) {
        routes += Route(api, method, pattern, secured, handler)
    }

    /** An image of the data set ("creakt-1"), served by the stand-in as a plain placeholder. */
    fun image(name: String?): String? = name?.let { "${standIn().hostUrl}img/$it.png" }

    fun web(path: String): String = standIn().hostUrl + path

    fun rest(path: String): String = standIn().baseUrl + path

    private fun webRoutes() {
        get(Api.WEB, "img/{name}") { call -> Reply(200, placeholderPng(call.path("name")), "image/png") }
        get(Api.WEB, "payment/{reservation}") { call -> paymentPage(call) }
        post(Api.WEB, "payment/{reservation}/pay") { call -> pay(call) }
        post(Api.WEB, "payment/{reservation}/cancel") { call -> cancel(call, "payment") }
        get(Api.WEB, "payment/{reservation}/paid") { call -> Reply.text(page(outcome(call), "<p id='status'>${esc(call.queryParam("status").orEmpty())}</p>"), HTML) }
        get(Api.WEB, "checkout/{order}") { call ->
            val cart = data.carts.values.firstOrNull { it.orderNumber == call.path("order") }
                ?: throw HttpError(404, "No order ${call.path("order")}")
            Reply.text(page("Zamówienie ${call.path("order")}", "<p>${cart.offer.hotel.name}, ${cart.offer.start} – ${cart.offer.end}</p>" +
                actions("checkout/${call.path("order")}")), HTML)
        }
        post(Api.WEB, "checkout/{order}/pay") { call ->
            val number = call.path("order")
            val reservation = data.reservation(number) ?: throw HttpError(404, "No order $number")
            reservation.paid += reservation.payments.indices.first { it !in reservation.paid }
            // As a payment provider does, it sends the browser back to a page whose query carries the outcome.
            Reply(303, ByteArray(0), HTML, listOf("Location" to web("checkout/$number/paid?status=SUCCESS")))
        }
        post(Api.WEB, "checkout/{reservation}/cancel") { call -> cancel(call, "checkout") }
        get(Api.WEB, "checkout/{order}/paid") { call ->
            Reply.text(page(outcome(call), "<p id='status'>${esc(call.queryParam("status").orEmpty())}</p><p>${esc(call.path("order"))}</p>"), HTML)
        }
        get(Api.WEB, "documents/{kind}/{reservation}") { call ->
            val reservation = data.reservation(call.path("reservation")) ?: throw HttpError(404, "No reservation")
            if (call.queryParam("token") != documentToken(reservation)) throw HttpError(403, "Link not valid")
            documentReply(call.path("kind"), reservation)
        }
        get(Api.WEB, "page/{name}") { call -> Reply.text(page(esc(call.path("name")), "<p>${esc(call.path("name"))}</p>"), HTML) }
        get(Api.WEB, "oferta/{code}") { call ->
            val offer = catalog.decode(call.path("code")) ?: throw HttpError(404, "Unknown offer")
            val price = catalog.price(offer, call.market)
            Reply.text(page(offer.hotel.name, "<p>${offer.start} - ${offer.end}, ${esc(offer.board.name(call.market.code))}</p>" +
                "<p>${money(price.discounted)} ${call.market.currency}</p>"), HTML)
        }
        get(Api.WEB, "hotel/{code}") { call ->
            val hotel = catalog.hotel(call.path("code")) ?: throw HttpError(404, "Unknown hotel")
            Reply.text(page(hotel.name, "<p>${esc(call.market.text(hotel.json.get("shortDescription")).orEmpty())}</p>"), HTML)
        }
        get(Api.WEB, "hotel/{code}/opinie") { call ->
            val hotel = catalog.hotel(call.path("code")) ?: throw HttpError(404, "Unknown hotel")
            Reply.text(page(hotel.name, hotel.tripAdvisor.objs("reviewList").joinToString("") {
                "<h2>${esc(it.str("title").orEmpty())}</h2><p>${esc(it.str("text").orEmpty())}</p>"
            }), HTML)
        }
    }

    /** The payment page of one open payment of a reservation (PaymentApi's link), or of the one a PayU transaction names. */
    private fun paymentPage(call: Call): Reply {
        val reservation = data.reservation(call.path("reservation")) ?: throw HttpError(404, "No reservation")
        val open = openPayment(call, reservation)
            ?: return Reply.text(page("Rezerwacja ${reservation.number}", "<p id='status'>PAID</p>"), HTML)
        val payment = reservation.payments[open]
        return Reply.text(page("Rezerwacja ${reservation.number}",
            "<p>${payment.str("type")}: ${payment.dbl("value")} ${reservation.currency}</p>" +
                actions("payment/${reservation.number}", "?token=${paymentToken(reservation)}" + call.queryParam("payment")?.let { "&payment=$it" }.orEmpty())), HTML)
    }

    /** The payment a link is for: the one its `payment` query names (a PayU transaction's), else the oldest open one; null when paid. */
    private fun openPayment(call: Call, reservation: Reservation): Int? {
        if (call.queryParam("token") != paymentToken(reservation)) throw HttpError(403, "Payment link not valid")
        val named = call.queryParam("payment") ?: return reservation.payments.indices.firstOrNull { it !in reservation.paid }
        val index = named.toIntOrNull()?.takeIf { it in reservation.payments.indices } ?: throw HttpError(403, "Payment link not valid")
        return index.takeIf { it !in reservation.paid }
    }

    /** A payment page's two actions, as a provider's page has them: pay, or cancel (the payment declined). */
    private fun actions(page: String, query: String = "") = listOf("pay" to "Zapłać", "cancel" to "Anuluj").joinToString("") { (action, label) ->
        "<form method='post' action='${web("$page/$action$query")}'><button>$label</button></form>"
    }

    private fun outcome(call: Call) = if (call.queryParam("status") == "SUCCESS") "Płatność przyjęta" else "Płatność odrzucona"

    /** The payer cancelled on the [page] of a reservation's payment: nothing is paid, and the browser goes back with the failed outcome. */
    private fun cancel(call: Call, page: String): Reply {
        val reservation = data.reservation(call.path("reservation")) ?: throw HttpError(404, "No reservation")
        if (page == "payment") openPayment(call, reservation)
        return Reply(303, ByteArray(0), HTML, listOf("Location" to web("$page/${reservation.number}/paid?status=FAILURE")))
    }

    private fun pay(call: Call): Reply {
        val reservation = data.reservation(call.path("reservation")) ?: throw HttpError(404, "No reservation")
        val open = openPayment(call, reservation) ?: throw HttpError(409, "Nothing left to pay")
        reservation.paid += open
        // As a payment provider does, it sends the browser back to a page whose query carries the outcome.
        return Reply(303, ByteArray(0), HTML, listOf("Location" to web("payment/${reservation.number}/paid?status=SUCCESS")))
    }

    fun paymentToken(reservation: Reservation) = "pay-" + abs((reservation.number + reservation.owner).hashCode())

    fun documentToken(reservation: Reservation) = "doc-" + abs((reservation.owner + reservation.number).hashCode())

    /** A travel document, confirmation or invoice of a reservation as a one-page PDF. */
    fun documentReply(kind: String, reservation: Reservation): Reply {
        val hotel = catalog.hotel(reservation.hotelCode)
        val lines = listOf(
            when (kind) {
                "invoice" -> "Faktura / Invoice"
                "confirmation" -> "Potwierdzenie rezerwacji / Booking confirmation"
                else -> "Dokumenty podrozy / Travel documents"
            },
            "Rezerwacja ${reservation.number}",
            "${hotel?.name.orEmpty()}: ${reservation.start} - ${reservation.end}",
        ) + reservation.participants.map { "${it.str("firstName")} ${it.str("lastName")}" } +
            listOf("Razem: ${money(reservation.totalPrice)} ${reservation.currency}")
        return Reply.bytes(pdf(lines), "application/pdf", "$kind-${reservation.number}.pdf")
    }

    companion object {
        const val HTML = "text/html; charset=utf-8"

        fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;")

        fun page(title: String, body: String) =
            "<!DOCTYPE html><html><head><meta charset='utf-8'><title>$title</title></head><body><h1>$title</h1>$body</body></html>"

        /** A solid placeholder picture, its colour taken from its name. */
        fun placeholderPng(name: String): ByteArray {
            val image = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = Color.getHSBColor((abs(name.hashCode()) % 360) / 360f, 0.45f, 0.85f)
            graphics.fillRect(0, 0, image.width, image.height)
            graphics.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** A one-page PDF with the given lines of text (Latin-1, Helvetica). */
        fun pdf(lines: List<String>): ByteArray {
            val text = lines.mapIndexed { index, line ->
                val safe = line.map { if (it.code in 32..255) it else '?' }.joinToString("")
                    .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                "BT /F1 12 Tf 56 ${780 - index * 18} Td ($safe) Tj ET"
            }.joinToString("\n")
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${text.toByteArray(ISO_8859_1).size} >>\nstream\n$text\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { index, body ->
                out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") }
            }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(ISO_8859_1)
        }
    }
}
