/*
 * Holds a welcome message from a response: a title, message text, a list of bullet strings and
 * related links. equals, hashCode and toString all cover the four fields in the same order, so
 * equal objects hash alike. Gson or the setters fill the fields, and the getters only return them.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Welcome message response
 */
@ApiModel(description = "Welcome message response")
public class WelcomeMessageResource {

    @SerializedName("bullets")
    private List<String> bullets = null;

    @SerializedName("links")
    private List<LinkResource> links = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("title")
    private String title = null;

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass means only exact WelcomeMessageResource instances can be equal, and
        // subclasses never are.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WelcomeMessageResource welcomeMessageResource = (WelcomeMessageResource) o;
        // Each field is compared null-safely. Lists compare element by element in order, so the
        // same bullets reordered make two messages unequal, and an empty list is not equal to
        // null.
        return (this.bullets == null ? welcomeMessageResource.bullets == null : this.bullets.equals(welcomeMessageResource.bullets))
                &&
                (this.links == null ? welcomeMessageResource.links == null : this.links.equals(welcomeMessageResource.links))
                &&
                (this.message == null ? welcomeMessageResource.message == null : this.message.equals(welcomeMessageResource.message))
                &&
                (this.title == null ? welcomeMessageResource.title == null : this.title.equals(welcomeMessageResource.title));
    }

    /**
     * Bullet list
     *
     * @return bullets
     */
    @ApiModelProperty("Bullet list")
    public List<String> getBullets() {
        return bullets;
    }

    @ApiModelProperty("")
    public List<LinkResource> getLinks() {
        return links;
    }

    /**
     * Message
     *
     * @return message
     */
    @ApiModelProperty("Message")
    public String getMessage() {
        return message;
    }

    /**
     * Title
     *
     * @return title
     */
    @ApiModelProperty("Title")
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // With all four fields null, each step multiplies by 31 and adds 0, giving 527, 16337,
        // 506447 and finally 15699857. A non-null field adds its own hash at its position.
        int result = 17;
        result = 31 * result + (bullets == null ? 0 : this.bullets.hashCode());
        result = 31 * result + (links == null ? 0 : this.links.hashCode());
        result = 31 * result + (message == null ? 0 : this.message.hashCode());
        result = 31 * result + (title == null ? 0 : this.title.hashCode());
        return result;
    }

    /**
     * The list passed in is stored as is, not copied, so the caller and this object share it.
     * Changing it afterwards also changes equals and hashCode.
     */
    public void setBullets(List<String> bullets) {
        this.bullets = bullets;
    }

    public void setLinks(List<LinkResource> links) {
        this.links = links;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints each field on its own line, and both lists appear through List.toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class WelcomeMessageResource {\n");
        sb.append("  bullets: ").append(bullets).append("\n");
        sb.append("  links: ").append(links).append("\n");
        sb.append("  message: ").append(message).append("\n");
        sb.append("  title: ").append(title).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
