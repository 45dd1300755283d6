/*
 * Runs a block with each element as receiver, then returns the iterable itself for chaining.
 */
package pl.valraren.library.design.extensions

fun <T> Iterable<T>.iterate(block: T.() -> Unit) = this.also { this.forEach { block(it) } }
