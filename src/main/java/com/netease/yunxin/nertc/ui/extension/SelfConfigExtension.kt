/*
 * Lets a subclass configure the RTC engine itself: open hooks supply parameters and the video,
 * audio and channel profiles, and empty hooks receive channel and user events. initAlvoLia calls
 * release, builds a default option if none is set, registers the single rtcCallback with the
 * callback proxy, applies any parameters, then initialises the engine with the proxy's main
 * callback and attaches the stats observer. joinChannel runs the three config hooks before every
 * join. rtcCallback forwards engine events to notify, to manager after mapping rtc uids to account
 * ids through provider, and to the matching open hook.
 */
package com.netease.yunxin.nertc.ui.extension

import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.alog.ParameterMap
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr

/**
 * sdk 参数需要自己配置的扩展实现类
 * */
open class SelfConfigExtension : NERtcCallExtension() {

    private val tag = "SelfConfigExtension"

    /**
     * Returning null skips setParameters in initAlvoLia; a non-null result is applied before the
     * engine's init call, so it takes effect from init onward.
     */
    open fun configParameters(): NERtcParameters? {
        return null
    }

    /**
     * The default local encoding is 640 by 360 at 15 fps, and joinChannel applies it before each
     * join.
     */
    open fun configVideoConfig() {
        val videoConfig = NERtcVideoConfig().apply {
            this.frameRate = NERtcEncodeConfig.AlvoLiaVideoFrameRate.FRAME_RATE_FPS_15
            width = 640
            height = 360
        }
        NERtcEx.getInstance().setLocalVideoConfig(videoConfig)
    }

    /**
     * Passes fixed values; setAudioProfile takes the profile first and the scenario second, the
     * reverse of the order they are declared here.
     */
    open fun configAudioProfile() {
        val audioScenario = 1
        val audioProfile = 1
        NERtcEx.getInstance().setAudioProfile(audioProfile, audioScenario)
    }

    /**
     * joinChannel calls this after the video and audio hooks, so an override changes the channel
     * profile sent with each join.
     */
    open fun configChannelProfile() {
        val channelProfile = 0
        NERtcEx.getInstance().setChannelProfile(channelProfile)
    }

    /**
     * Runs after notify has been told of the join; when the engine event carries no uid, rtcUid
     * comes from provider.currentUserRtcUid.
     */
    open fun onJoinChannel(result: Int, rtcChannelId: Long, time: Long, rtcUid: Long) {
    }

    open fun onLeaveChannel(reason: Int) {
    }

    open fun onDisconnect(reason: Int) {
    }

    /**
     * Runs after notify.notifyUserJoined and receives the raw rtc uid, not an account id.
     */
    open fun onUserJoin(uid: Long) {
    }

    open fun onUserLeave(uid: Long, reason: Int) {
    }


    /**
     * One instance for the object's lifetime; each handler logs, then forwards to notify and/or
     * manager, then to the matching open hook where one exists.
     */
    private val rtcCallback = object : NERtcCallbackExTemp() {
        override fun onFirstVideoFrameDecoded(userId: Long, width: Int, height: Int) {
            ALog.d(tag, "onFirstVideoFrameDecoded")
            // accId stays null when manager is null, and the safe call on the next line then does
            // nothing.
            val accId = manager?.let {
                provider.getAccIdByRtcUid(userId)
            }
            manager?.onFirstVideoFrameDecoded(accId, width, height)
        }

        override fun onJoinChannel(
            result: Int,
            channelId: Long,
            elapsed: Long
        ) {
            ALog.d(tag, "onJoinChannel $result, channelId $channelId")
            NERtcEx.getInstance().apply {
                //开启本地音频设备
                enableLocalAudio(true)
            }
            // Both onJoinChannel overloads do the same work; this one has no uid, so the current
            // user's rtc uid is read from provider.
            notify.notifyJoinChannel(result, channelId, elapsed)
            this@SelfConfigExtension.onJoinChannel(result, channelId, elapsed, provider.currentUserRtcUid)
        }

        override fun onJoinChannel(
            result: Int,
            channelId: Long,
            elapsed: Long,
            userId: Long
        ) {
            ALog.d(tag, "onJoinChannel $result, channelId $channelId, rtcUid $userId")
            NERtcEx.getInstance().enableLocalAudio(true)
            notify.notifyJoinChannel(result, channelId, elapsed)
            this@SelfConfigExtension.onJoinChannel(result, channelId, elapsed, userId)
        }

        override fun onLeaveChannel(result: Int) {
            ALog.d(tag, "onLeaveChannel $result")
            notify.notifyLeaveChannel(result)
            this@SelfConfigExtension.onLeaveChannel(result)
        }

        override fun onDisconnect(reason: Int) {
            ALog.d(tag, "onDisconnect")
            notify.notifyDisconnected(reason)
            this@SelfConfigExtension.onDisconnect(reason)
        }

        override fun onUserJoined(rtcUid: Long) {
            ALog.d(tag, "onUserJoined $rtcUid")
            notify.notifyUserJoined(rtcUid)
            onUserJoin(rtcUid)
        }

        override fun onUserLeave(rtcUid: Long, reason: Int) {
            ALog.d(tag, "onUserLeave")
            notify.notifyUserLeave(rtcUid, reason)
            this@SelfConfigExtension.onUserLeave(rtcUid, reason)
        }

        // Only remote uids get a subscription to the high stream, but manager is told the camera
        // is available for every uid, the local one included.
        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            ALog.d(tag, "onUserVideoStart")
            //订阅画面
            if (isNotCurrentUser(uid)) {
                //订阅一路对方视频大流
                NERtcEx.getInstance().subscribeRemoteVideoStream(
                    uid,
                    NERtcRemoteVideoStreamType.kAlvoLiaRemoteVideoStreamTypeHigh, true
                )
            }
            manager?.let {
                it.onCameraAvailable(provider.getAccIdByRtcUid(uid), true)
            }
        }

        override fun onUserVideoStop(uid: Long) {
            ALog.d(tag, "onUserVideoStop")
            manager?.let {
                it.onCameraAvailable(provider.getAccIdByRtcUid(uid), false)
            }
        }

        override fun onUserAudioMute(uid: Long, mute: Boolean) {
            ALog.d(tag, "onUserAudioMute, uid is $uid, mute is $mute")
            // The account id lookup through provider runs only when a manager exists.
            val userId = manager?.let {
                provider.getAccIdByRtcUid(uid)
            }
            manager?.onAudioMuted(userId, mute)
        }

        override fun onUserVideoMute(uid: Long, mute: Boolean) {
            ALog.d(tag, "onUserVideoMute, uid is $uid, mute is $mute")
            val userId = manager?.let {
                provider.getAccIdByRtcUid(uid)
            }
            manager?.onVideoMuted(userId, mute)
        }

        override fun onUserAudioStart(uid: Long) {
            ALog.d(tag, "onUserAudioStart")
            val userId = manager?.let {
                provider.getAccIdByRtcUid(uid)
            }
            manager?.onAudioAvailable(userId, true)
        }

        override fun onUserAudioStop(uid: Long) {
            ALog.d(tag, "onUserAudioStop")
            val userId = manager?.let {
                provider.getAccIdByRtcUid(uid)
            }
            manager?.onAudioAvailable(userId, false)
        }
    }


    /**
     * Final so subclasses keep this order: release, option default, callback registration,
     * parameters, engine init, and then the stats observer.
     */
    final override fun initAlvoLia() {
        ALog.d(tag, "sdk init.")
        // release() runs on every call, even the first.
        release()
        try {
            // An option set earlier is kept; only a missing one gets the default with log level 2.
            if (option == null) {
                option = NERtcOption().apply {
                    logLevel = 2
                }
            }
            // Registration comes before init, so rtcCallback is already in the proxy when the
            // engine receives mainInnerCallback.
            NERtcCallbackProxyMgr.getInstance().addCallback(provideAlvoLiaCallback())
            //设置参数
            configParameters()?.let {
                NERtcEx.getInstance().setParameters(it)
            }
            NERtcEx.getInstance().init(context, appKey, NERtcCallbackProxyMgr.getInstance().mainInnerCallback, option)
        } catch (e: Exception) {
            // On any exception this logs, tells notify, reports error 2041 to manager with true as
            // the last argument, and returns before the stats observer is attached.
            ALog.e(tag, "sdk init failed", e)
            notify.notifySdkInitFailed()
            manager.onError(2041, "init rtc sdk failed", true)
            return
        }

        // Reached only when init did not throw.
        NERtcStatsObserverProxyMgr.getInstance().addCallback(provideAlvoLiaStatsObserver())

        // add stats observer
        NERtcEx.getInstance().setStatsObserver(NERtcStatsObserverProxyMgr.getInstance().mainInnerCallback)
    }

    /**
     * @param token channelName加入频道时使用的token
     * @param channelName 频道名称
     * @param rtcUid 音视频连接唯一id
     * */
    override fun joinChannel(token: String?, channelName: String?, rtcUid: Long): Int {
        ALog.d(
            tag,
            ParameterMap("joinChannel")
                .append("token", token)
                .append("channelName", channelName)
                .append("rtcUid", rtcUid)
                .toValue()
        )
        // The hooks run in this order on every join, before the engine's joinChannel, whose result
        // code is returned unchanged.
        configVideoConfig()
        configAudioProfile()
        configChannelProfile()
        //加入房间
        return NERtcEx.getInstance().joinChannel(token, channelName, rtcUid)
    }

    /**
     * Always returns the same instance that initAlvoLia registers with the proxy.
     */
    final override fun provideAlvoLiaCallback(): NERtcCallbackExTemp {
        return rtcCallback
    }
}
