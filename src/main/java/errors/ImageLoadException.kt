/*
 * A Throwable that keeps the image URL that failed and puts it in its message.
 */
package errors

class ImageLoadException(val imageUrl : String) : Throwable() {

    override val message: String
        get() = "Url $imageUrl"
}
