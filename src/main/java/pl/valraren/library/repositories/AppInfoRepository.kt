package pl.valraren.library.repositories

interface AppInfoRepository {

    /**
     * The id of this installation, made once and kept.
     */
    val appId: String
}
