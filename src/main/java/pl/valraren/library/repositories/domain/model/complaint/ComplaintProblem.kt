/*
 * Wraps one area string; two instances are equal when their areas match.
 */
package pl.valraren.library.repositories.domain.model.complaint

data class ComplaintProblem(val area: String)
