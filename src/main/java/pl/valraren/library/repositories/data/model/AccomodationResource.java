/*
 * Holds a hotel stay as read from JSON: destination, hotel code and name, related links and the
 * list of rooms. equals and hashCode both use all five fields and treat null as an ordinary value,
 * so two instances with the same contents are equal and hash alike. Lists are compared through
 * their elements' equals, so that rule depends on LinkResource and RoomResource as well.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "Accomodation resource")

public class AccomodationResource {
    @SerializedName("destination")
    private String destination = null;

    @SerializedName("hotelCode")
    private String hotelCode = null;

    @SerializedName("hotelName")
    private String hotelName = null;

    /**
     * Null until set or read from JSON. In equals a null list differs from an empty one.
     */
    @SerializedName("links")
    private List<LinkResource> links = null;

    @SerializedName("rooms")
    private List<RoomResource> rooms = null;

    /**
     * Destination
     *
     * @return destination
     **/
    @ApiModelProperty(value = "Destination")
    public String getDestination() {
        return destination;
    }

    /**
     * Hotel Code
     *
     * @return hotelCode
     **/
    @ApiModelProperty(value = "Hotel Code")
    public String getHotelCode() {
        return hotelCode;
    }

    /**
     * Hotel Name
     *
     * @return hotelName
     **/
    @ApiModelProperty(value = "Hotel Name")
    public String getHotelName() {
        return hotelName;
    }

    /**
     * Get links
     *
     * @return links
     **/
    @ApiModelProperty(value = "")
    public List<LinkResource> getLinks() {
        return links;
    }

    /**
     * Rooms
     *
     * @return rooms
     **/
    @ApiModelProperty(value = "Rooms")
    public List<RoomResource> getRooms() {
        return rooms;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setLinks(List<LinkResource> links) {
        this.links = links;
    }

    public void setRooms(List<RoomResource> rooms) {
        this.rooms = rooms;
    }


    @Override
    public boolean equals(java.lang.Object pO) {
        if (this == pO) {
            return true;
        }
        // Requiring the exact same class means an instance of a subclass is never equal to an
        // instance of this class, which keeps equals symmetric.
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        AccomodationResource pAccomodationResource = (AccomodationResource) pO;
        // Objects.equals treats two nulls as equal and a null against a value as unequal.
        return Objects.equals(this.destination, pAccomodationResource.destination)
                && Objects.equals(this.hotelCode, pAccomodationResource.hotelCode)
                && Objects.equals(this.hotelName, pAccomodationResource.hotelName)
                && Objects.equals(this.links, pAccomodationResource.links)
                && Objects.equals(this.rooms, pAccomodationResource.rooms);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field with the factor 31, a null field counting as 0.
        // With all fields null the result is 17 times 31 to the fifth power, 486695567. Because
        // the lists feed the hash, changing a list after the instance is put in a hash set means
        // it can no longer be found there.
        int result = 17;
        result = 31 * result + (destination == null ? 0 : destination.hashCode());
        result = 31 * result + (hotelCode == null ? 0 : hotelCode.hashCode());
        result = 31 * result + (hotelName == null ? 0 : hotelName.hashCode());
        result = 31 * result + (links == null ? 0 : links.hashCode());
        result = 31 * result + (rooms == null ? 0 : rooms.hashCode());
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccomodationResource {\n");

        // Lists print through their elements' own toString.
        sb.append("  destination: ").append(destination).append("\n");
        sb.append("  hotelCode: ").append(hotelCode).append("\n");
        sb.append("  hotelName: ").append(hotelName).append("\n");
        sb.append("  links: ").append(links).append("\n");
        sb.append("  rooms: ").append(rooms).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
