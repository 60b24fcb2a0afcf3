/*
 * Dagger factory for KeyModule's key string. get and provide both return KeyModule.provide(),
 * after checkNotNullFromProvides rejects a null result. create returns one shared instance.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportClipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportClipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExportClipViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder, and so INSTANCE, on first access from create.
  private static final class InstanceHolder {
    private static final ExportClipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportClipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
