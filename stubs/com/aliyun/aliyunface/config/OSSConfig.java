/*
 * Stand-in for Aliyun's face verification SDK (a verification service, not served): where the service's storage takes uploads. The
 * app's face callbacks and camera interfaces only pass it on.
 */
package com.aliyun.aliyunface.config;

public class OSSConfig {
}
