package net.elteria.component.android

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy

/**
 * An implementation of the interface T that records each call as "name(args)" and answers with
 * answer(method name): for analytics, localization and other managers the components only call.
 */
inline fun <reified T> recorder(
    calls: MutableList<String> = mutableListOf(),
    crossinline answer: (String) -> Any? = { null }
): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
    calls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
    answer(method.name)
} as T

/** Stands in for the app's Dagger graph: injects fragments as their subcomponents would. */
class InjectingTestApplication : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}
    override fun androidInjector() = AndroidInjector<Any> { inject(it) }
}
