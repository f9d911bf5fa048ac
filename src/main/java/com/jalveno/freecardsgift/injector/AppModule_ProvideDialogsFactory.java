/*
 * Supplies Dialogs objects by delegating each get call to AppModule.provideDialogs.
 */
package com.jalveno.freecardsgift.injector;

import com.jalveno.freecardsgift.managers.Dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDialogsFactory implements Factory<Dialogs> {
  private final AppModule module;

  public AppModule_ProvideDialogsFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Dialogs get() {  
    // Calls the module every time, and turns a null result into an immediate NullPointerException
    // instead of an injected null.
    return Preconditions.checkNotNull(
        module.provideDialogs(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dialogs> create(AppModule module) {  
    return new AppModule_ProvideDialogsFactory(module);
  }
}
