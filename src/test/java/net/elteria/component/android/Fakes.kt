package net.elteria.component.android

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
