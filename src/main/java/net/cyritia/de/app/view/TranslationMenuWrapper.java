/*
 * Wraps a Menu in a dynamic proxy that forwards every call unchanged, except add methods ending in
 * a CharSequence title, whose title is first run through Language.translate.
 */
package net.cyritia.de.app.view;

import android.view.Menu;

import androidx.core.internal.view.SupportMenu;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.cyritia.de.app.language.Language;

public class TranslationMenuWrapper {

  private final Language language;

  public TranslationMenuWrapper() {
    this(Language.getInstance());
  }

  TranslationMenuWrapper(Language language) {
    this.language = language;
  }

  /**
   * Matches e.g. add(CharSequence) and addSubMenu(int, int, int, CharSequence), but not add(int),
   * whose last parameter is a resource ID.
   */
  private static boolean isAddWithCharSequence(Method method) {
    final boolean methodNameStartsWithAdd = method.getName().startsWith("add");
    final Class<?> lastParameterType;

    if (method.getParameterTypes().length > 0) {
      lastParameterType = method.getParameterTypes()[method.getParameterTypes().length - 1];
    } else {
      lastParameterType = null;
    }
    return methodNameStartsWithAdd && lastParameterType == CharSequence.class;
  }

  public Menu wrap(final Menu wrapped) {
    return (Menu)
        Proxy.newProxyInstance(
            getClass().getClassLoader(),
            new Class[] {SupportMenu.class},
            new InvocationHandler() {

              @Override
              public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Only methods with at least one parameter match, so args is non-null here; a null
                // title would throw on toString.
                if (isAddWithCharSequence(method)) {
                  final int titleIndex = args.length - 1;
                  args[titleIndex] = language.translate(args[titleIndex].toString());
                }
                return method.invoke(wrapped, args);
              }
            });
  }
}
