/*
 * Fills the preferences field of an AgePickerDialog. injectMembers asks the provider for a
 * SharedPreferencesUtil at call time and assigns it straight to the field, so the field must stay
 * non-private. The dialog must be injected before it reads the field.
 */
package net.cyritia.de.app.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class AgePickerDialog_MembersInjector implements MembersInjector<AgePickerDialog> {
  private final Provider<SharedPreferencesUtil> preferencesProvider;

  public AgePickerDialog_MembersInjector(Provider<SharedPreferencesUtil> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AgePickerDialog> create(Provider<SharedPreferencesUtil> preferencesProvider) {
    return new AgePickerDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AgePickerDialog instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static, so the assignment can also be done with a value already in hand and no provider.
   */
  public static void injectPreferences(AgePickerDialog instance,
      SharedPreferencesUtil preferences) {
    instance.preferences = preferences;
  }
}
