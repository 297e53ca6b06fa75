/*
 * An activity base that stores a container id and forwards page navigation to FragmentStack along
 * with its fragment manager. Call loadRootFragment before start, pop, popTo or
 * findFragmentByClass, since they all use the container id it stores.
 */
package com.caldebex.smartcontrol.view.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldebex.smartcontrol.util.fragmentx.support.FragmentStack;

/**
 * Base of the activity that holds the page stack: the root page goes into the container given to
 * loadRootFragment, and start/pop/popTo change the pages in it.
 */
public abstract class BaseProActivity extends BaseActivity {
    /**
     * Set before super.onCreate, because BaseActivity runs initPresenter and initViews there and
     * they may already need it.
     */
    protected Context mContext;
    /**
     * 0 until loadRootFragment runs.
     */
    private int containerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public void loadRootFragment(int containerId, Fragment root) {
        this.containerId = containerId;
        FragmentStack.loadRoot(getSupportFragmentManager(), containerId, root);
    }

    public void start(Fragment to) {
        FragmentStack.start(getSupportFragmentManager(), containerId, to);
    }

    public void pop() {
        FragmentStack.pop(getSupportFragmentManager(), containerId);
    }

    public void popTo(Class<?> target, boolean includeTarget) {
        FragmentStack.popTo(getSupportFragmentManager(), containerId, target, includeTarget);
    }

    public <T extends Fragment> T findFragmentByClass(Class<T> target) {
        return FragmentStack.findFragmentByClass(getSupportFragmentManager(), containerId, target);
    }
}
