/*
 * Implements HomeFragmentComponent through a Builder that holds no state, and create() is the same
 * as builder().build(). injectHomeFragment passes the fragment to a no-op members injector, so
 * none of the fragment's fields are set here. Builder.homeFragmentModule throws on a null module
 * and otherwise discards it, so the component carries no module.
 */
package com.caldebex.smartcontrol.di.components;

import com.caldebex.smartcontrol.di.modules.HomeFragmentModule;
import com.caldebex.smartcontrol.view.fragment.home.HomeFragment;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private DaggerHomeFragmentComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static HomeFragmentComponent create() {
    return new Builder().build();
  }

  @Override
  public void injectHomeFragment(HomeFragment fragment) {
    MembersInjectors.<HomeFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private Builder() {}

    public HomeFragmentComponent build() {
      return new DaggerHomeFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance was not created.
     *     This method is a no-op.
     */
    @Deprecated
    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }
  }
}
