/*
 * Dagger member injector for MachineListActivity: it holds a JkxService provider and, on
 * injectMembers, takes one instance from it and writes it into the activity's jkxService field, so
 * the activity must pass through it before that field is read.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineListActivity_MembersInjector
    implements MembersInjector<MachineListActivity> {
  private final Provider<JkxService> jkxServiceProvider;

  public MachineListActivity_MembersInjector(Provider<JkxService> jkxServiceProvider) {
    // A Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // and fails later at get().
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<MachineListActivity> create(Provider<JkxService> jkxServiceProvider) {
    return new MachineListActivity_MembersInjector(jkxServiceProvider);
  }

  @Override
  public void injectMembers(MachineListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jkxService = jkxServiceProvider.get();
  }
}
