/*
 * Wraps the products array of a response; the list stays null when absent.
 */
package net.cyritia.de.app.billing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Products {
    @SerializedName("products")
    public List<Product> products = null;
}
