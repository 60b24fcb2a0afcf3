/*
 * Exposes the view model key string from KeyModule as a Dagger Factory. Because the factory holds
 * no state, create always returns one shared instance, which the InstanceHolder class builds
 * lazily when it is first used. provide wraps KeyModule.provide in Dagger's null check, which
 * throws if null comes back.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SingleScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
