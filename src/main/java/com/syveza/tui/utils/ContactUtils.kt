package com.syveza.tui.utils

import android.content.Context
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.library.repositories.ContactRepository
import pl.valraren.library.repositories.domain.model.contact.ContactInfo
import timber.log.Timber

/**
 * Contact data (opening hours, telephone) for the Java screens, read from the library's
 * contact repository, which keeps what the app loaded from the contact API.
 */
object ContactUtils {

    /**
     * Loads the stored contact info in the owner's lifecycle and hands it on on the main thread;
     * a failure is only logged.
     */
    @JvmStatic
    fun getContactInfo(owner: LifecycleOwner, repository: ContactRepository, onLoaded: Consumer<ContactInfo>) {
        owner.lifecycleScope.launch {
            runCatching { repository.getContactInfo(false) }
                .onSuccess { onLoaded.accept(it) }
                .onFailure { Timber.e(it) }
        }
    }

    /**
     * Opens the dialer with the contact telephone typed in.
     */
    @JvmStatic
    fun startCall(context: Context, contactInfo: ContactInfo) {
        context.startActivity(TelephonyIntent().getTelephonyDialIntent(contactInfo.telephone))
    }
}
