package com.caldebex.smartcontrol.util.fragmentx.support;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page of a FragmentStack: start, pop and popTo act on the container this fragment is shown in
 * (for a page of MainActivity, the activity's page stack). onLazyInit runs the first time the
 * page is visible.
 */
public class SupportFragment extends Fragment {
    private boolean isLazyInit = false;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (!isLazyInit) {
            isLazyInit = true;
            onLazyInit(savedState);
        }
    }

    /** Called once, when the page is first visible. */
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
    }

    public void start(Fragment to) {
        FragmentStack.start(getParentFragmentManager(), getId(), to);
    }

    public void pop() {
        FragmentStack.pop(getParentFragmentManager(), getId());
    }

    public void popTo(Class<?> target, boolean includeTarget) {
        FragmentStack.popTo(getParentFragmentManager(), getId(), target, includeTarget);
    }

    public <T extends Fragment> T findFragmentByClass(Class<T> target) {
        return FragmentStack.findFragmentByClass(getParentFragmentManager(), getId(), target);
    }
}
