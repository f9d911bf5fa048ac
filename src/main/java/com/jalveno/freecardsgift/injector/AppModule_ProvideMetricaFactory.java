/*
 * Supplies a YandexMetricaConfig.Builder by delegating each get call to AppModule.provideMetrica.
 */
package com.jalveno.freecardsgift.injector;

import com.yandex.metrica.YandexMetricaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMetricaFactory implements Factory<YandexMetricaConfig.Builder> {
  private final AppModule module;

  public AppModule_ProvideMetricaFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public YandexMetricaConfig.Builder get() {
    // Callers receive the builder itself rather than a finished config, so any build step is left
    // to them; a null builder throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMetrica(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YandexMetricaConfig.Builder> create(AppModule module) {
    return new AppModule_ProvideMetricaFactory(module);
  }
}
