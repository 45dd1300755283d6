/*
 * Holds one airport record as Gson reads it from or writes it to JSON: 28 private fields, each
 * bound to a JSON key by @SerializedName, with plain getters and setters and Swagger annotations
 * that only describe the model. Every field starts null, so a key missing from the JSON stays null
 * and callers must handle that. equals, hashCode and toString all walk the same 28 fields in the
 * same order, so a new field has to be added to all three as well as getting its accessor pair, or
 * equal objects could hash differently and toString would leave it out.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "Airport resource")

public class AirportResource {

  @SerializedName("afterArrival")

  private String afterArrival = null;

  @SerializedName("afterArrivalTitle")

  private String afterArrivalTitle = null;

  @SerializedName("arrivalTitle")

  private String arrivalTitle = null;

  /**
   * Kept separate from phone; both are free text, and nothing here checks their format.
   */
  @SerializedName("cellPhone")

  private String cellPhone = null;

  @SerializedName("checkIn")

  private String checkIn = null;

  /**
   * checkIn, checkInClipLink and checkInTitle are three independent strings; nothing here requires
   * one to be set when another is.
   */
  @SerializedName("checkInClipLink")

  private String checkInClipLink = null;

  @SerializedName("checkInTitle")

  private String checkInTitle = null;

  /**
   * city, street and isoCountry are separate free-text values; nothing here ties them together or
   * checks that they agree.
   */
  @SerializedName("city")

  private String city = null;

  @SerializedName("departureTitle")

  private String departureTitle = null;

  @SerializedName("description")

  private String description = null;

  @SerializedName("directionsDescription")

  private String directionsDescription = null;

  @SerializedName("directionsTitle")

  private String directionsTitle = null;

  @SerializedName("email")

  private String email = null;

  /**
   * Stored as given, with no check that it is a valid ISO code or has a particular length.
   */
  @SerializedName("isoCountry")

  private String isoCountry = null;

  /**
   * Latitude and longitude are strings, so a caller that needs a number must parse them itself and
   * deal with null, blank or malformed text; for example, Double.parseDouble on a null value
   * throws NullPointerException.
   */
  @SerializedName("latitude")

  private String latitude = null;

  /**
   * The only field that is not a string; it holds LinkResource entries, and its part in equals,
   * hashCode and toString depends on the list and on its elements.
   */
  @SerializedName("links")

  private List<LinkResource> links = null;

  /**
   * Kept as a plain string; nothing here checks that it is a well-formed URL.
   */
  @SerializedName("logoUrl")

  private String logoUrl = null;

  @SerializedName("longitude")

  private String longitude = null;

  /**
   * name has no special role in equals or hashCode: two airports with the same name are still
   * unequal if any other field differs.
   */
  @SerializedName("name")

  private String name = null;

  @SerializedName("parkingDescription")

  private String parkingDescription = null;

  @SerializedName("parkingTitle")

  private String parkingTitle = null;

  @SerializedName("phone")

  private String phone = null;

  /**
   * standingDescription and standingTitle follow the same pattern as the parking, directions and
   * transfer pairs: a title plus its text, each set separately and each possibly null.
   */
  @SerializedName("standingDescription")

  private String standingDescription = null;

  @SerializedName("standingTitle")

  private String standingTitle = null;

  @SerializedName("street")

  private String street = null;

  @SerializedName("websiteUrl")

  private String websiteUrl = null;

  /**
   * transfer and transferTitle come last in the field list and last in equals, hashCode and
   * toString; keeping the same order in all three matters most for hashCode, where a field's
   * position changes the result.
   */
  @SerializedName("transfer")

  private String transfer = null;

  @SerializedName("transferTitle")

  private String transferTitle = null;


  /**
   * After arrival information
   *
   * @return afterArrival
   **/
  @ApiModelProperty(value = "After arrival information")

  public String getAfterArrival() {
    return afterArrival;
  }

  /**
   * Setters store the argument as is, null included, with no trimming or validation; every setter
   * in this class works the same way.
   */
  public void setAfterArrival(String afterArrival) {
    this.afterArrival = afterArrival;
  }

  /**
   * After arrival information title
   *
   * @return afterArrivalTitle
   **/
  @ApiModelProperty(value = "After arrival information title")

  public String getAfterArrivalTitle() {
    return afterArrivalTitle;
  }

  public void setAfterArrivalTitle(String afterArrivalTitle) {
    this.afterArrivalTitle = afterArrivalTitle;
  }

  /**
   * Arrival information title
   *
   * @return arrivalTitle
   **/
  @ApiModelProperty(value = "Arrival information title")

  public String getArrivalTitle() {
    return arrivalTitle;
  }

  public void setArrivalTitle(String arrivalTitle) {
    this.arrivalTitle = arrivalTitle;
  }

  /**
   * Cell phone
   *
   * @return cellPhone
   **/
  @ApiModelProperty(value = "Cell phone")

  public String getCellPhone() {
    return cellPhone;
  }

  public void setCellPhone(String cellPhone) {
    this.cellPhone = cellPhone;
  }

  /**
   * Check In information
   *
   * @return checkIn
   **/
  @ApiModelProperty(value = "Check In information")

  public String getCheckIn() {
    return checkIn;
  }

  public void setCheckIn(String checkIn) {
    this.checkIn = checkIn;
  }

  /**
   * Check In information Clip Link
   *
   * @return checkInClipLink
   **/
  @ApiModelProperty(value = "Check In information Clip Link")

  public String getCheckInClipLink() {
    return checkInClipLink;
  }

  public void setCheckInClipLink(String checkInClipLink) {
    this.checkInClipLink = checkInClipLink;
  }

  /**
   * Check In information Title
   *
   * @return checkInTitle
   **/
  @ApiModelProperty(value = "Check In information Title")

  public String getCheckInTitle() {
    return checkInTitle;
  }

  public void setCheckInTitle(String checkInTitle) {
    this.checkInTitle = checkInTitle;
  }

  /**
   * City
   *
   * @return city
   **/
  @ApiModelProperty(value = "City")

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  /**
   * Departure information title
   *
   * @return departureTitle
   **/
  @ApiModelProperty(value = "Departure information title")

  public String getDepartureTitle() {
    return departureTitle;
  }

  public void setDepartureTitle(String departureTitle) {
    this.departureTitle = departureTitle;
  }

  /**
   * Description
   *
   * @return description
   **/
  @ApiModelProperty(value = "Description")

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Directions Description
   *
   * @return directionsDescription
   **/
  @ApiModelProperty(value = "Directions Description")

  public String getDirectionsDescription() {
    return directionsDescription;
  }

  public void setDirectionsDescription(String directionsDescription) {
    this.directionsDescription = directionsDescription;
  }

  /**
   * Directions title
   *
   * @return directionsTitle
   **/
  @ApiModelProperty(value = "Directions title")

  public String getDirectionsTitle() {
    return directionsTitle;
  }

  public void setDirectionsTitle(String directionsTitle) {
    this.directionsTitle = directionsTitle;
  }

  /**
   * Email
   *
   * @return email
   **/
  @ApiModelProperty(value = "Email")

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Country ISO code
   *
   * @return isoCountry
   **/
  @ApiModelProperty(value = "Country ISO code")

  public String getIsoCountry() {
    return isoCountry;
  }

  public void setIsoCountry(String isoCountry) {
    this.isoCountry = isoCountry;
  }

  /**
   * Geolocalization latitude
   *
   * @return latitude
   **/
  @ApiModelProperty(value = "Geolocalization latitude")

  public String getLatitude() {
    return latitude;
  }

  /**
   * Any string is accepted, including one that is not a number; see the note on the latitude
   * field.
   */
  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  /**
   * Get links
   *
   * @return links
   **/
  @ApiModelProperty(value = "")

  public List<LinkResource> getLinks() {
    // Can return null when the JSON had no links key, so iterating the result without a null check
    // throws.
    return links;
  }

  /**
   * Stores the caller's list itself, not a copy, and getLinks returns that same list, so later
   * changes made through either reference show up in this object and in its equals and hashCode.
   */
  public void setLinks(List<LinkResource> links) {
    this.links = links;
  }

  /**
   * Link to airport logo image
   *
   * @return logoUrl
   **/
  @ApiModelProperty(value = "Link to airport logo image")

  public String getLogoUrl() {
    return logoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  /**
   * Geoloclization longitude
   *
   * @return longitude
   **/
  @ApiModelProperty(value = "Geoloclization longitude")

  public String getLongitude() {
    return longitude;
  }

  /**
   * Stored as raw text, like latitude, so combining the two into a position is left to the caller.
   */
  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  /**
   * Name
   *
   * @return name
   **/
  @ApiModelProperty(value = "Name")

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Parking description
   *
   * @return parkingDescription
   **/
  @ApiModelProperty(value = "Parking description")

  public String getParkingDescription() {
    return parkingDescription;
  }

  public void setParkingDescription(String parkingDescription) {
    this.parkingDescription = parkingDescription;
  }

  /**
   * Parking name
   *
   * @return parkingTitle
   **/
  @ApiModelProperty(value = "Parking name")

  public String getParkingTitle() {
    return parkingTitle;
  }

  public void setParkingTitle(String parkingTitle) {
    this.parkingTitle = parkingTitle;
  }

  /**
   * Phone
   *
   * @return phone
   **/
  @ApiModelProperty(value = "Phone")

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * TUI standing place description
   *
   * @return standingDescription
   **/
  @ApiModelProperty(value = "TUI standing place description")

  public String getStandingDescription() {
    return standingDescription;
  }

  public void setStandingDescription(String standingDescription) {
    this.standingDescription = standingDescription;
  }

  /**
   * TUI standing place title
   *
   * @return standingTitle
   **/
  @ApiModelProperty(value = "TUI standing place title")

  public String getStandingTitle() {
    return standingTitle;
  }

  public void setStandingTitle(String standingTitle) {
    this.standingTitle = standingTitle;
  }

  /**
   * Street name
   *
   * @return street
   **/
  @ApiModelProperty(value = "Street name")

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  /**
   * Airport website
   *
   * @return websiteUrl
   **/
  @ApiModelProperty(value = "Airport website")

  public String getWebsiteUrl() {
    return websiteUrl;
  }

  public void setWebsiteUrl(String websiteUrl) {
    this.websiteUrl = websiteUrl;
  }

  /**
   * Transfer option
   *
   * @return transfer
   **/
  @ApiModelProperty(value = "Transfer option")

  public String getTransfer() {
    return transfer;
  }

  public void setTransfer(String transfer) {
    this.transfer = transfer;
  }

  /**
   * Transfer title option
   *
   * @return transferTitle
   **/
  @ApiModelProperty(value = "Transfer title option")

  public String getTransferTitle() {
    return transferTitle;
  }

  public void setTransferTitle(String transferTitle) {
    this.transferTitle = transferTitle;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means an instance of a subclass is never equal to an
    // AirportResource, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the getClass check above has already ensured that o is
    // exactly this class.
    AirportResource airportResource = (AirportResource) o;
    // Objects.equals treats two nulls as equal and never throws on null, so two new objects with
    // no fields set compare equal; for links, both lists must hold equal elements in the same
    // order, which relies on LinkResource.equals.
    return Objects.equals(this.afterArrival, airportResource.afterArrival) &&
        Objects.equals(this.afterArrivalTitle, airportResource.afterArrivalTitle) &&
        Objects.equals(this.arrivalTitle, airportResource.arrivalTitle) &&
        Objects.equals(this.cellPhone, airportResource.cellPhone) &&
        Objects.equals(this.checkIn, airportResource.checkIn) &&
        Objects.equals(this.checkInClipLink, airportResource.checkInClipLink) &&
        Objects.equals(this.checkInTitle, airportResource.checkInTitle) &&
        Objects.equals(this.city, airportResource.city) &&
        Objects.equals(this.departureTitle, airportResource.departureTitle) &&
        Objects.equals(this.description, airportResource.description) &&
        Objects.equals(this.directionsDescription, airportResource.directionsDescription) &&
        Objects.equals(this.directionsTitle, airportResource.directionsTitle) &&
        Objects.equals(this.email, airportResource.email) &&
        Objects.equals(this.isoCountry, airportResource.isoCountry) &&
        Objects.equals(this.latitude, airportResource.latitude) &&
        Objects.equals(this.links, airportResource.links) &&
        Objects.equals(this.logoUrl, airportResource.logoUrl) &&
        Objects.equals(this.longitude, airportResource.longitude) &&
        Objects.equals(this.name, airportResource.name) &&
        Objects.equals(this.parkingDescription, airportResource.parkingDescription) &&
        Objects.equals(this.parkingTitle, airportResource.parkingTitle) &&
        Objects.equals(this.phone, airportResource.phone) &&
        Objects.equals(this.standingDescription, airportResource.standingDescription) &&
        Objects.equals(this.standingTitle, airportResource.standingTitle) &&
        Objects.equals(this.street, airportResource.street) &&
        Objects.equals(this.websiteUrl, airportResource.websiteUrl) &&
        Objects.equals(this.transfer, airportResource.transfer) &&
        Objects.equals(this.transferTitle, airportResource.transferTitle);
  }

  @Override
  public int hashCode() {
    // seed 17, multiplier 31
    int result = 17;
    // Objects.hashCode returns 0 for null, so with afterArrival null this step gives 31 * 17 + 0 =
    // 527, and with afterArrivalTitle also null the next step gives 31 * 527 = 16337; later int
    // overflow wraps around, which is harmless for a hash.
    result = 31 * result + Objects.hashCode(afterArrival);
    result = 31 * result + Objects.hashCode(afterArrivalTitle);
    result = 31 * result + Objects.hashCode(arrivalTitle);
    result = 31 * result + Objects.hashCode(cellPhone);
    result = 31 * result + Objects.hashCode(checkIn);
    result = 31 * result + Objects.hashCode(checkInClipLink);
    result = 31 * result + Objects.hashCode(checkInTitle);
    result = 31 * result + Objects.hashCode(city);
    result = 31 * result + Objects.hashCode(departureTitle);
    result = 31 * result + Objects.hashCode(description);
    result = 31 * result + Objects.hashCode(directionsDescription);
    result = 31 * result + Objects.hashCode(directionsTitle);
    result = 31 * result + Objects.hashCode(email);
    result = 31 * result + Objects.hashCode(isoCountry);
    result = 31 * result + Objects.hashCode(latitude);
    // A list hashes from its elements in order, so changing the stored list after this object has
    // been put in a HashSet, or used as a HashMap key, changes this value and can make the entry
    // impossible to find.
    result = 31 * result + Objects.hashCode(links);
    result = 31 * result + Objects.hashCode(logoUrl);
    result = 31 * result + Objects.hashCode(longitude);
    result = 31 * result + Objects.hashCode(name);
    result = 31 * result + Objects.hashCode(parkingDescription);
    result = 31 * result + Objects.hashCode(parkingTitle);
    result = 31 * result + Objects.hashCode(phone);
    result = 31 * result + Objects.hashCode(standingDescription);
    result = 31 * result + Objects.hashCode(standingTitle);
    result = 31 * result + Objects.hashCode(street);
    result = 31 * result + Objects.hashCode(websiteUrl);
    result = 31 * result + Objects.hashCode(transfer);
    result = 31 * result + Objects.hashCode(transferTitle);
    // Built from exactly the fields that equals compares, so objects that are equal always get the
    // same hash.
    return result;
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field in declaration order, plus a trailing
    // newline after the closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class AirportResource {\n");

    // StringBuilder.append of a null String writes the text null, so unset fields show as null
    // instead of causing a failure.
    sb.append("  afterArrival: ").append(afterArrival).append("\n");
    sb.append("  afterArrivalTitle: ").append(afterArrivalTitle).append("\n");
    sb.append("  arrivalTitle: ").append(arrivalTitle).append("\n");
    sb.append("  cellPhone: ").append(cellPhone).append("\n");
    sb.append("  checkIn: ").append(checkIn).append("\n");
    sb.append("  checkInClipLink: ").append(checkInClipLink).append("\n");
    sb.append("  checkInTitle: ").append(checkInTitle).append("\n");
    sb.append("  city: ").append(city).append("\n");
    sb.append("  departureTitle: ").append(departureTitle).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("  directionsDescription: ").append(directionsDescription).append("\n");
    sb.append("  directionsTitle: ").append(directionsTitle).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("  isoCountry: ").append(isoCountry).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    // The list prints through its own toString in the form [a, b], with each element in its
    // LinkResource toString form; a null list prints as null.
    sb.append("  links: ").append(links).append("\n");
    sb.append("  logoUrl: ").append(logoUrl).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  parkingDescription: ").append(parkingDescription).append("\n");
    sb.append("  parkingTitle: ").append(parkingTitle).append("\n");
    sb.append("  phone: ").append(phone).append("\n");
    sb.append("  standingDescription: ").append(standingDescription).append("\n");
    sb.append("  standingTitle: ").append(standingTitle).append("\n");
    sb.append("  street: ").append(street).append("\n");
    sb.append("  websiteUrl: ").append(websiteUrl).append("\n");
    sb.append("  transfer: ").append(transfer).append("\n");
    sb.append("  transferTitle: ").append(transferTitle).append("\n");
    sb.append("}\n");
    // Field values that contain newlines are printed raw, so they can break the one-field-per-line
    // layout.
    return sb.toString();
  }

}
