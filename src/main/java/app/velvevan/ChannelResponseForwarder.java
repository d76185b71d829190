/*
 * Channel response callback that passes the result code, op code, source and data unchanged to
 * nativeSetFcsChannelResponse on the enclosing instance, reached through this$0 of the held
 * HighAvailable$1.
 */
package app.velvevan;

import com.netease.nim.highavailable.FCSChannelResponseCallback;
import com.netease.nim.highavailable.HighAvailable$1;

public final class ChannelResponseForwarder implements FCSChannelResponseCallback {
    public final HighAvailable$1 velveVan;

    public ChannelResponseForwarder(HighAvailable$1 velveVan) {
        this.velveVan = velveVan;
    }

    @Override
    public final void fcsChannelResponse(int resultCode, int opCode, long source, byte[] data) {
        velveVan.this$0.nativeSetFcsChannelResponse(resultCode, opCode, source, data);
    }
}
