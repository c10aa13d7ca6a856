package net.cyritia.de.app.mvp.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Order {

    /**
     * Translation key prefix used when translate_prefix is absent.
     */
    public static final String FIELD_PREFIX = "profile.about.field.";

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("tags")
    private Boolean tags;
    @Expose
    @SerializedName("translate")
    private Boolean translate;
    @Expose
    @SerializedName("likeable")
    private String likeable;
    @Expose
    @SerializedName("translate_prefix")
    private String translatePrefix;
    /**
     * Named volatileString because volatile is a Java keyword; the JSON key stays "volatile".
     */
    @Expose
    @SerializedName("volatile")
    private String volatileString;
    /**
     * Boxed like the other flags, so null when the JSON omits it; callers that unbox must check
     * first.
     */
    @Expose
    @SerializedName("minimum")
    private Integer minimum;
    @Expose
    @SerializedName("maximum")
    private Integer maximum;
    @Expose
    @SerializedName("list")
    private Boolean list;
    /**
     * The empty list stays when the JSON omits the key, because Gson only assigns fields that are
     * present.
     */
    @Expose
    @SerializedName("subkeys")
    private List<String> subkeys = new ArrayList<String>();
    @Expose
    @SerializedName("keys")
    private List<String> keys = new ArrayList<>();

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The keys
     */
    public List<String> getKeys() {
        return keys;
    }

    /**
     * @param keys The keys
     */
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    /**
     * @return The list
     */
    public Boolean getList() {
        return list;
    }

    /**
     * @param list The list
     */
    public void setList(Boolean list) {
        this.list = list;
    }

    /**
     * @return The tags
     */
    public Boolean getTags() {
        return tags;
    }

    /**
     * @param tags The tags
     */
    public void setTags(Boolean tags) {
        this.tags = tags;
    }

    /**
     * @return The likeable
     */
    public String getLikeable() {
        return likeable;
    }

    /**
     * @param likeable The likeable
     */
    public void setLikeable(String likeable) {
        this.likeable = likeable;
    }

    /**
     * @return The translate
     */
    public Boolean getTranslate() {
        return translate;
    }

    /**
     * @param translate The translate
     */
    public void setTranslate(Boolean translate) {
        this.translate = translate;
    }

    /**
     * @return The translatePrefix
     */
    public String getTranslatePrefix() {
        return translatePrefix;
    }

    /**
     * @param translatePrefix The translate_prefix
     */
    public void setTranslatePrefix(String translatePrefix) {
        this.translatePrefix = translatePrefix;
    }

    /**
     * @return The volatile
     */
    public String getVolatile() {
        return volatileString;
    }

    /**
     * @param volatileString The volatile
     */
    public void setVolatile(String volatileString) {
        this.volatileString = volatileString;
    }

    /**
     * @return The subkeys
     */
    public List<String> getSubkeys() {
        return subkeys;
    }

    /**
     * @param subkeys The subkeys
     */
    public void setSubkeys(List<String> subkeys) {
        this.subkeys = subkeys;
    }

    /**
     * @return The minimum
     */
    public Integer getMinimum() {
        return minimum;
    }

    /**
     * @param minimum The minimum
     */
    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    /**
     * @return The maximum
     */
    public Integer getMaximum() {
        return maximum;
    }

    /**
     * @param maximum The maximum
     */
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public String getTitleWithPrefix() {

        // Example: title "age" with no translate_prefix gives "profile.about.field.age"; a null
        // title appends the text "null".
        return (this.translatePrefix != null ? this.translatePrefix : FIELD_PREFIX) + title;
    }


}
