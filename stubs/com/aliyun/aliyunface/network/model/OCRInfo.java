/*
 * Stand-in for Aliyun's face verification SDK (a verification service, not served): what the service read off an id card. The
 * app's face callbacks and camera interfaces only pass it on.
 */
package com.aliyun.aliyunface.network.model;

public class OCRInfo {
}
