/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), not the real
 * SDK: the registry serves only a release built for a newer Firebase than the app's, and the
 * service reports to Google's servers, which can't be reached here. Only what the app calls is
 * here: a trace measures how long a screen takes to show.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {

    private FirebasePerformance() {
    }

    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        return trace;
    }
}
