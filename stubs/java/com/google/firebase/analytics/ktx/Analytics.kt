// Stand-in for firebase-analytics-ktx (com.google.firebase.analytics.ktx), not the real library: no
// registry here serves it. The extension hands on to the served FirebaseAnalytics of the default
// Firebase app.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
