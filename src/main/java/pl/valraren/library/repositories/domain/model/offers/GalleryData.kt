/*
 * Deprecated holder pairing image entries with links; data class gives value equality over both
 * lists.
 */
package pl.valraren.library.repositories.domain.model.offers

import pl.valraren.library.repositories.domain.model.Link

@Deprecated(
    "Please use MediaData list, " +
            "this class will be deleted when offers will be migrated to compose."
)
data class GalleryData(
    val images: List<ImageData>,
    val links: List<Link>,
)
