/*
 * Supplies CalligraphyConfig objects to the dependency graph by asking
 * AppModule.provideCalligraphyConfig on every get call.
 */
package com.jalveno.freecardsgift.injector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class AppModule_ProvideCalligraphyConfigFactory implements Factory<CalligraphyConfig> {
  private final AppModule module;

  public AppModule_ProvideCalligraphyConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    // Nothing is cached here, so each get calls the module again; a single shared instance comes
    // only from a wrapping provider such as DoubleCheck. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideCalligraphyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalligraphyConfig> create(AppModule module) {
    return new AppModule_ProvideCalligraphyConfigFactory(module);
  }
}
