/*
 * Turns participant data into its birth date text.
 */
package com.syveza.tui.model.payments

import pl.valraren.library.repositories.domain.model.offers.ParticipantInfoData

internal object ParticipantsInfoMapper : (ParticipantInfoData) -> CharSequence {
    /**
     * A null birth date becomes an empty string.
     */
    override fun invoke(it: ParticipantInfoData): CharSequence = it.birthDate ?: ""
}
