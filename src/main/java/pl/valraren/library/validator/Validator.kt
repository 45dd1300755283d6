package pl.valraren.library.validator

/**
 * Checks rules in the order they were added and stops at the first that fails: its message goes to
 * the error callback. When all pass, the success callback runs.
 */
class Validator {
    private val rules = mutableListOf<ValidationRule>()
    private var onSuccess: () -> Unit = {}
    private var onError: (String) -> Unit = {}

    fun addRule(rule: ValidationRule): Validator = apply { rules.add(rule) }

    fun addRules(vararg rules: ValidationRule): Validator = apply { this.rules.addAll(rules) }

    fun onSuccess(action: () -> Unit): Validator = apply { onSuccess = action }

    fun onError(action: (errorText: String) -> Unit): Validator = apply { onError = action }

    /**
     * Runs the callback of the result and returns whether every rule passed.
     */
    fun validate(): Boolean {
        val failed = rules.firstOrNull { !it.isValid() }
        if (failed == null) onSuccess() else onError(failed.errorText)
        return failed == null
    }
}

/**
 * Runs every validator, also after one fails, so each reports its result; true when all passed.
 */
fun List<Validator>.validate(): Boolean = map { it.validate() }.all { it }
