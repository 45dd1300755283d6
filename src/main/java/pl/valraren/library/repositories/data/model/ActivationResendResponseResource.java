/*
 * Holds the server's answer to an activation resend: a status from StatusEnum and a list of
 * related links, read from JSON keys of the same names. equals compares both fields, and hashCode
 * combines them with the 17 and 31 scheme, links first.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Activation resend response.
 */
@ApiModel(description = "Activation resend response.")

public class ActivationResendResponseResource {
    @SerializedName("links")
    private List<LinkResource> links = null;

    /**
     * Activation resend status. Possible values: SUCCESS, BAD_EMAIL, ACCOUNT_ALREADY_ACTIVE, ERROR
     */
    public enum StatusEnum {
        /**
         * Under Gson's usual enum handling, a status name outside these four is read as null, so
         * null is possible besides these values.
         */
        SUCCESS, BAD_EMAIL, ACCOUNT_ALREADY_ACTIVE, ERROR
    }

    /**
     * The API description marks it required, but the field holds whatever is read, including null.
     */
    @SerializedName("status")
    private StatusEnum status = null;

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
     * Activation resend status. Possible values: SUCCESS, BAD_EMAIL, ACCOUNT_ALREADY_ACTIVE, ERROR
     *
     * @return status
     **/
    @ApiModelProperty(required = true, value = "Activation resend status. Possible values: SUCCESS, BAD_EMAIL, ACCOUNT_ALREADY_ACTIVE, ERROR")
    public StatusEnum getStatus() {
        return status;
    }

    public void setLinks(List<LinkResource> links) {
        this.links = links;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }


    @Override
    public boolean equals(java.lang.Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        ActivationResendResponseResource pActivationResendResponseResource = (ActivationResendResponseResource) pO;
        return Objects.equals(this.links, pActivationResendResponseResource.links)
                && Objects.equals(this.status, pActivationResendResponseResource.status);
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17 times 31 times 31, which is 16337.
        int result = 17;
        result = 31 * result + (links == null ? 0 : links.hashCode());
        // Enum hash codes are identity based, so this value stays the same within one run of the
        // app but can differ between runs.
        result = 31 * result + (status == null ? 0 : status.hashCode());
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationResendResponseResource {\n");

        sb.append("  links: ").append(links).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
