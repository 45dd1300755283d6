package pl.valraren.library.design.validation

/**
 * DEFAULT: not validated yet; VALID: the last validation passed; INVALID_LOCAL: a validator of the
 * field failed; INVALID_EXTERNAL: an error reported from outside (e.g. by the server).
 */
enum class ValidationState {
    DEFAULT,
    VALID,
    INVALID_LOCAL,
    INVALID_EXTERNAL,
}
