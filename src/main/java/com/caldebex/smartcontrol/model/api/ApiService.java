package com.caldebex.smartcontrol.model.api;

import com.caldebex.smartcontrol.model.entity.HomeMessagesEntity;
import com.caldebex.smartcontrol.model.entity.HomeWeatherTodayEntity;
import com.caldebex.smartcontrol.model.entity.HomeWeatherTomorrowEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The HTTP calls made through RetrofitTool.
 */
public interface ApiService {

    /** POST the body (JSON: ClientID, StartTime) to the project server; its new messages. */
    Observable<HomeMessagesEntity> saveMessageDataRx(RequestBody body);

    /** GET today's weather of a city from the weather API. */
    Observable<HomeWeatherTodayEntity> fetchWeatherTodayRx(String cacheControl, String city, String days);

    /** GET the forecast of a city for the coming days from the weather API. */
    Observable<HomeWeatherTomorrowEntity> fetchWeatherForecastRx(String cacheControl, String city, String days);
}
