/*
 * Declares an empty public class with no fields or methods.
 */
package net.cyritia.de.app;

public class DataBindingTriggerClass {
}
