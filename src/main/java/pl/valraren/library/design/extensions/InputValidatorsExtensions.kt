/*
 * Runs a list of validators against one string, reports the outcome through success or failure
 * callbacks, and also returns whether validation passed.
 */
package pl.valraren.library.design.extensions

import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator
import pl.valraren.library.design.validation.ValidationResult
import pl.valraren.library.design.validation.Validator

/**
 * Method used to perform legacy validation.
 * You should rather consider using [performValidation].
 */
@Deprecated("Use performValidation instead.")
inline fun List<LegacyValidator>.performLegacyValidation(value: String, onSuccess: () -> Unit, onFailure: (LegacyValidationResult.Failed) -> Unit): Boolean {
    // An empty list returns true without calling either callback; the other two functions below do
    // the same.
    if (isEmpty()) return true

    // Stops at the first validator whose result is Failed, so later validators are not run.
    val failedChain = firstNotNullOfOrNull {
        it.validate(value) as? LegacyValidationResult.Failed
    }

    return if (failedChain == null) {
        onSuccess()
        true
    }
    else {
        onFailure(failedChain)
        false
    }
}

inline fun List<Validator>.performMultiConditionValidation(value: String, onSuccess: (List<ValidationResult>) -> Unit, onFailure: (List<ValidationResult>) -> Unit): Boolean {
    if (isEmpty()) return true

    // Every validator runs, so each callback receives all results in list order; for example,
    // three validators with one failure give onFailure a list of three results.
    val results = map { it.validate(value) }

    return if (results.all { it.isSuccess }) {
        onSuccess(results)
        true
    }
    else {
        onFailure(results)
        false
    }
}

inline fun List<Validator>.performValidation(value: String, onSuccess: () -> Unit, onFailure: (ValidationResult) -> Unit): Boolean {
    if (isEmpty()) return true

    // Short-circuits at the first unsuccessful result, and only that result is passed to
    // onFailure.
    val failedChain = firstNotNullOfOrNull {
        it.validate(value).takeIf { result -> !result.isSuccess }
    }

    return if (failedChain == null) {
        onSuccess()
        true
    }
    else {
        onFailure(failedChain)
        false
    }
}
