/*
 * Keeps a process-wide cache of channel info keyed by channel id, with one DelayChannelTask per
 * channel that a Handler runs to re-request that channel every two minutes for as long as the
 * channel stays cached. cacheChannel and syncChannelList fill the cache and post the task.
 * onUserJoin and onUserLeave patch the cached member list in place without notifying anyone.
 * updateChannel compares incoming info against the cache and notifies listeners only when
 * membership differs. removeChannel and clearAll drop entries and cancel pending posts. Every
 * public method that touches the two maps is synchronized on the singleton, so both maps are only
 * read or written under that lock.
 */
package com.netease.nimlib.avsignalling.channel;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.NimContext;
import com.netease.nimlib.avsignalling.notify.SignallingNotifier;
import com.netease.nimlib.thread.handler.HandlerFactory;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.converter.ModelConverter;
import com.netease.nimlib.sdk.avsignalling.event.MemberUpdateEvent;
import com.netease.nimlib.sdk.avsignalling.event.SyncChannelListEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 延迟请求发起管理类
 */
public class ChannelManager {
    /**
     * The holder class creates the single instance the first time getInstance is called.
     */
    public static class InstanceHolder {
        public final static ChannelManager INSTANCE = new ChannelManager();
    }

    public static ChannelManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ChannelManager() {

    }

    /**
     * Every DelayChannelTask is posted to and cancelled from this one handler, so removeCallbacks
     * can find earlier posts.
     */
    private Handler handler = HandlerFactory.newHandler(NimContext.getContext());

    private HashMap<String, ChannelFullInfo> channelInfoMap = new HashMap<>();
    /**
     * Holds at most one task per channel id, and the same task object is reused for each repost of
     * that channel.
     */
    private HashMap<String, DelayChannelTask> delayTasks = new HashMap<>();

    public synchronized void clearAll() {
        channelInfoMap.clear();
        for (DelayChannelTask task : delayTasks.values()) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Replaces any cached entry and cancels a pending post of that channel's task before posting
     * it again, so at most one run is pending per channel. With immediately true the delay is 0,
     * otherwise 2 * 60 * 1000 = 120000 ms, which is two minutes.
     */
    public synchronized void cacheChannel(ChannelFullInfo channelFullInfo, boolean immediately) {
        String channelId = channelFullInfo.getChannelId();
        channelInfoMap.put(channelId, channelFullInfo);

        DelayChannelTask task = delayTasks.get(channelId);
        if (task != null) {
            handler.removeCallbacks(task);
        } else {
            task = new DelayChannelTask(channelId);
            delayTasks.put(channelId, task);
        }
        handler.postDelayed(task, immediately ? 0 : 2 * 60 * 1000);
    }

    /**
     * Runs after each task execution to post the task again for two minutes later. It only does so
     * while the channel is still cached, so removeChannel or clearAll ends the cycle.
     */
    public synchronized void scheduleExpiry(String channelId, DelayChannelTask task) {
        if (channelInfoMap.get(channelId) == null) {
            return;
        }
        handler.postDelayed(task, 2 * 60 * 1000);
    }

    public synchronized void removeChannel(String channelId) {
        channelInfoMap.remove(channelId);
        DelayChannelTask task = delayTasks.get(channelId);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Ignores channels that are not cached.
     */
    public synchronized void updateChannel(ChannelFullInfo newInfo) {
        String channelId = newInfo.getChannelId();
        ChannelFullInfo oldInfo = channelInfoMap.get(channelId);
        if (oldInfo == null) {
            return;
        }
        ArrayList<MemberInfo> oldMembers = oldInfo.getMembers();
        ArrayList<MemberInfo> newMembers = newInfo.getMembers();

        // When membership is unchanged, the cached entry is kept and newInfo is discarded.
        if (isMemberChanged(oldMembers, newMembers)) {  // 当用户变化时，进行回调
            channelInfoMap.put(channelId, newInfo);
            ChannelFullInfo internalInfo = ModelConverter.copyChannelFullInfo(newInfo);
            SignallingNotifier.notifyMemberUpdate(new MemberUpdateEvent(internalInfo));
            Logger.info("ChannelManager", "after delay , member changed : old = " + oldMembers.toString() + ", new = " + newMembers.toString());
        }
    }

    /**
     * Each synced channel is cached with immediately true, so its request is posted with zero
     * delay. A null result from the converter leaves the cache untouched.
     */
    public synchronized void syncChannelList(ArrayList<SyncChannelListEvent> events) {
        ArrayList<SyncChannelListEvent> internalEvents = ModelConverter.deepCopy(events);
        if (internalEvents == null) {
            return;
        }
        for (SyncChannelListEvent event : internalEvents) {
            cacheChannel(event.getChannelFullInfo(), true);
        }
    }

    /**
     * Any existing member with the same account id is removed before the new one is added. This
     * way a rejoin replaces the old entry instead of duplicating it.
     */
    public synchronized void onUserJoin(UserJoinEvent joinEvent) {
        String channelId = joinEvent.getChannelBaseInfo().getChannelId();
        ChannelFullInfo oldInfo = channelInfoMap.get(channelId);
        if (oldInfo == null) {
            return;
        }
        MemberInfo joinMember = joinEvent.getMemberInfo();
        String joinAccid = joinMember.getAccountId();
        ArrayList<MemberInfo> members = oldInfo.getMembers();
        Iterator<MemberInfo> it = members.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(joinAccid, it.next().getAccountId())) {
                it.remove();
                break;
            }
        }
        // If the converter returns null, the earlier removal still stands and nothing is added.
        MemberInfo internalJoinMemberInfo = ModelConverter.copyMemberInfo(joinMember);
        if (internalJoinMemberInfo == null) {
            return;
        }
        members.add(internalJoinMemberInfo);
    }

    /**
     * Only the first member whose account id matches the sender is removed. An unknown sender
     * leaves the list as it is.
     */
    public synchronized void onUserLeave(UserLeaveEvent leaveEvent) {
        String channelId = leaveEvent.getChannelBaseInfo().getChannelId();
        ChannelFullInfo oldInfo = channelInfoMap.get(channelId);
        if (oldInfo == null) {
            return;
        }
        String leaveAccid = leaveEvent.getFromAccountId();
        ArrayList<MemberInfo> members = oldInfo.getMembers();
        Iterator<MemberInfo> it = members.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(leaveAccid, it.next().getAccountId())) {
                it.remove();
                break;
            }
        }
    }


    /**
     * Reports a change when the sizes differ, or when some old member has no new member with both
     * the same account id and the same uid. Order is ignored. For example, old [a/1, b/2] against
     * new [b/2, a/1] gives false, while new [a/1, b/3] gives true.
     */
    private boolean isMemberChanged(ArrayList<MemberInfo> oldMembers, ArrayList<MemberInfo> newMembers) {
        if (oldMembers.size() != newMembers.size()) {
            return true;
        }
        int size = oldMembers.size();
        for (int i = 0; i < size; i++) {
            MemberInfo oldInfo = oldMembers.get(i);
            String oldAccount = oldInfo.getAccountId();
            long oldUid = oldInfo.getUid();
            boolean find = false;
            for (int j = 0; j < size; j++) {
                MemberInfo newInfo = newMembers.get(j);
                if (TextUtils.equals(oldAccount, newInfo.getAccountId())) {
                    if (oldUid == newInfo.getUid()) {
                        find = true;
                        break;
                    }
                }
            }
            if (!find) {
                return true;
            }
        }
        return false;
    }
}
