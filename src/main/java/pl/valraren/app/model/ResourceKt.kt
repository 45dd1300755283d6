/*
 * Top-level Resource builders, exposed to Java as ResourceKt; successList wraps the given items,
 * or none, in a success list.
 */
@file:JvmName("ResourceKt")

package pl.valraren.app.model

fun <T> error(throwable: Throwable, data: T? = null): Resource<T> = ErrorLoading(throwable, data)

fun <T> loading(data: T? = null): Resource<T> = Loading(data)

fun <T> success(data: T): Resource<T> = Success(data)

fun <T> successList() = success(emptyList<T>())

fun <T> successList(vararg ob: T) = success(ob.toList())
