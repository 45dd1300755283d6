package pl.valraren.library.repositories.data.model.user

/**
 * Enum defining account types
 */
enum class AccountTypeResponse {
    /**
     * Constants are matched by name, so renaming one changes which account types parse.
     */
    STANDARD,       //Standard type of account
    FACEBOOK,       //Account created by Facebook connect
    GOOGLE          //Account created by Google login
}
