package de.drateno.android.common.test

import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Retries block every 50 ms for up to 5 seconds; one final call after the deadline rethrows its
 * failure.
 */
fun eventually(block: () -> Unit) {
    val duration = Duration.ofSeconds(5)
    val start = Instant.now()

    while (Duration.between(start, Instant.now()) < duration) {
        try {
            block()
            return
        } catch (ignore: Throwable) {
            Thread.sleep(50)
        }
    }

    // Let the last failure fly back to the test
    block()
}
