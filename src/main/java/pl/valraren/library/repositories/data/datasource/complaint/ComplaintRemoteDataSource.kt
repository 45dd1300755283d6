package pl.valraren.library.repositories.data.datasource.complaint

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import pl.valraren.core.platform.file.FileInputStreamResolver
import pl.valraren.library.repositories.data.api.ComplaintApi
import pl.valraren.library.repositories.data.datasource.complaint.requestbody.ComplaintAttachmentRequestBody
import pl.valraren.library.repositories.data.mapper.complaint.toDomain
import pl.valraren.library.repositories.data.mapper.complaint.toRequestDto
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData
import pl.valraren.library.repositories.domain.model.complaint.ComplaintDocument
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormStructure
import pl.valraren.library.repositories.domain.model.complaint.ComplaintSummary
import pl.valraren.library.repositories.data.model.complaint.SubmitComplaintResponse

@Singleton
internal class ComplaintRemoteDataSource @Inject constructor(
    private val complaintApi: ComplaintApi,
    private val inputStreamResolver: FileInputStreamResolver
) {

    suspend fun getFormStructure(): ComplaintFormStructure =
        complaintApi.complaintFormStructure().toDomain()

    suspend fun validateContactData(
        contactData: ComplaintContactData
    ): Boolean =
        complaintApi.validateContactData(
            contactData.toRequestDto()
        ).toDomain()

    suspend fun getComplaintHistory(reservationNumber: String): List<ComplaintDocument> =
        complaintApi.getComplaintHistory(reservationNumber).toDomain()

    suspend fun submitComplaint(
        complaint: ComplaintSummary
    ): SubmitComplaintResponse {
        // Serialises the complaint DTO with a new Gson instance and tags the body as
        // application/json. The constant is a valid media type, so toMediaTypeOrNull yields a real
        // type rather than null.
        val jsonBody =
            Gson().toJson(complaint.toRequestDto())
                .toRequestBody(APP_JSON_MIME_TYPE.toMediaTypeOrNull())
        // Every attachment becomes a form-data part under the same field name "files", with the
        // attachment's own name as the filename. Two attachments therefore give two "files" parts,
        // and no attachments give an empty array that is still sent.
        val files: Array<MultipartBody.Part?> =
            complaint.attachments
                .map { attachment ->
                    MultipartBody.Part.createFormData(
                        name = MULTIPART_FILE_NAME,
                        filename = attachment.name,
                        body = ComplaintAttachmentRequestBody(
                            inputStreamResolver,
                            attachment
                        )
                    )
                }.toTypedArray()

        return complaintApi.submitComplaint(jsonBody, files)
    }

    private companion object {

        private const val APP_JSON_MIME_TYPE = "application/json"
        private const val MULTIPART_FILE_NAME = "files"

    }

}
