package net.cyritia.de.app.mvp.psytest.model.country;

/**
 * Adds no fields; the type only tells the level apart from State and Region.
 */
public class District extends State {

}
