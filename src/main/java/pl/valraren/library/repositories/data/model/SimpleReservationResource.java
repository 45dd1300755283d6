/*
 * Carries a short reservation summary that Gson deserializes: destination, hotel, start date,
 * reservation id, related links and a message used when the reservation isn't available. The class
 * defines value equality: equals and hashCode walk the same six fields in the same order, so equal
 * objects hash alike and instances can serve as keys in hash-based collections. toString prints
 * the same six fields for logging.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Simple reservation response
 */
@ApiModel(description = "Simple reservation response")
public class SimpleReservationResource {

    /**
     * All six fields are optional in the Swagger docs and start null. Gson leaves a field null
     * when its key is missing from the response.
     */
    @SerializedName("destination")
    private String destination = null;

    @SerializedName("hotel")
    private String hotel = null;

    @SerializedName("links")
    private List<LinkResource> links = null;

    @SerializedName("reservationId")
    private String reservationId = null;

    /**
     * The start date is an unparsed string, so equals compares it as exact text, and the same day
     * written in two formats counts as different.
     */
    @SerializedName("startDate")
    private String startDate = null;

    @SerializedName("reservationNotAvailableMessage")
    private String reservationNotAvailableMessage = null;

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to a SimpleReservationResource, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SimpleReservationResource simpleReservationResource = (SimpleReservationResource) o;
        // Each field check treats two nulls as equal and a null against a value as unequal. The
        // links field uses List.equals, so the same links in a different order make the objects
        // unequal.
        return (this.destination == null ? simpleReservationResource.destination == null : this.destination.equals(simpleReservationResource.destination))
                &&
                (this.hotel == null ? simpleReservationResource.hotel == null : this.hotel.equals(simpleReservationResource.hotel))
                &&
                (this.links == null ? simpleReservationResource.links == null : this.links.equals(simpleReservationResource.links))
                &&
                (this.reservationId == null ? simpleReservationResource.reservationId == null : this.reservationId.equals(simpleReservationResource.reservationId))
                &&
                (this.startDate == null ? simpleReservationResource.startDate == null : this.startDate.equals(simpleReservationResource.startDate))
                &&
                (this.reservationNotAvailableMessage == null ? simpleReservationResource.reservationNotAvailableMessage == null : this.reservationNotAvailableMessage.equals(simpleReservationResource.reservationNotAvailableMessage));
    }

    /**
     * Destination name
     *
     * @return destination
     */
    @ApiModelProperty("Destination name")
    public String getDestination() {
        return destination;
    }

    /**
     * Hotel name
     *
     * @return hotel
     */
    @ApiModelProperty("Hotel name")
    public String getHotel() {
        return hotel;
    }

    @ApiModelProperty("")
    public List<LinkResource> getLinks() {
        return links;
    }

    /**
     * Reservation id
     *
     * @return reservationId
     */
    @ApiModelProperty("Reservation id")
    public String getReservationId() {
        return reservationId;
    }

    /**
     * Message when reservation doesn't exist in external system
     *
     * @return reservationNotAvailableMessage
     */
    @ApiModelProperty("Message when reservation doesn't exist in external system")
    public String getReservationNotAvailableMessage() {
        return reservationNotAvailableMessage;
    }

    /**
     * Start date
     *
     * @return startDate
     */
    @ApiModelProperty("Start date")
    public String getStartDate() {
        return startDate;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals. It starts from 17, multiplies by 31 before
        // adding each field's hash, and counts a null field as 0. Int overflow wraps silently, and
        // no exception is raised.
        int result = 17;
        result = 31 * result + (destination == null ? 0 : this.destination.hashCode());
        result = 31 * result + (hotel == null ? 0 : this.hotel.hashCode());
        result = 31 * result + (links == null ? 0 : this.links.hashCode());
        result = 31 * result + (reservationId == null ? 0 : this.reservationId.hashCode());
        result = 31 * result + (startDate == null ? 0 : this.startDate.hashCode());
        result = 31 * result + (reservationNotAvailableMessage == null ? 0 : this.reservationNotAvailableMessage.hashCode());
        return result;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    /**
     * The list reference is stored directly. If that list is changed after this object has gone
     * into a hash set, the hash code changes too, and the object can no longer be found there.
     */
    public void setLinks(List<LinkResource> links) {
        this.links = links;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setReservationNotAvailableMessage(String reservationNotAvailableMessage) {
        this.reservationNotAvailableMessage = reservationNotAvailableMessage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        // Prints every field, including null ones as the word null, so the output always has six
        // field lines between the header and the closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class SimpleReservationResource {\n");
        sb.append("  destination: ").append(destination).append("\n");
        sb.append("  hotel: ").append(hotel).append("\n");
        sb.append("  links: ").append(links).append("\n");
        sb.append("  reservationId: ").append(reservationId).append("\n");
        sb.append("  startDate: ").append(startDate).append("\n");
        sb.append("  reservationNotAvailableMessage: ").append(reservationNotAvailableMessage).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
