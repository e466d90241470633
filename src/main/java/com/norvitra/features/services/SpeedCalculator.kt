/*
 * Samples the device-wide TrafficStats byte counters on a fixed interval, turns each interval's
 * received and sent byte deltas into bit rates, and reports them on the main thread. The two loops
 * share this logic and differ only in when they stop: one while the app reports the VPN running,
 * the other while the activity is alive.
 */
package com.norvitra.features.services

import android.app.Activity
import android.net.TrafficStats
import com.norvitra.QuixVpnApp
import com.norvitra.base_features.extensions.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Monitor VPN speed and update UI with current download and upload speeds.
 * @param intervalMillis Update interval in milliseconds (default 1000ms = 1 second)
 * @param onSpeedUpdate Callback with formatted speed strings (download, upload)
 */
suspend fun monitorVpnSpeed(
    intervalMillis: Long = 1000L,
    onSpeedUpdate: (download: String, upload: String) -> Unit
) {
    log("Starting speed monitoring")

    // Because the first delta is taken right after this baseline, the first report shows almost no
    // traffic.
    var previousRxBytes = TrafficStats.getTotalRxBytes()
    var previousTxBytes = TrafficStats.getTotalTxBytes()

    while (QuixVpnApp.isVpnRunning()) {
        val startTime = System.currentTimeMillis()

        val currentRxBytes = TrafficStats.getTotalRxBytes()
        val currentTxBytes = TrafficStats.getTotalTxBytes()
        // maxOf(0, …) stops counter drops from giving a negative rate. With 250000 bytes over 1000
        // ms, this gives 250000 bytes per second.
        val upload = formatSpeed(maxOf(0, currentTxBytes - previousTxBytes) * 1000 / intervalMillis)
        val download = formatSpeed(maxOf(0, currentRxBytes - previousRxBytes) * 1000 / intervalMillis)

        val elapsedTime = System.currentTimeMillis() - startTime
        // Subtracting the sampling time keeps each cycle near intervalMillis.
        val sleepTime = maxOf(0, intervalMillis - elapsedTime)

        delay(sleepTime)

        withContext(Dispatchers.Main) {
            onSpeedUpdate(download, upload)
        }

        // The current readings become the baseline for the next delta.
        previousRxBytes = currentRxBytes
        previousTxBytes = currentTxBytes
    }
}

suspend fun monitorVpnSpeedConnectionReport(
    activity: Activity,
    intervalMillis: Long = 1000L,
    onSpeedUpdate: (downloadSpeed: String, uploadSpeed: String) -> Unit
) {
    var previousRxBytes = TrafficStats.getTotalRxBytes()
    var previousTxBytes = TrafficStats.getTotalTxBytes()

    // This check runs only once per cycle, so one more callback may fire after the activity starts
    // finishing.
    while (!activity.isFinishing && !activity.isDestroyed) {
        log("Starting speed monitoring")

        val startTime = System.currentTimeMillis()

        val currentRxBytes = TrafficStats.getTotalRxBytes()
        val currentTxBytes = TrafficStats.getTotalTxBytes()

        val download = formatSpeed(maxOf(0, currentRxBytes - previousRxBytes) * 1000 / intervalMillis)
        val upload = formatSpeed(maxOf(0, currentTxBytes - previousTxBytes) * 1000 / intervalMillis)

        val elapsedTime = System.currentTimeMillis() - startTime
        val sleepTime = maxOf(0, intervalMillis - elapsedTime)
        delay(sleepTime)

        withContext(Dispatchers.Main) {
            onSpeedUpdate(download, upload)
        }

        previousRxBytes = currentRxBytes
        previousTxBytes = currentTxBytes
    }

}
private fun formatSpeed(bytes: Long): String {
    // For example, 250000 bytes becomes 2000000 bits, shown as "2.0 Mbps", and 100 bytes becomes
    // "800 bps".
    val bits = bytes * 8
    return when {
        bits >= 1_000_000 -> String.format("%.1f Mbps", bits / 1_000_000.0)
        bits >= 1_000 -> String.format("%.1f Kbps", bits / 1_000.0)
        else -> "$bits bps"
    }
}
