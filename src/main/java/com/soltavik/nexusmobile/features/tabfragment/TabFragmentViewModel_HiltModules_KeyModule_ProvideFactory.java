package com.soltavik.nexusmobile.features.tabfragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TabFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TabFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TabFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
