/*
 * Carries the e-mail address for a request to resend an account activation message, under the JSON
 * key email. Equality and hashing depend on that address alone, compared as exact strings, so
 * addresses that differ only in letter case make two requests unequal.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Activation resend request.
 */
@ApiModel(description = "Activation resend request.")

public class ActivationResendRequest {
    @SerializedName("email")
    private String email = null;

    /**
     * User e-mail
     *
     * @return email
     **/
    @ApiModelProperty(required = true, value = "User e-mail")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    @Override
    public boolean equals(java.lang.Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null || getClass() != pO.getClass()) {
            return false;
        }
        ActivationResendRequest pActivationResendRequest = (ActivationResendRequest) pO;
        return Objects.equals(this.email, pActivationResendRequest.email);
    }

    @Override
    public int hashCode() {
        // With a null email the result is 31 times 17, which is 527; otherwise the string's hash
        // is added to 527.
        int result = 17;
        result = 31 * result + (email == null ? 0 : email.hashCode());
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationResendRequest {\n");

        sb.append("  email: ").append(email).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
