/*
 * Builds a SubDestination from a DestinationModel's code and label, holding a replaceable
 * Destination list read by index and count.
 */
package com.syveza.tui.model.destination

import pl.valraren.app.model.search.DestinationModel

class CountryDestination(data: DestinationModel, val position: Int) : SubDestination(null, data.code, data.label){

    var subCodes: List<Destination> = ArrayList()

    fun getItem(position: Int) = subCodes[position]

    fun getSubCodesCount():Int{
        return subCodes.size
    }

}
