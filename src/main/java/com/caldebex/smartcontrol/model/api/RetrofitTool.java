package com.caldebex.smartcontrol.model.api;

import com.alibaba.fastjson.JSONObject;
import com.caldebex.smartcontrol.model.entity.HomeMessagesEntity;
import com.caldebex.smartcontrol.model.entity.HomeWeatherTodayEntity;
import com.caldebex.smartcontrol.model.entity.HomeWeatherTomorrowEntity;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds the HTTP API (ApiService) over OkHttp: each call is a cold RxJava Observable that runs
 * the request when subscribed and parses the JSON reply.
 */
public class RetrofitTool {
    /** Hawk key of the weather API's base URL. */
    public static final String WEATHER_API_HOST = "weather_api_host";
    private static final String WEATHER_API_HOST_DEFAULT = "https://api.openweathermap.org/";
    /** The project server's message port. */
    private static final int MESSAGE_PORT = 6001;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * @param hostType 0 the weather API (base URL from Hawk "weather_api_host"), 1 a project server
     * @param retry    how many times a failed request is tried again
     * @param baseUrl  for hostType 1: the server, as "http://<ip>:6001/" or as the bare IP/name
     */
    public static ApiService getDefault(int hostType, int retry, String baseUrl) {
        final String base;
        if (hostType == 0) {
            String host = Hawk.contains(WEATHER_API_HOST) ? Hawk.get(WEATHER_API_HOST) : WEATHER_API_HOST_DEFAULT;
            base = host.endsWith("/") ? host : host + "/";
        } else if (baseUrl.startsWith("http://") || baseUrl.startsWith("https://")) {
            base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        } else {
            base = "http://" + baseUrl + ":" + MESSAGE_PORT + "/";
        }
        return new ApiService() {
            @Override
            public Observable<HomeMessagesEntity> saveMessageDataRx(RequestBody body) {
                Request request = new Request.Builder().url(base).post(body).build();
                return call(request, HomeMessagesEntity.class, retry);
            }

            @Override
            public Observable<HomeWeatherTodayEntity> fetchWeatherTodayRx(String cacheControl, String city, String days) {
                return call(weatherRequest(base + "data/2.5/weather", cacheControl, city, days),
                        HomeWeatherTodayEntity.class, retry);
            }

            @Override
            public Observable<HomeWeatherTomorrowEntity> fetchWeatherForecastRx(String cacheControl, String city, String days) {
                return call(weatherRequest(base + "data/2.5/forecast", cacheControl, city, days),
                        HomeWeatherTomorrowEntity.class, retry);
            }
        };
    }

    /**
     * The Cache-Control header value that lets a reply be reused for the given minutes.
     */
    public static String getCacheControl(int minutes) {
        return "public, max-age=" + minutes * 60;
    }

    private static Request weatherRequest(String url, String cacheControl, String city, String days) {
        HttpUrl httpUrl = HttpUrl.get(url).newBuilder()
                .addQueryParameter("q", city)
                .addQueryParameter("cnt", days)
                .addQueryParameter("units", "metric")
                .build();
        return new Request.Builder().url(httpUrl).header("Cache-Control", cacheControl).get().build();
    }

    private static <T> Observable<T> call(Request request, Class<T> type, int retry) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + request.url());
                }
                T result = JSONObject.parseObject(body.string(), type);
                if (result == null) {
                    throw new IOException("empty reply " + request.url());
                }
                return result;
            }
        }).retry(retry);
    }
}
