/*
 * Retrofit declarations for the complaint flow: reading the form layout, validating contact data,
 * reading a reservation's complaint history and posting a multipart complaint. Each suspend call
 * returns the parsed body or throws Retrofit's HttpException on a non-2xx reply. In
 * submitComplaint a null entry in the files array adds no part, so an empty or all-null array
 * sends the complaint part alone.
 */
package pl.valraren.library.repositories.data.api

import okhttp3.MultipartBody
import okhttp3.RequestBody

import pl.valraren.library.repositories.data.model.complaint.ComplaintContactDataRequest
import pl.valraren.library.repositories.data.model.complaint.ComplaintContactDataResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintFormStructureResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintHistoryResponse
import pl.valraren.library.repositories.data.model.complaint.SubmitComplaintResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Complaints service on the MicroService address.
 */
interface ComplaintApi {

    @GET("tui-complaints/api/complaints/form")
    suspend fun complaintFormStructure(): ComplaintFormStructureResponse

    @POST("tui-complaints/api/complaints/contact-data/validate")
    suspend fun validateContactData(@Body request: ComplaintContactDataRequest): ComplaintContactDataResponse

    /**
     * Retrofit URL-encodes reservationNumber into this single path segment.
     */
    @GET("tui-complaints/api/complaints/history/{reservationNumber}")
    suspend fun getComplaintHistory(@Path("reservationNumber") reservationNumber: String): ComplaintHistoryResponse

    /**
     * The complaint goes as the JSON part "complaint"; each attachment is a part named "files".
     */
    @Multipart
    @POST("tui-complaints/api/complaints")
    suspend fun submitComplaint(
        @Part("complaint") complaint: RequestBody,
        @Part files: Array<MultipartBody.Part?>
    ): SubmitComplaintResponse
}
