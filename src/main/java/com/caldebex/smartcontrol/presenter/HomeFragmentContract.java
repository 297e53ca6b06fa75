/*
 * Splits the home screen into two roles. The presenter takes a city name and a days string and
 * requests today's weather or the forecast. The view receives the matching entity or the error.
 */
package com.caldebex.smartcontrol.presenter;

import com.caldebex.smartcontrol.model.entity.HomeWeatherTodayEntity;
import com.caldebex.smartcontrol.model.entity.HomeWeatherTomorrowEntity;

public interface HomeFragmentContract {
    interface Presenter {
        void getHomeWeatherTodayList(String cityName,String days);

        void getHomeWeatherTomorrowList(String cityName,String days);
    }

    interface View {
        void showOnFailure(Throwable e);

        void getHomeWeatherTodayResult(HomeWeatherTodayEntity homeWeatherTodayEntity);

        void getHomeWeatherTomorrowResult(HomeWeatherTomorrowEntity homeWeatherTomorrowEntity);
    }
}
