/*
 * Publishes signalling events to observers by handing each event to ObserverDispatcher under a key
 * made from the SignallingServiceObserver simple name plus a fixed suffix for each event kind.
 * Each static method forwards in one line, so these key strings are what subscribers must match.
 */
package com.netease.nimlib.avsignalling.notify;

import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.MemberUpdateEvent;
import com.netease.nimlib.sdk.avsignalling.event.SyncChannelListEvent;
import com.netease.nimlib.service.ObserverDispatcher;

import java.util.ArrayList;

public class SignallingNotifier
{

    /**
     * Computed once when the class loads; each key is this name, a slash and a suffix, e.g.
     * notifyOnline dispatches under SignallingServiceObserver/observeOnlineNotification.
     */
    private static final String observerName = SignallingServiceObserver.class.getSimpleName();

    public static void notifyOnline(ChannelCommonEvent channelOnlineNotification)
    {
        ObserverDispatcher.notifyObservers(observerName + "/observeOnlineNotification",channelOnlineNotification);
    }

    public static void notifySyncChannelList(ArrayList<SyncChannelListEvent> channelOnlineNotification)
    {
        ObserverDispatcher.notifyObservers(observerName + "/observeSyncChannelListNotification",channelOnlineNotification);
    }

    public static void notifyOffline(ArrayList<ChannelCommonEvent> channelOfflineNotification)
    {
        ObserverDispatcher.notifyObservers(observerName + "/observeOfflineNotification",channelOfflineNotification);
    }

    public static void notifyInviteAck(InviteAckEvent inviteAckInfo)
    {
        ObserverDispatcher.notifyObservers(observerName + "/observeOtherClientInviteAckNotification",inviteAckInfo);
    }

    public static void notifyMemberUpdate(MemberUpdateEvent memberUpdateNotification)
    {
        ObserverDispatcher.notifyObservers(observerName + "/observeMemberUpdateNotification",memberUpdateNotification);
    }
}
