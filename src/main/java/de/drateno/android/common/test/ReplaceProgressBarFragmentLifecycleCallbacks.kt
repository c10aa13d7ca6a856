package de.drateno.android.common.test

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * For UI tests: gives every progress bar in a fragment's views a still drawable
 * (findAllProgressBarChildren), so that an endless animation doesn't keep the test waiting for the
 * UI to become idle.
 */
class ReplaceProgressBarFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (v is ViewGroup) {
            findAllProgressBarChildren(v)
        }
    }
}

