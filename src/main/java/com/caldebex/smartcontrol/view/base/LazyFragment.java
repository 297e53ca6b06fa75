package com.caldebex.smartcontrol.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pager pages: inflates getLayoutId(), binds the ButterKnife fields and registers on
 * EventBus when the class has @Subscribe methods. lazyLoad runs each time the page becomes the
 * one the user sees (the pager's user-visible hint), once its views exist (isInit).
 */
public abstract class LazyFragment extends Fragment {
    protected boolean isInit = false;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        Subscribers.register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isInit) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        Subscribers.unregister(this);
        unbinder.unbind();
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }
}
