/*
 * Builds LoginViewModel instances for Dagger: get resolves the LoginUseCases provider and passes
 * the result to newInstance, which calls the constructor.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation;

import com.soltavik.nexusmobile.features.auth.login.domain.use_cases.LoginUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCases> useCasesProvider;

  public LoginViewModel_Factory(Provider<LoginUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public LoginViewModel get() {
    // The use cases are fetched again on every get call, so each new view model receives whatever
    // the provider returns at that moment.
    return newInstance(useCasesProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCases> useCasesProvider) {
    return new LoginViewModel_Factory(useCasesProvider);
  }

  public static LoginViewModel newInstance(LoginUseCases useCases) {
    return new LoginViewModel(useCases);
  }
}
