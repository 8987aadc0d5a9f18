/*
 * Lazily builds one shared Retrofit on an OkHttp client that uses the platform trust store, the
 * base_url interceptor and 20-second timeouts, and creates API interface proxies from it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the API interfaces (UserApi, ChildrenApi, ReportApi), on ServerUrls.getUrl().
 */
public class RetrofitClient {
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built client.
     */
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        SslUtils.SslConfig sslConfig = SslUtils.getSslSocketFactory();
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .addInterceptor(new NetInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Relative paths such as api/x resolve against the base URL, which Retrofit requires to
        // end with a slash; Gson parses bodies, and the RxJava 2 adapter lets interface methods
        // return Observable.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(HttpConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
