package pl.valraren.app.model.search

/**
 * Airports with an empty group name are left out of every group.
 */
fun List<Airport>.groupByGroupName(): Map<String, List<Airport>> =
    filter { it.groupName.isNotEmpty() }
        .groupBy { it.groupName }
