/*
 * Formats a duration given in milliseconds, dropping any remainder below a second. For example,
 * 3,723,000 ms gives 01:02:03, and 100 hours gives 100:00:00.
 */
package com.norvitra.base_features.utils

import java.util.Locale

/** Milliseconds as HH:MM:SS (hours may pass 99); negative values show as 00:00:00. */
fun Long.convertMillisToTime(): String {
    val totalSeconds = coerceAtLeast(0L) / 1000L
    return String.format(
        Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60
    )
}
