package pl.valraren.app.model.chat

import com.stfalcon.chatkit.commons.models.IUser

import pl.valraren.app.core.extensions.emptyString

/**
 * Returns [IUser] instance that represents this user.
 */
private val myTuiIUser = object : IUser {
    // The id is the only field that tells this user apart from the service center user, since both
    // have empty names and avatars.
    override fun getId() = "mytui"

    override fun getName() = emptyString()

    override fun getAvatar() = emptyString()
}

/**
 * Returns [IUser] instance that represents a service center user.
 */
private val serviceCenterIUser = object : IUser {
    // Must stay different from the "mytui" id, or the two users cannot be told apart.
    override fun getId() = "servicecenter"

    override fun getName() = emptyString()

    override fun getAvatar() = emptyString()
}
