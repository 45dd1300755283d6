/*
 * Shortcuts that unwrap a successful bundle's input and output, throwing a NullPointerException
 * when either is null.
 */
@file:JvmName("FullNetworkBoundResourceKt")

package pl.valraren.app.networking

import pl.valraren.app.model.Success
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle

fun <Request, Result> Success<OperationBundle<Request, Result>>.request() = this.data.input!!
fun <Request, Result> Success<OperationBundle<Request, Result>>.result() = this.data.output!!
