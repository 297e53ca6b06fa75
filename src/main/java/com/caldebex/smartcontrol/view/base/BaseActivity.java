package com.caldebex.smartcontrol.view.base;

import butterknife.ButterKnife;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;


/**
 * Base of the activities: shows getLayoutId(), binds the ButterKnife fields, registers the
 * activity on EventBus when it has @Subscribe methods, then runs initPresenter and initViews.
 * The bound fields stay set in onDestroy, since subclasses read them after super.onDestroy().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract boolean isResources();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this, getWindow().getDecorView());
        Subscribers.register(this);
        initPresenter();
        initViews();
    }

    @Override
    protected void onDestroy() {
        Subscribers.unregister(this);
        super.onDestroy();
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }

    /** The toast for a device that did not answer. */
    public void showLostToast(int subnetID, int deviceID) {
        ToastUtils.show(subnetID + "-" + deviceID + " lost connection");
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
