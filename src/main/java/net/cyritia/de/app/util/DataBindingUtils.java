package net.cyritia.de.app.util;

@SuppressWarnings("unused")
public final class DataBindingUtils {

    private DataBindingUtils(){}

    /**
     * Returns the new value, ignoring the old one.
     */
    public static Object resetOnChanges(Object old, Object newVal) {
        // old is never read. The result depends on newVal alone.
        return newVal;
    }
}
