/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package pl.valraren.app;

public final class EmptyTypeP {
}
