/*
 * Dagger module that keeps the View given to its constructor and hands back that same object
 * wherever HomeFragmentContract.View is needed, such as the presenter's constructor.
 */
package com.caldebex.smartcontrol.di.modules;

import com.caldebex.smartcontrol.presenter.HomeFragmentContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {
    private HomeFragmentContract.View view;

    public HomeFragmentModule(HomeFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeFragmentContract.View providesHomeFragmentContract() {
        return view;
    }
}
