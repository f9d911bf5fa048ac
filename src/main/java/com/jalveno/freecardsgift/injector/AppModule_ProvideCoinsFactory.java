/*
 * Supplies Coins objects by delegating each get call to AppModule.provideCoins.
 */
package com.jalveno.freecardsgift.injector;

import com.jalveno.freecardsgift.managers.Coins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCoinsFactory implements Factory<Coins> {
  private final AppModule module;

  public AppModule_ProvideCoinsFactory(AppModule module) {  
    // This check runs only when the JVM has assertions enabled; otherwise a null module goes
    // unnoticed until get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public Coins get() {  
    return Preconditions.checkNotNull(
        module.provideCoins(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Coins> create(AppModule module) {  
    return new AppModule_ProvideCoinsFactory(module);
  }
}
