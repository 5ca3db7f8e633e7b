/*
 * Declares the phone-check child component, scoped with PhoneCheckScope, through which activities,
 * a fragment, the home view model and the check helper get their fields injected.
 * DaggerBaseComponent creates one per call and implements each method by handing the target to a
 * prepared injector. The one exception is RecycleIndexActivity, which is passed on to the
 * application's component.
 */
package com.qualador.official.phonechecksystem.di.component;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.HomeNewFragment;
import qualador.aihuishouapp.recycle.common.helper.PhoneCheckHelper;

import com.qualador.official.phonechecksystem.base.ApiActivity;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.di.scope.PhoneCheckScope;

import dagger.Subcomponent;

@Subcomponent
@PhoneCheckScope
public interface PhoneCheckComponent {

  void injectApiActivity(ApiActivity activity);

  void injectHomeViewModel(HomeViewModel homeViewModel);

  void injectRecycleIndexActivity(RecycleIndexActivity mRecycleIndexActivity);

  void injectPhoneCheckHelper(PhoneCheckHelper phoneCheckHelper);

  void inject(RecycleHomeActivity recycleHomeActivity);
  void inject(HomeNewFragment homeNewFragment);
}
