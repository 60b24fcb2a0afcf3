package com.soltavik.nexusmobile.features.tabfragment;

import com.soltavik.nexusmobile.shared.data.SessionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
  private final Provider<SessionHandler> m_SessionHandlerProvider;

  public TabFragment_MembersInjector(Provider<SessionHandler> m_SessionHandlerProvider) {
    this.m_SessionHandlerProvider = m_SessionHandlerProvider;
  }

  public static MembersInjector<TabFragment> create(
      Provider<SessionHandler> m_SessionHandlerProvider) {
    return new TabFragment_MembersInjector(m_SessionHandlerProvider);
  }

  @Override
  public void injectMembers(TabFragment instance) {
    injectM_SessionHandler(instance, m_SessionHandlerProvider.get());
  }

  /**
   * Injects the m_SessionHandler field.
   */
  @InjectedFieldSignature("com.soltavik.nexusmobile.features.tabfragment.TabFragment.m_SessionHandler")
  public static void injectM_SessionHandler(TabFragment instance, SessionHandler m_SessionHandler) {
    instance.m_SessionHandler = m_SessionHandler;
  }
}
