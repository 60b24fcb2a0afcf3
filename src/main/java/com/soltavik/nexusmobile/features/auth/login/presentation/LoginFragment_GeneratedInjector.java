/*
 * Declares the single method through which a LoginFragment receives its injected fields.
 */
package com.soltavik.nexusmobile.features.auth.login.presentation;

public interface LoginFragment_GeneratedInjector {

  void injectLoginFragment(LoginFragment loginFragment);
}
