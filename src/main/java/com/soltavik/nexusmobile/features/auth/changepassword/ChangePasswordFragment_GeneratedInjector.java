/*
 * Hilt entry point used to inject the change-password fragment's fields.
 */
package com.soltavik.nexusmobile.features.auth.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
