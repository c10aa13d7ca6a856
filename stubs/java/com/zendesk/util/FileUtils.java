// Stand-in for the Zendesk SDK's file helpers (com.zendesk.util.FileUtils), not the real library.
package com.zendesk.util;

import java.util.Locale;

public final class FileUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private FileUtils() {
    }

    /** A byte count in 1024 steps with one decimal, e.g. 1536 gives "1.5 KB". */
    public static String humanReadableFileSize(Long bytes) {
        if (bytes == null || bytes < 1024) {
            return (bytes == null ? 0 : bytes) + " B";
        }
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(Locale.US, "%.1f %s", bytes / Math.pow(1024, unit), UNITS[unit]);
    }
}
