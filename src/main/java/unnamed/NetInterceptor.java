/*
 * Runs on every request of the client: a request without the base_url header passes through
 * unchanged, while one with it gets the header's path prefixed and the header removed.
 */
package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the "base_url" header an API method carries (e.g. "base_url:/fz"), drops it, and puts its
 * value in front of the request's path: api/x on the base host goes to {host}/fz/api/x.
 */
public class NetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String prefix = request.header(HttpConstants.HEADER_BASE_URL);
        if (prefix == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        // Trailing slashes of the prefix are dropped before joining, since encodedPath already
        // starts with one: /fz/ plus /api/x gives /fz/api/x. The prefix must itself begin with a
        // slash, or encodedPath throws IllegalArgumentException.
        HttpUrl newUrl = url.newBuilder().encodedPath(prefix.replaceAll("/+$", "") + url.encodedPath()).build();
        return chain.proceed(request.newBuilder().removeHeader(HttpConstants.HEADER_BASE_URL).url(newUrl).build());
    }
}
