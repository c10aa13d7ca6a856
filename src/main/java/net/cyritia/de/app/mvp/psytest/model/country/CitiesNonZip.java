/*
 * Adds nothing to State, so it carries only the inherited id and name.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

public class CitiesNonZip extends State {

}
