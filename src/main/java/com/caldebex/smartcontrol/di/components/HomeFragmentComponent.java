/*
 * Dagger component with one injection entry point for HomeFragment, with HomeFragmentModule as its
 * module.
 */
package com.caldebex.smartcontrol.di.components;

import com.caldebex.smartcontrol.di.modules.HomeFragmentModule;
import com.caldebex.smartcontrol.view.fragment.home.HomeFragment;

import dagger.Component;

@Component(modules = HomeFragmentModule.class)
public interface HomeFragmentComponent  {

    void injectHomeFragment(HomeFragment homeFragment);
}
