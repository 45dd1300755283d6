/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package pl.valraren.app.core.html;

public final class HtmlMarker {
}
