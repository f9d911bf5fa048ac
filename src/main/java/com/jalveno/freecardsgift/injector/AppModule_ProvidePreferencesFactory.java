/*
 * Supplies Preferences objects by delegating each get call to AppModule.providePreferences.
 */
package com.jalveno.freecardsgift.injector;

import com.jalveno.freecardsgift.managers.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Preferences get() {  
    return Preconditions.checkNotNull(
        module.providePreferences(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; providePreferences is not called until get, and it is called again on
   * every later get.
   */
  public static Factory<Preferences> create(AppModule module) {  
    return new AppModule_ProvidePreferencesFactory(module);
  }
}
