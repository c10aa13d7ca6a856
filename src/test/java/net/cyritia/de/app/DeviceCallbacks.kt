package net.cyritia.de.app

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * On a device Retrofit answers the app's calls on the main thread, which its callbacks rely on; on
 * Robolectric's JVM it would answer on OkHttp's threads. Before each test's Application starts,
 * Retrofit's platform is made Android's (it is chosen once per sandbox, by the VM's name). A
 * spinner tells its listener of a selection once, when laid out, as on a device (Robolectric's
 * shadow would also tell it at once).
 */
class DeviceCallbacks : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, Thread.currentThread().contextClassLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}
