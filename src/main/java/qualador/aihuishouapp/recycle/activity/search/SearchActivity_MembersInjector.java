/*
 * Sets the injected jkxService field of a SearchActivity from a provider, taking a fresh value
 * from the provider on each injectMembers call.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<JkxService> jkxServiceProvider;

  public SearchActivity_MembersInjector(Provider<JkxService> jkxServiceProvider) {
    assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<JkxService> jkxServiceProvider) {
    return new SearchActivity_MembersInjector(jkxServiceProvider);
  }



  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jkxService = jkxServiceProvider.get();
  }


}
