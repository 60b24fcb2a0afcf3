/*
 * Exposes the player view model's class-name key as a Factory, delegating to KeyModule.provide.
 */
package com.soltavik.nexusmobile.features.hostedclips.player.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HostedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a value from an @Provides method may not
    // be null.
    return Preconditions.checkNotNullFromProvides(HostedClipPlayerViewModel_HiltModules.KeyModule.provide());
  }

  // The single shared instance is built when create first touches this holder class, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final HostedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HostedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
