/*
 * Stand-in for MobTech's one-click login SDK (a sign-in service, not rebuilt): there is no carrier
 * network here, so pre-fetching the number always fails with the SDK's "no SIM" code.
 */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public final class SecVerify {

    /** The code the SDK gives when no usable SIM card is present. */
    public static final int CODE_NO_SIM = 6119140;

    private SecVerify() {}

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(new VerifyException(CODE_NO_SIM, "one-click login needs a carrier network"));
    }
}
