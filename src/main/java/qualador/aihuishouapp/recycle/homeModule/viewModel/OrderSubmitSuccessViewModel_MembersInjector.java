/*
 * Fills an OrderSubmitSuccessViewModel's two service fields from Providers each time injectMembers
 * is called. The JkxService goes into mDuBaiService and the CommonService into commonService.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitSuccessViewModel_MembersInjector implements MembersInjector<OrderSubmitSuccessViewModel> {
  private final Provider<JkxService> jkxServiceProvider;

  private final Provider<CommonService> commonServiceProvider;


  public OrderSubmitSuccessViewModel_MembersInjector(
      Provider<JkxService> jkxServiceProvider
      , Provider<CommonService> commonServiceProvider
      ) {
      // Checked only when assertions are enabled; a null provider otherwise fails at injection
      // time with a NullPointerException.
      assert jkxServiceProvider != null;
    this.jkxServiceProvider = jkxServiceProvider;

      assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }


  public static MembersInjector<OrderSubmitSuccessViewModel> create(
      Provider<JkxService> jkxServiceProvider
      , Provider<CommonService> commonServiceProvider
      ) {
    return new OrderSubmitSuccessViewModel_MembersInjector(jkxServiceProvider
    , commonServiceProvider
    );
  }

  @Override
  public void injectMembers(OrderSubmitSuccessViewModel instance) {
    // A null target is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is spelled mDuBaiService here, unlike mDubaiService in LoginViewModel, and must
    // match the view model's declaration exactly.
    instance.mDuBaiService = jkxServiceProvider.get();

    instance.commonService = commonServiceProvider.get();
  }
}
