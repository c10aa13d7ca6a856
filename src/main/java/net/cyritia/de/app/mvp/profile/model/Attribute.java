/*
 * Map from string keys to lists of string values, nothing more.
 */
package net.cyritia.de.app.mvp.profile.model;

import java.util.HashMap;
import java.util.List;

public class Attribute extends HashMap<String, List<String>> {



}
