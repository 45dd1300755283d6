package pl.valraren.app.ui.roomconfigurator.details

/** The rooms screen: loading, the rooms to choose from, or the empty/error state. */
data class RoomConfiguratorViewState(
    val isLoading: Boolean,
    val rooms: List<RoomViewData>,
    val isError: Boolean
) {
    companion object {
        fun initial() = RoomConfiguratorViewState(isLoading = false, rooms = emptyList(), isError = false)
    }
}

/** One kind of room with its boarding options. */
data class RoomViewData(val roomCode: String, val name: String, val description: String, val options: List<RoomOptionViewData>)

/** One way to book a room: its offer and how it reads (boarding, price and, when shown, rooms left). */
data class RoomOptionViewData(val offerCode: String, val label: String, val selected: Boolean)
