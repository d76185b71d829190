/*
 * Stand-in for NetEase's RTC engine (a media engine; not served): the face data the beauty engine
 * fills in for a camera frame; the app reads and resets the face count.
 */
package com.netease.lava.beauty;

public class NEAeFaceProp {

    public int mnFaceCount;
}
