package com.caldebex.smartcontrol.view.base;

import android.content.Intent;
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
 * Base of the tab fragments: inflates getLayoutId(), binds the ButterKnife fields, registers on
 * EventBus when the class has @Subscribe methods, then runs initPresenter and initViews. The
 * bindings and the registration end with the view.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initPresenter();

    protected abstract boolean isAnimation();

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
        initPresenter();
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscribers.unregister(this);
        unbinder.unbind();
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }

    /** The toast for a device that did not answer. */
    public void showLostToast(int subnetID, int deviceID) {
        ToastUtils.show(subnetID + "-" + deviceID + " lost connection");
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
