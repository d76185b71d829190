/*
 * Auth token callback that passes each received token to nativeSetCustomAuthToken on the enclosing
 * instance, reached through this$0 of the held HighAvailable$1.
 */
package app.velvevan;

import com.netease.nim.highavailable.FCSCustomAuthTokenCallback;
import com.netease.nim.highavailable.HighAvailable$1;

public final class AuthTokenForwarder implements FCSCustomAuthTokenCallback {
    public final HighAvailable$1 velveVan;

    public AuthTokenForwarder(HighAvailable$1 velveVan) {
        this.velveVan = velveVan;
    }

    @Override
    public final void onToken(String token) {
        velveVan.this$0.nativeSetCustomAuthToken(token);
    }
}
