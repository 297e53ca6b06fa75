// Stand-in for com.rxjava.rxlife.RxLife (RxLife for RxJava 3): moves delivery to the main thread
// and ends the subscription when the owner's lifecycle is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** For Observable.to(...): delivers on the main thread, bound to the owner's lifecycle. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner);
    }
}
