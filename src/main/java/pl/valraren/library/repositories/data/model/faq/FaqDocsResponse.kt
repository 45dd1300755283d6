package pl.valraren.library.repositories.data.model.faq

// Faq Responses
data class FaqDocsResponse(val id: String, val categories: List<FaqCategoryResponse>)
