/*
 * Dagger Factory for HomeFragmentPresenter. Each get() asks the View provider for a value and
 * constructs a new presenter, so nothing is cached here. The static create() only wraps the
 * constructor.
 */
package com.caldebex.smartcontrol.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeFragmentContract.View> viewProvider;

  public HomeFragmentPresenter_Factory(Provider<HomeFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    return new HomeFragmentPresenter(viewProvider.get());
  }

  public static Factory<HomeFragmentPresenter> create(
      Provider<HomeFragmentContract.View> viewProvider) {
    return new HomeFragmentPresenter_Factory(viewProvider);
  }
}
