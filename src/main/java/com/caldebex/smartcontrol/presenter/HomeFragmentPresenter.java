/*
 * Fetches today's weather and the forecast for a city through the Retrofit service from
 * RetrofitTool. Results go to the View passed in at construction. Both methods build the same Rx
 * chain: onNext forwards the entity to the matching View callback, onError forwards the throwable
 * to showOnFailure, and onComplete does nothing. The Disposable handed to onSubscribe is not
 * stored, so the presenter keeps no handle on a request in flight.
 */
package com.caldebex.smartcontrol.presenter;

import com.caldebex.smartcontrol.model.api.RetrofitTool;
import com.caldebex.smartcontrol.model.entity.HomeWeatherTodayEntity;
import com.caldebex.smartcontrol.model.entity.HomeWeatherTomorrowEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {

    private HomeFragmentContract.View view;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void getHomeWeatherTodayList(String cityName,String days) {
        // The city name and days string pass through unchanged. subscribeOn(io) keeps the network
        // call off the caller's thread, and observeOn(mainThread) makes the View callbacks run on
        // the Android main thread, where views may be touched.
        RetrofitTool.getDefault(0, 2, "")
                .fetchWeatherTodayRx(RetrofitTool.getCacheControl(1), cityName, days)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeWeatherTodayEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeWeatherTodayEntity homeWeatherTodayEntity) {
                        view.getHomeWeatherTodayResult(homeWeatherTodayEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showOnFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getHomeWeatherTomorrowList(String cityName, String days) {
        // Same chain as getHomeWeatherTodayList, but it calls the forecast endpoint and delivers
        // to getHomeWeatherTomorrowResult.
        RetrofitTool.getDefault(0, 2, "")
                .fetchWeatherForecastRx(RetrofitTool.getCacheControl(1), cityName, days)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeWeatherTomorrowEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeWeatherTomorrowEntity homeWeatherTomorrowEntity) {
                        view.getHomeWeatherTomorrowResult(homeWeatherTomorrowEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showOnFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
