/*
 * Collects bytes in an okio buffer and signs them. append adds UTF-8 text or raw bytes in call
 * order, and generate returns the lowercase hex HMAC-SHA256 of everything appended, keyed with the
 * UTF-8 bytes of the key. An instance is single-use because generate drops the buffer.
 */
package net.cyritia.de.app.networking.security;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.annotation.Nonnull;

import okio.Buffer;
import okio.ByteString;

public class SecurityHeaderGenerator {

    private Buffer byteOutput = new Buffer();

    public void append(String string){
        // Text is added as its UTF-8 bytes, so string and byte appends can be mixed in one
        // signature.
        Objects.requireNonNull(string);
        append(string.getBytes(StandardCharsets.UTF_8));
    }

    public void append(byte[] bytes){
        Objects.requireNonNull(bytes);

        // generate sets the buffer to null, so appending after a signature fails here instead of
        // starting a new message.
        if (byteOutput == null){
            throw new IllegalStateException();
        }

        byteOutput.write(bytes, 0, bytes.length);
    }

    @Nonnull
    public String generate(String key){
        try {
            return byteOutput.hmacSha256(ByteString.encodeUtf8(key)).hex();
        } finally {
            byteOutput = null;
        }
    }
}
