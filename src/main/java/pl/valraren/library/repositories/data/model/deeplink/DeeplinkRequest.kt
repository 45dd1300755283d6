package pl.valraren.library.repositories.data.model.deeplink

// Deeplink Requests/Responses
data class DeeplinkRequest(val webLink: String)
