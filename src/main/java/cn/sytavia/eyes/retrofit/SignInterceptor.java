/*
 * OkHttp interceptor that adds a Signature header to each request before passing it on. It builds
 * a string from the method, the URL without its query, and the parameters (the POST body or the
 * GET query) split on '&' and sorted. It then takes the SHA1 of the MD5 of that string with a
 * fixed string appended.
 */
package cn.sytavia.eyes.retrofit;

import cn.sytavia.eyes.utils.EncryptUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        String reqParams = "", reqUrl;

        if (original.method().equalsIgnoreCase("POST")) {
            RequestBody oldBody = original.body();
            Charset UTF8 = Charset.forName("UTF-8");
            Buffer buffer = new Buffer();
            oldBody.writeTo(buffer);

            MediaType contentType = oldBody.contentType();
            if (contentType != null) {
                contentType.charset(UTF8);
            }
            reqParams = buffer.readString(UTF8);
            reqUrl = original.url().toString();

        } else {
            // Example: path?b=2&a=1 gives reqUrl path and reqParams b=2&a=1; with no '?',
            // reqParams stays empty.
            String urlString = original.url().toString();
            if (urlString.contains("?")) {
                reqUrl = urlString.substring(0, urlString.indexOf("?"));

                reqParams = urlString.substring(urlString.indexOf("?") + 1);
            } else {

                reqUrl = urlString;
            }
        }

        String[] bodylist = reqParams.split("&");
        // Sorts whole key=value strings, so b=2&a=1 becomes a=1&b=2 and the signed string is GET,
        // path and a=1&b=2 joined by newlines.
        Arrays.sort(bodylist);
        StringBuilder resustbody = new StringBuilder();

        for (String aBodylist : bodylist) {
            resustbody.append(aBodylist);
            resustbody.append("&");
        }

        // Drops the trailing '&'. For empty params, split yields one empty element, so the builder
        // holds only '&' and the result is an empty string.
        String resustbody2 = resustbody.substring(0, resustbody.length() - 1);

        String signStr =
                original.method() + "\n" +
                        reqUrl + "\n" +
                        resustbody2;

        String sign = EncryptUtil.SHA1(EncryptUtil.MD5(signStr) + "SIGN_SECRET_PLACEHOLDER");

        Request.Builder requestBuilder = original.newBuilder()
                .header("Signature", sign)
                .method(original.method(), original.body());

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }


}
