/*
 * Dagger factory for ChangePasswordViewModel. create only stores two providers. Each get call
 * resolves the InfoSession provider and then the EmsRepository provider and builds a new view
 * model through newInstance. newInstance is the one place that calls the constructor, so adding,
 * removing or reordering its parameters requires matching changes to the fields, create, get and
 * newInstance.
 */
package com.soltavik.nexusmobile.features.auth.changepassword;

import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.shared.data.InfoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<InfoSession> _infoSessionProvider;

  private final Provider<EmsRepository> _emsRepositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<InfoSession> _infoSessionProvider,
      Provider<EmsRepository> _emsRepositoryProvider) {
    this._infoSessionProvider = _infoSessionProvider;
    this._emsRepositoryProvider = _emsRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(_infoSessionProvider.get(), _emsRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<InfoSession> _infoSessionProvider,
      Provider<EmsRepository> _emsRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(_infoSessionProvider, _emsRepositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(InfoSession _infoSession,
      EmsRepository _emsRepository) {
    return new ChangePasswordViewModel(_infoSession, _emsRepository);
  }
}
