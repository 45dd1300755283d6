/*
 * Holds the three baggage limits of one record, plus links, as Gson maps them to and from JSON;
 * each field starts null and stays null when its key is absent. equals, hashCode and toString each
 * cover the same four fields in declaration order, so a new field must be added to all three.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "Baggage limit resource")

public class BaggageLimitResource {

  /**
   * Limits are free-form strings, not numbers, so any unit or format carried in the JSON is kept
   * as is, and comparing limits numerically requires the caller to parse them.
   */
  @SerializedName("carryonBaggageLimit")

  private String carryonBaggageLimit = null;

  @SerializedName("infantBaggageLimit")

  private String infantBaggageLimit = null;

  @SerializedName("links")

  private List<LinkResource> links = null;

  @SerializedName("mainBaggageLimit")

  private String mainBaggageLimit = null;


  /**
   * Carry on baggage limit
   *
   * @return carryonBaggageLimit
   **/
  @ApiModelProperty(value = "Carry on baggage limit")

  public String getCarryonBaggageLimit() {
    return carryonBaggageLimit;
  }

  public void setCarryonBaggageLimit(String carryonBaggageLimit) {
    this.carryonBaggageLimit = carryonBaggageLimit;
  }

  /**
   * Infant baggage limit
   *
   * @return infantBaggageLimit
   **/
  @ApiModelProperty(value = "Infant baggage limit")

  public String getInfantBaggageLimit() {
    return infantBaggageLimit;
  }

  public void setInfantBaggageLimit(String infantBaggageLimit) {
    this.infantBaggageLimit = infantBaggageLimit;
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
   * Keeps the caller's list itself, so later edits to that list change the results of this
   * object's equals and hashCode.
   */
  public void setLinks(List<LinkResource> links) {
    this.links = links;
  }

  /**
   * Main baggage limit
   *
   * @return mainBaggageLimit
   **/
  @ApiModelProperty(value = "Main baggage limit")

  public String getMainBaggageLimit() {
    return mainBaggageLimit;
  }

  public void setMainBaggageLimit(String mainBaggageLimit) {
    this.mainBaggageLimit = mainBaggageLimit;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means an instance of a subclass never equals a BaggageLimitResource.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaggageLimitResource baggageLimitResource = (BaggageLimitResource) o;
    return Objects.equals(this.carryonBaggageLimit, baggageLimitResource.carryonBaggageLimit) &&
        Objects.equals(this.infantBaggageLimit, baggageLimitResource.infantBaggageLimit) &&
        Objects.equals(this.links, baggageLimitResource.links) &&
        Objects.equals(this.mainBaggageLimit, baggageLimitResource.mainBaggageLimit);
  }

  @Override
  public int hashCode() {
    // seed 17, multiplier 31
    int result = 17;
    // With carryonBaggageLimit null, this step gives 31 * 17 + 0 = 527, since
    // Objects.hashCode(null) is 0.
    result = 31 * result + Objects.hashCode(carryonBaggageLimit);
    result = 31 * result + Objects.hashCode(infantBaggageLimit);
    result = 31 * result + Objects.hashCode(links);
    result = 31 * result + Objects.hashCode(mainBaggageLimit);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BaggageLimitResource {\n");

    sb.append("  carryonBaggageLimit: ").append(carryonBaggageLimit).append("\n");
    sb.append("  infantBaggageLimit: ").append(infantBaggageLimit).append("\n");
    // A null list prints as null; otherwise each element appears through its own toString.
    sb.append("  links: ").append(links).append("\n");
    sb.append("  mainBaggageLimit: ").append(mainBaggageLimit).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
