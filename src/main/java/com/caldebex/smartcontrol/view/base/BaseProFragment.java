package com.caldebex.smartcontrol.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.hjq.toast.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pages: inflates getLayoutId(), binds the ButterKnife fields, registers on EventBus
 * when the class has @Subscribe methods, then runs initViews. The bindings and the registration
 * end with the view. Pages are pushed and popped through SupportFragment.
 */
public abstract class BaseProFragment extends SupportFragment {
    private Unbinder unbinder;
    /** The activity the page was last attached to: a page may pop itself before it opens one. */
    private Activity host;

    protected abstract int getLayoutId();

    protected abstract void initViews();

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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = requireActivity();
    }

    public void startActivity(Class<?> cls) {
        host.startActivity(new Intent(host, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(host, cls);
        intent.putExtras(bundle);
        host.startActivity(intent);
    }
}
