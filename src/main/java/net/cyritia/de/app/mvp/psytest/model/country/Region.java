package net.cyritia.de.app.mvp.psytest.model.country;

/**
 * Adds no fields; the type only tells the level apart from State and District.
 */
public class Region extends State {
}
