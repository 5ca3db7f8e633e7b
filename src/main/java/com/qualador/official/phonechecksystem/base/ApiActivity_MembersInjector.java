/*
 * Fills ApiActivity.phoneCheckService from a Provider. Callers build the injector with create and
 * then call injectMembers once for each activity instance.
 */
package com.qualador.official.phonechecksystem.base;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiActivity_MembersInjector implements MembersInjector<ApiActivity> {
  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  public ApiActivity_MembersInjector(Provider<PhoneCheckService> phoneCheckServiceProvider) {
    // Java assertions are off unless they are enabled, so this null check normally does nothing.
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
  }

  public static MembersInjector<ApiActivity> create(Provider<PhoneCheckService> phoneCheckServiceProvider) {
    return new ApiActivity_MembersInjector(phoneCheckServiceProvider);
  }

  @Override
  public void injectMembers(ApiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection. Whether each activity gets a new service or a shared one
    // depends on the provider passed in.
    instance.phoneCheckService = phoneCheckServiceProvider.get();
  }

}
