package pl.valraren.app.model.chat

import e.j.a.c.d.c_2

import pl.valraren.app.core.extensions.emptyString

/**
 * Returns [c_2] instance that represents this user.
 */
private val myTuiIUser = object : c_2 {
    // The id is the only field that tells this user apart from the service center user, since both
    // have empty names and avatars.
    override fun getId() = "mytui"

    override fun getName() = emptyString()

    override fun getAvatar() = emptyString()
}

/**
 * Returns [c_2] instance that represents a service center user.
 */
private val serviceCenterIUser = object : c_2 {
    // Must stay different from the "mytui" id, or the two users cannot be told apart.
    override fun getId() = "servicecenter"

    override fun getName() = emptyString()

    override fun getAvatar() = emptyString()
}
