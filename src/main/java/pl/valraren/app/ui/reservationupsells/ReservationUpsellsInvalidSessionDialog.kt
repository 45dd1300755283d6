package pl.valraren.app.ui.reservationupsells

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.syveza.tui.R

/**
 * Tells the user that the payment was continued on another device: continue here anyway, or
 * abort. The click listeners may be set after the dialog is shown.
 */
class ReservationUpsellsInvalidSessionDialog(context: Context) : AlertDialog(context) {

    private var continueClickedListener: DialogInterface.OnClickListener? = null
    private var abortClickedListener: DialogInterface.OnClickListener? = null

    init {
        setTitle(R.string.upsells_invalid_session_title)
        setMessage(context.getString(R.string.upsells_invalid_session_message))
        setCancelable(false)
        setButton(BUTTON_POSITIVE, context.getString(R.string.upsells_invalid_session_continue)) { dialog, which ->
            continueClickedListener?.onClick(dialog, which)
        }
        setButton(BUTTON_NEGATIVE, context.getString(R.string.upsells_invalid_session_abort)) { dialog, which ->
            abortClickedListener?.onClick(dialog, which)
        }
    }

    fun setContinueClickedListener(listener: DialogInterface.OnClickListener) {
        continueClickedListener = listener
    }

    fun setAbortClickedListener(listener: DialogInterface.OnClickListener) {
        abortClickedListener = listener
    }
}
