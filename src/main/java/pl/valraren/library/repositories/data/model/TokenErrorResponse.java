/*
 * Holds the error body of a token request as Gson maps it into four strings, with plain accessors
 * and no logic of its own.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

public class TokenErrorResponse {
    /**
     * This field has no SerializedName, so by default Gson matches it to the JSON key error by its
     * field name. The other three keys are named explicitly, and error_description is in snake
     * case.
     */
    private String error;
    @SerializedName("error_description")
    private String errorDescription;
    /**
     * The lockdown duration is kept as text, and no unit or number is parsed from it.
     */
    @SerializedName("lockdownDuration")
    private String lockdownDuration;
    @SerializedName("status")
    private String status;

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getLockdownDuration() {
        return lockdownDuration;
    }

    public String getStatus() {
        return status;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setLockdownDuration(String lockdownDuration) {
        this.lockdownDuration = lockdownDuration;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
