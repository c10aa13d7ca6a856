/*
 * Marker annotation retained at runtime, so reflection can see which members carry it.
 */
package net.cyritia.de.net

@Retention(AnnotationRetention.RUNTIME)
annotation class GenKey()
