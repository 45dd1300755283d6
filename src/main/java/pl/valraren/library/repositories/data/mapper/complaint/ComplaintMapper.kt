package pl.valraren.library.repositories.data.mapper.complaint

import pl.valraren.library.repositories.data.model.complaint.ComplaintContactDataRequest
import pl.valraren.library.repositories.data.model.complaint.ComplaintContactDataResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintFormStructureResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintFormStructureResponse.ComplaintFormAdditionalFieldResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintFormStructureResponse.ComplaintFormCategoryResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintFormStructureResponse.ComplaintFormFieldResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintFormStructureResponse.ComplaintFormSubCategoryResponse
import pl.valraren.library.repositories.data.model.complaint.ComplaintHistoryResponse
import pl.valraren.library.repositories.data.model.complaint.SubmitComplaintRequest
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachmentsConfiguration
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData
import pl.valraren.library.repositories.domain.model.complaint.ComplaintDocument
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormStructure
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblem
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemsConfiguration

/**
 * The form is a tree the problem form walks down: areas, then their categories, then their
 * subcategories, whose children are the fields of the problem (reason, additional fields and the
 * description).
 */
fun ComplaintFormStructureResponse.toDomain(): ComplaintFormStructure = ComplaintFormStructure(
    problemsConfiguration = ComplaintProblemsConfiguration(
        maxProblemsCount = parameters.values.maxProblemsCount ?: 0
    ),
    attachmentsConfiguration = ComplaintAttachmentsConfiguration(
        mimeTypes = parameters.attachments.mimeTypes?.values?.flatten(),
        maxAttachmentCount = parameters.attachments.maxFilesCount,
        maxAttachmentSize = parameters.attachments.maxFileSize,
        description = parameters.attachments.description.orEmpty()
    ),
    schema = ComplaintFormSchema.ComplaintFormNode(
        key = ComplaintFormKey.AREA,
        value = "",
        label = "",
        child = fields.orEmpty().map { it.toDomain() }
    )
)

/**
 * Each top-level field becomes an AREA node whose value is the key and whose label is
 * localizedKey. The root above it reuses the AREA key with an empty value and label.
 */
private fun ComplaintFormFieldResponse.toDomain() = ComplaintFormSchema.ComplaintFormNode(
    key = ComplaintFormKey.AREA,
    value = key.orEmpty(),
    label = localizedKey.orEmpty(),
    child = categories.orEmpty().map { it.toDomain() }
)

/**
 * Same shape one level down; a null subcategories list gives a category with no children.
 */
private fun ComplaintFormCategoryResponse.toDomain() = ComplaintFormSchema.ComplaintFormNode(
    key = ComplaintFormKey.CATEGORY,
    value = key.orEmpty(),
    label = localizedKey.orEmpty(),
    child = subcategories.orEmpty().map { it.toDomain() }
)

private fun ComplaintFormSubCategoryResponse.toDomain(): ComplaintFormSchema.ComplaintFormNode {
    // A null or empty reasons list adds no selector at all, not one with no options. When two
    // reasons share a key, associate keeps the last label.
    val reasonSelector = reasons?.takeIf { it.isNotEmpty() }?.let { reasons ->
        ComplaintFormSchema.ComplaintFormSelector(
            key = ComplaintFormKey.REASON,
            label = "",
            options = reasons.associate { it.key.orEmpty() to it.localizedKey.orEmpty() }
        )
    }
    // Always added, so every subcategory ends with a description; a missing descriptionRequired
    // makes it optional.
    val description = ComplaintFormSchema.ComplaintFormTextArea(
        key = ComplaintFormKey.DESCRIPTION,
        label = "",
        isRequired = descriptionRequired ?: false
    )
    // Children keep a fixed order: the reason selector if any, then recognised additional fields,
    // then the description. Two reasons plus one field with an unknown key give [REASON selector,
    // DESCRIPTION].
    return ComplaintFormSchema.ComplaintFormNode(
        key = ComplaintFormKey.SUBCATEGORY,
        value = key.orEmpty(),
        label = localizedKey.orEmpty(),
        child = listOfNotNull(reasonSelector) +
            additionalRequiredFields.orEmpty().mapNotNull { it.toDomain() } +
            description
    )
}

/**
 * A field with options becomes a selector, any other an input checked against its regex. A field
 * whose key names no ComplaintFormKey is left out.
 */
private fun ComplaintFormAdditionalFieldResponse.toDomain(): ComplaintFormSchema? {
    // A null key drops the field the same way.
    val formKey = key?.toComplaintFormKey() ?: return null
    // The local options shadows the nullable property, so the branch below works on a non-null
    // list.
    val options = options.orEmpty()
    return if (options.isNotEmpty()) {
        ComplaintFormSchema.ComplaintFormSelector(
            key = formKey,
            label = localizedKey.orEmpty(),
            options = options.associate { it.key.orEmpty() to it.localizedKey.orEmpty() }
        )
    } else {
        // A missing regex or error text becomes an empty string.
        ComplaintFormSchema.ComplaintFormInput(
            key = formKey,
            label = localizedKey.orEmpty(),
            regex = regex.orEmpty(),
            errorMessage = errorMessage.orEmpty()
        )
    }
}

/**
 * "hotelName" -> HOTEL_NAME.
 */
internal fun String.toComplaintFormKey(): ComplaintFormKey? {
    // Puts an underscore before each capital that follows a lowercase letter or digit, then
    // upper-cases. "flightLeg" gives "FLIGHT_LEG" and "leg2Name" gives "LEG2_NAME", while
    // "HOTEL_NAME" stays as it is.
    val name = replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase()
    // Matching is by exact enum name, so a name with no entry gives null instead of throwing as
    // valueOf would.
    return ComplaintFormKey.entries.firstOrNull { it.name == name }
}

/**
 * No e-mail is given when the reservation e-mail is empty.
 */
fun ComplaintContactData.toRequestDto(): ComplaintContactDataRequest = ComplaintContactDataRequest(
    bookingID = reservationNumber,
    departureDate = departureDate,
    lastName = lastName,
    email = reservationEmail,
    noEmail = reservationEmail.isBlank()
)

/**
 * The contact data are valid when the service reports no error.
 */
fun ComplaintContactDataResponse.toDomain(): Boolean = error == null

/**
 * A null items list gives an empty history. Each problem keeps only its area, and missing dates
 * and areas become empty strings.
 */
fun ComplaintHistoryResponse.toDomain(): List<ComplaintDocument> =
    items.orEmpty().map { document ->
        ComplaintDocument(
            createdDate = document.createdDate.orEmpty(),
            problems = document.problems.orEmpty().map { ComplaintProblem(area = it.area.orEmpty()) }
        )
    }

/**
 * Empty texts are sent as absent.
 */
fun ComplaintProblemData.toRequestDto() = SubmitComplaintRequest.SubmitComplaintProblemRequest(
    problemId = id,
    area = area,
    category = category,
    subcategory = subcategory,
    reason = reason.ifEmpty { null },
    description = description.ifEmpty { null },
    flightLeg = flightLength.ifEmpty { null },
    hotelName = hotelName.ifEmpty { null },
    amount = amount,
    requestedRefundAmount = requestedRefundAmount,
    requestedRefundCurrency = requestedRefundCurrency.ifEmpty { null },
    transferLeg = transferLength.ifEmpty { null },
    excursionName = excursionName.ifEmpty { null },
    numberOfDaysAffected = numberOfDaysAffected
)
