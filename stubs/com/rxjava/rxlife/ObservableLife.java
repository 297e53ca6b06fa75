// Stand-in for com.rxjava.rxlife.ObservableLife (RxLife for RxJava 3): an Observable whose
// subscription is disposed when its LifecycleOwner reaches ON_DESTROY.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** May be called from any thread: the lifecycle observer is registered on the main thread. */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return Disposable.disposed();
        }
        Disposable[] holder = new Disposable[1];
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && holder[0] != null) {
                holder[0].dispose();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycle.addObserver(observer);
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.addObserver(observer));
        }
        holder[0] = upstream
                .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer)))
                .subscribe(onNext, onError);
        return holder[0];
    }
}
