/*
 * Part of the replacement of the app's server (see StubServer): an OkHttp interceptor that sends every
 * request, whatever host the app's code names, to the server on http://127.0.0.1:<port>, keeping path
 * and query. Add it with OkHttpClient.Builder.addInterceptor (an application interceptor), so that
 * cookies are kept for the address really called.
 */
package stubserver;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LocalRedirect implements Interceptor {
    final int port;

    public LocalRedirect(int port) {
        this.port = port;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
