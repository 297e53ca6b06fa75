/*
 * Dagger Factory that gets HomeFragmentContract.View from a HomeFragmentModule. Each get() asks
 * the module for its stored view, and checkNotNull throws a NullPointerException with the shown
 * message when that view is null. A module built with a null view therefore fails when the binding
 * is requested, not later when the presenter uses it.
 */
package com.caldebex.smartcontrol.di.modules;

import com.caldebex.smartcontrol.presenter.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvidesHomeFragmentContractFactory
    implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvidesHomeFragmentContractFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    return Preconditions.<HomeFragmentContract.View>checkNotNull(
        module.providesHomeFragmentContract(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentContract.View> create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvidesHomeFragmentContractFactory(module);
  }
}
