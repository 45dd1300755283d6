package com.syveza.tui.fragment.reservations.changeparticipants

/**
 * EventBus event the participants change confirmation subscribes to; it carries no data.
 */
class Event
