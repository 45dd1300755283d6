/*
 * Shows the first documents link of a reservation as a clickable label and, on click, fetches the
 * invoice for the bound reservation number through the secured API. bindSection must run before
 * any click, because openDocument reads the stored reservation number with a non-null assertion.
 * The API is obtained lazily from the Hilt singleton graph through an entry point. A successful
 * response body is handed to LinkOpener, and each failure path ends in a short toast.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.annotation.StringRes
import com.syveza.tui.R.string as StringResources
import com.syveza.tui.databinding.ReservationInvoiceLinkBinding
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.network.WeakCallback
import com.syveza.tui.utils.LinkOpener
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import retrofit2.Response
import timber.log.Timber

// binding names this file reads for the generated binding's fields
private val ReservationInvoiceLinkBinding.invoiceLinkText get() = labelText

class ReservationInvoiceLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReservationSimpleLinkView(context, attrs, defStyleAttr), ReservationSectionView {

    // The link row the base class inflated into this view
    private val binding: ReservationInvoiceLinkBinding =
        ReservationInvoiceLinkBinding.bind(getChildAt(0))

    /**
     * Resolved on first access, so the Hilt graph is only queried once a document is opened; the
     * application context is used because the entry point is installed in the singleton component.
     */
    private val myTuiSecuredApiLazy: Lazy<MyTuiSecuredApi> = lazy {
        EntryPoints.get(context.applicationContext, MyTuiApiEntryPoint::class.java)
            .myTuiAuthorizedApi()
    }

    private val myTuiSecuredApi: MyTuiSecuredApi
        get() = myTuiSecuredApiLazy.value

    // Hilt entry point used to obtain the API from a view that is not injected directly
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MyTuiApiEntryPoint {
        fun myTuiAuthorizedApi(): MyTuiSecuredApi
    }

    private var reservationNumber: String? = null

    init {
        // Set once here; the handler reads reservationNumber at click time, so a later bindSection
        // changes which invoice is requested.
        binding.invoiceLinkText.setOnClickListener { openDocument() }
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        // Any other SectionItem type fails this cast, and only the first link is shown, so links
        // must hold at least one entry.
        with(item as DocumentsSectionItem) {
            val details = item.links[0]
            binding.invoiceLinkText.text = details.label
            reservationNumber = model.reservationNumber
        }
    }

    override fun openDocument() {
        // The request runs asynchronously and its result arrives in one of the three callbacks
        // below.
        myTuiSecuredApi.getInvoice(reservationNumber!!).enqueue(object : WeakCallback<ResponseBody>(this) {
            override fun onSuccess(response: Response<ResponseBody>) {
                try {
                    // A null body skips opening anything; reading the body text can throw
                    // IOException, which is logged and shown as the generic error.
                    val data = response.body()?.string()
                    data?.let {
                        LinkOpener.openLink(context,
                            it, context.getString(StringResources.invoiceTitle), false)
                    }
                } catch (e: IOException) {
                    Timber.e(e)
                    showToast(StringResources.genericError)
                }
            }

            override fun onError(response: Response<ResponseBody>) {
                // A 204 response maps to the not-available message; every other error code, 404
                // included, maps to the download-error message.
                val error = when (response.code()) {
                    HttpURLConnection.HTTP_NO_CONTENT -> StringResources.invoiceNotAvailable
                    HttpURLConnection.HTTP_NOT_FOUND -> StringResources.invoiceDownloadError
                    else -> StringResources.invoiceDownloadError
                }
                showToast(error)
            }

            // Failures that produced no response are logged and shown as the generic error.
            override fun onFail(t: Throwable) {
                Timber.e(t)
                showToast(StringResources.genericError)
            }
        })
    }

    /**
     * All failure paths of openDocument end here, using the application context and a short
     * duration.
     */
    private fun showToast(@StringRes resId: Int) {
        Toast.makeText(context.applicationContext, context.getText(resId), Toast.LENGTH_SHORT).show()
    }
}
