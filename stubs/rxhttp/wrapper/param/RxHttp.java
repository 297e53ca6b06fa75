// Stand-in for rxhttp.wrapper.param.RxHttp (the RxHttp library's generated request class): a GET
// with query parameters over OkHttp, whose body comes back as an RxJava 3 Observable<String>.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final List<String[]> params = new ArrayList<>();

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    /** Adds a query parameter. */
    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, value == null ? null : String.valueOf(value)});
        return this;
    }

    /**
     * Runs the request on the io scheduler when subscribed; emits the body, or an error for a
     * failed call or a non-2xx status. Disposing cancels the call.
     */
    public Observable<String> asString() {
        return Observable.<String>create(emitter -> {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (String[] param : params) {
                builder.addQueryParameter(param[0], param[1]);
            }
            Call call = CLIENT.newCall(new Request.Builder().url(builder.build()).get().build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                ResponseBody body = response.body();
                emitter.onNext(body == null ? "" : body.string());
                emitter.onComplete();
            } catch (IOException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
