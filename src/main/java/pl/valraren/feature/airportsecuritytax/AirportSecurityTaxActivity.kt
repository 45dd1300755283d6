package pl.valraren.feature.airportsecuritytax

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point so fragments in this layout can receive injected dependencies.
 */
@AndroidEntryPoint
class AirportSecurityTaxActivity : AppCompatActivity(R.layout.activity_airport_security_tax)
