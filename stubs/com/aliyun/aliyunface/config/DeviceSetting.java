/*
 * Stand-in for Aliyun's face verification SDK (a verification service, not served): the device's camera settings the service hands out. The
 * app's face callbacks and camera interfaces only pass it on.
 */
package com.aliyun.aliyunface.config;

public class DeviceSetting {
}
