package com.syveza.tui.fragment.picker;

/**
 * Kinds of picker; constants carry no data, so only their names and order identify them.
 */
public enum PickerType {
    DEPARTURE_CODES(           //Departure Cities
    ),
    DEPARTURE_CODES_SINGLE(    //Departure Cities (single choice)
    ),
    DEPARTURE_CODES_GROUP(     //Departure Cities (grouped)
    ),
    LENGTH_OF_STAY(            //Length Of Stay
    ),
    TRIP_TYPE(                 //Trip Type
    ),
    DESTINATION(               //Destination
    ),
    DESTINATION_CHARTER(       //Destination Charter
    ),
    ATTENDANTS(                //Attendants
    ),
    PERIOD(                    //Period
    ),
    MULTI_PERIOD(              //Multi-Period
    ),
    RESORT(                    //Resort
    ),
    CHILDREN_COUNT(            //Children Count
    ),
    ADULT_COUNT(               //Adult Count
    );
}
