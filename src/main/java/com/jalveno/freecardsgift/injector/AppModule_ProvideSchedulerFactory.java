/*
 * Dagger factory that hands out the Scheduler built by AppModule.provideScheduler and rejects a
 * null result.
 */
package com.jalveno.freecardsgift.injector;

import com.jalveno.freecardsgift.managers.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideScheduler on every get(). Sharing one instance depends on the DoubleCheck wrapper
 * in DaggerAppComponent.
 */
public final class AppModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null from provideScheduler becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new AppModule_ProvideSchedulerFactory(module);
  }
}
