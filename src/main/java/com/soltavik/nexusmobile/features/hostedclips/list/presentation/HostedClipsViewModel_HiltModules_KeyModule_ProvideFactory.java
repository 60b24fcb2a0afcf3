/*
 * Exposes the HostedClipsViewModel key string as a Dagger factory: create returns one shared
 * instance, and get delegates to provide, which fetches KeyModule's string and checks that it is
 * not null.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostedClipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HostedClipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HostedClipsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create first reads it.
   */
  private static final class InstanceHolder {
    private static final HostedClipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HostedClipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
