/*
 * Pairs each element with its successor, so [a,b,c] gives (a,b),(b,c),(c,null).
 */
package pl.valraren.core.kotlin.extension

fun <T> List<T>.mapToPairsWithNext(): List<Pair<T, T?>> {
    return mapIndexed { i, r ->
        r to getOrNull(i + 1)
    }
}
