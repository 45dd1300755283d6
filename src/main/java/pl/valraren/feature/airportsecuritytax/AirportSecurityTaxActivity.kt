/*
 * Hosts the airport security tax feature in its layout, with Hilt injection.
 */
package pl.valraren.feature.airportsecuritytax

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AirportSecurityTaxActivity : Hilt_AirportSecurityTaxActivity(R.layout.activity_airport_security_tax)
