/*
 * Runs a queued background job that reads the stored search criteria from injected preferences and
 * passes them to the app indexer.
 */
package com.syveza.tui.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.syveza.tui.utils.FilterUtils

import dagger.android.AndroidInjection
import javax.inject.Inject

import pl.valraren.app.indexing.AppIndexer
import pl.valraren.library.preferences.Preferences
import timber.log.Timber

/**
 * Background job updating application's content indexing with the search criteria stored in preferences
 * @see AppIndexer.update
 */
internal class AppIndexingUpdateService: JobIntentService() {
	companion object Starter {
		fun start(context: Context) {
			enqueueWork(context, AppIndexingUpdateService::class.java, 1001, Intent())
		}
	}

	/**
	 * User preferences
	 */
	@Inject
	lateinit var preferences: Preferences

	override fun onHandleWork(intent: Intent) {
		// Injection must come first, since the lateinit preferences field throws if read before it
		// is assigned.
		AndroidInjection.inject(this)

		val filters = FilterUtils.getSearchCriteria(preferences)

		// Missing criteria still update the index, using an empty list.
		AppIndexer.update(filters ?: emptyList())
		Timber.d("Application's content indexing finished")
	}
}
