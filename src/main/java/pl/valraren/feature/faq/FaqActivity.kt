package pl.valraren.feature.faq

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the FAQ graph (categories, then the topics of one category) on its own.
 */
@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity(R.layout.activity_faq)
