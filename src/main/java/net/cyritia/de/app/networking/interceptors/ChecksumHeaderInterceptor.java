/*
 * OkHttp interceptor that adds an X-Checksum header computed over selected request data. intercept
 * feeds a SecurityHeaderGenerator four header values in fixed order, then the body bytes, and
 * generates the checksum with a key derived in buildKey. Any exception is recorded to Crashlytics,
 * and the unmodified request proceeds without the header.
 */
package net.cyritia.de.app.networking.interceptors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;

import net.cyritia.de.app.networking.security.SecurityHeaderGenerator;
import net.cyritia.de.net.Checksum;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.ByteString;

public class ChecksumHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        try {
            SecurityHeaderGenerator headerGenerator = new SecurityHeaderGenerator();
            // Headers are appended before the body, and this order determines the checksum.
            // Swapping these calls changes every value.
            appendHeaders(chain, headerGenerator);
            appendBody(chain, headerGenerator);
            String checksum = headerGenerator.generate(buildKey());
            // addHeader appends rather than replaces, so a request that already carries X-Checksum
            // would end up with two.
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("X-Checksum", checksum);
            request = builder.build();
        } catch (final Exception recordedException) {
            FirebaseCrashlytics.getInstance().recordException(recordedException);
        }

        return chain.proceed(request);
    }

    private void appendHeaders(final Interceptor.Chain chain, final SecurityHeaderGenerator headerGenerator) {
        // Absent headers are skipped instead of appended as empty. A request without Authorization
        // is checksummed over the other three values only.
        List<String> headerNames = Arrays.asList("Authorization", "X-Appdomain", "X-Device-Version", "X-Device-Id");
        for (String header : headerNames) {
            String headerValue = chain.request().header(header);
            if (headerValue != null) {
                headerGenerator.append(headerValue);
            }
        }
    }

    private void appendBody(final Interceptor.Chain chain, final SecurityHeaderGenerator headerGenerator) throws IOException {
        RequestBody body = chain.request().body();
        if (body != null) {
            Buffer buffer = new Buffer();
            // The body is serialized into a buffer to read its bytes. The same body is written
            // again when the request is actually sent.
            body.writeTo(buffer);
            headerGenerator.append(buffer.readByteArray());
        }
    }

    private String buildKey() {
        ByteString sha1 = ByteString.encodeUtf8("APIClientSession").sha1();
        Formatter formatter = new Formatter();
        // Each key byte is XORed with the SHA-1 byte at the same index and formatted in hex. Index
        // i must stay below the 20 SHA-1 bytes. For example, 0x0f ^ 0x20 gives 0x2f, written as
        // "2f".
        for (int i = 0; i < Checksum.INSTANCE.getObfuscatedSecretKey().length; i++) {
            formatter.format("%02x", Checksum.INSTANCE.getObfuscatedSecretKey()[i] ^ sha1.toByteArray()[i]);
        }
        return formatter.toString();
    }
}
