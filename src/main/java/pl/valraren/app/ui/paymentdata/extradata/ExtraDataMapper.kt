/*
 * Turns the extra-data descriptions of facultative trips into form widget models for the payment
 * data form. Each entry's dataType picks both the widget kind and its validator set: "date" yields
 * a date widget, and any other value yields a text widget. Every widget is marked required, takes
 * its id from the entry's name and takes its label from formLabel.
 */
package pl.valraren.app.ui.paymentdata.extradata

import android.content.Context
import com.syveza.tui.R as AppResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.app.components.model.facultativetrips.FacultativeTripExtraData
import pl.valraren.app.ui.paymentdata.extradata.validator.ExtraDataLengthValidator
import pl.valraren.app.ui.paymentdata.extradata.validator.ExtraDataNumberValidator
import pl.valraren.app.ui.paymentdata.extradata.validator.ExtraDataRequiredValidator
import pl.valraren.app.ui.paymentdata.extradata.validator.ExtraDataTextValidator
import pl.valraren.library.design.form.widget.FormWidgetModel
import pl.valraren.library.design.form.widget.date.FormDateWidgetModel
import pl.valraren.library.design.form.widget.text.FormTextWidgetModel

class ExtraDataMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * The "string" and "number" sets list the required, length and format checks in that order.
     * Length uses the default minimum of 2, so a one-character value fails. An unrecognised type
     * gets no validators at all.
     */
    private fun getFormValidators(type: String) = when (type) {
        "string" -> listOf(
            ExtraDataRequiredValidator(context),
            ExtraDataLengthValidator(context, max = 200),
            ExtraDataTextValidator(context),
        )

        "number" -> listOf(
            ExtraDataRequiredValidator(context),
            ExtraDataLengthValidator(context, max = 100),
            ExtraDataNumberValidator(context),
        )

        "date" -> listOf(
            ExtraDataRequiredValidator(context),
        )

        else -> emptyList()
    }

    /**
     * Date widgets ignore the entry's own placeholder and show a fixed string resource instead.
     */
    private fun FacultativeTripExtraData.toFormDateWidgetModel() = FormDateWidgetModel(
        id = name,
        isRequired = true,
        validators = getFormValidators(dataType),
        labelText = formLabel,
        labelEnabled = true,
        placeholder = context.getString(AppResources.string.extra_data_date_description),
    )

    private fun FacultativeTripExtraData.toFormTextWidgetModel() = FormTextWidgetModel(
        id = name,
        isRequired = true,
        validators = getFormValidators(dataType),
        labelText = formLabel,
        labelEnabled = true,
        placeholder = placeholder,
    )

    fun toFormElement(list: List<FacultativeTripExtraData>): List<FormWidgetModel> = list.map { it.toFormElement() }

    /**
     * Any dataType other than "date", including "number" and unknown values, falls through to the
     * text widget.
     */
    private fun FacultativeTripExtraData.toFormElement(): FormWidgetModel = when (dataType) {
        "date" -> toFormDateWidgetModel()
        else -> toFormTextWidgetModel()
    }
}
