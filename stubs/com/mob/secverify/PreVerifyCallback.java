/*
 * Stand-in for MobTech's one-click login SDK (not rebuilt): the outcome of pre-fetching the number.
 */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException e);
}
