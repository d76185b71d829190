/*
 * Keeps a per-channel cache of recent chat messages, in memory and in a database, and keeps each
 * cached message's reply and thread references current. The public post methods hand incoming
 * messages, edits, quick comments and clear requests to one handler thread. On that thread,
 * grouping, de-duplication, trimming and database writes happen in the order the packets were
 * posted. Trimming keeps each channel to its newest MAX_MESSAGE_PER_CHANNEL messages and the
 * tracked channels to MAX_CHANNEL. Channels are keyed by a "serverId_channelId" string shared by
 * caches and lastTimes. getCachedMessages reads the same state by running its work on that thread
 * and waiting for the result.
 */
package com.netease.nimlib.qchat.message2;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.core.logger.Logger;
import com.netease.nimlib.push.packet.marshal.PacketDecoder;
import com.netease.nimlib.sdk.qchat.model.QChatMessageCache;
import com.netease.nimlib.thread.handler.HandlerManager;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;

/**
 * MessageCache管理器
 * 管理Map对象的创建和维护
 */
public class QChatMessageCacheManager {

    /**
     * 单例相关
     */
    private static volatile QChatMessageCacheManager instance;

    /**
     * Monitor for the double-checked creation in getInstance.
     */
    private static final Object lock = new Object();

    /**
     * Read once from the SDK options. When false, every post method returns at once,
     * getCachedMessages returns null and no dedicated handler is created.
     */
    private final boolean enabled;

    /**
     * Maps a session key to that channel's cached entries. A list is loaded from the database the
     * first time its channel is touched and is then changed in place by the handle methods.
     */
    private final @NonNull Map<String, List<QChatCacheEntry>> caches;
    /**
     * Maps a session key to the latest message time seen for that channel. It ranks channels once
     * more than MAX_CHANNEL are tracked, and a key's absence makes splitSessionsByCache treat the
     * channel as newly added.
     */
    private final @NonNull Map<String, Long> lastTimes;
    /**
     * Ids of messages that some cached entry replies to or threads under but whose data is still
     * missing. When an entry with such an id is stored, storeCaches refreshes the referring
     * entries and drops the id.
     */
    private final @NonNull Set<String> knownMessageIds;

    /**
     * Thread on which every cache change and every getCachedMessages lookup runs, so lastTimes and
     * knownMessageIds are used from one thread only.
     */
    private final @NonNull Handler handler;

    /**
     * Number of tracked channels above which channels ranked past this count by lastTimes are
     * evicted in splitSessionsByCache.
     */
    private static final int MAX_CHANNEL = 100;
    /**
     * Merge limit that splitMessagesAndRefers uses to decide which cached messages of a channel
     * are too old to keep.
     */
    private static final int MAX_MESSAGE_PER_CHANNEL = 20;

    /**
     * Reads the option once and, when enabled, fills lastTimes and knownMessageIds through
     * QChatMessageDBHelper on the calling thread, so the first getInstance call pays for those
     * reads.
     */
    private QChatMessageCacheManager() {
        enabled = SdkContext.getOptions().enabledQChatMessageCache;
        Logger.info("QChatMessageCacheManager", String.format("init QChatMessageCacheManager, enable: %s, MAX_CHANNEL=%s MAX_MESSAGE_PER_CHANNEL=%s", enabled, MAX_CHANNEL, MAX_MESSAGE_PER_CHANNEL));
        // Concurrent map, although getCachedMessages and the posted tasks all reach it on
        // handler. lastTimes and knownMessageIds are touched only by
        // tasks posted to handler.
        caches = new ConcurrentHashMap<>();
        if (enabled) {
            handler = HandlerManager.getInstance().newHandler("QChatMessageCache");
            // lastTimes comes from the database, so channels stored in an earlier run count as
            // already cached.
            lastTimes = QChatMessageDBHelper.getLatestMsgTimes();

            Set<String> missingRawMessageIds = QChatMessageDBHelper.getReplyIdsMissingRaw();
            Set<String> missingThreadMessageIds = QChatMessageDBHelper.getThreadIdsMissingRaw();
            int totalSize = missingRawMessageIds.size() + missingThreadMessageIds.size();
            // A capacity of size*4/3+1 lets the set hold all ids under the default 0.75 load
            // factor without a resize; for 30 ids it is 41.
            knownMessageIds = new HashSet<>(totalSize * 4 / 3 + 1);
            knownMessageIds.addAll(missingRawMessageIds);
            knownMessageIds.addAll(missingThreadMessageIds);
        } else {
            // The final field still needs a non-null handler when disabled, though nothing is
            // posted to it in that mode.
            handler = HandlerManager.getInstance().getDefaultHandler();
            lastTimes = new HashMap<>(0);
            knownMessageIds = new HashSet<>(0);
        }
    }

    /**
     * Lazy double-checked singleton. Because instance is volatile, a thread that sees it non-null
     * also sees the fields the constructor set.
     */
    public static QChatMessageCacheManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new QChatMessageCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Queues one newly arrived message, which then goes through dispatchMessages.
     */
    public void postMessageCome(PacketDecoder pd) {
        if (!enabled) {
            return;
        }

        handler.post(() -> {
            handleMessageCome(pd);
        });
    }

    /**
     * Queues a batch of quick-comment packets. These only change entries already cached, matched
     * by sequence.
     */
    public void postQuickCommentsCome(List<PacketDecoder> packetList) {
        if (!enabled) {
            return;
        }

        handler.post(() -> {
            handleQuickCommentsCome(packetList);
        });
    }

    /**
     * Queues a message update. cacheMessage then decides from the database whether it is new, an
     * edit or a reference change.
     */
    public void postMessageUpdate(PacketDecoder pd) {
        if (!enabled) {
            return;
        }

        handler.post(() -> {
            handleMessageUpdate(pd);
        });
    }

    /**
     * A batch of updates takes the same path as single updates, one packet at a time.
     */
    public void postMessagesUpdate(List<PacketDecoder> packetList) {
        if (!enabled) {
            return;
        }

        handler.post(() -> {
            for (PacketDecoder pd : packetList) {
                handleMessageUpdate(pd);
            }
        });
    }

    /**
     * Queues removal of every cached channel and every stored message.
     */
    public void postClear() {
        if (!enabled) {
            return;
        }

        handler.post(() -> {
            handleClearMessages();
        });
    }

    /**
     * Runs the lookup on the handler thread and blocks the caller until it finishes, handing back
     * the entries as QChatMessageCache. A channel not yet in memory is loaded from the database
     * first.
     */
    public @Nullable List<QChatMessageCache> getCachedMessages(long serverId, long channelId) {
        if (!enabled) {
            return null;
        }

        FutureTask<List<QChatMessageCache>> task = new FutureTask<>(() -> {
            List<QChatCacheEntry> list = getOrLoadCaches(serverId, channelId);

            return CollectionUtils.collect(list, true, QChatMessageCacheManager::toQChatMessage);
        });
        // On the handler's own looper the task runs inline, because posting it and then waiting in
        // get would block the only thread able to run it.
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
        // Interruption or a failure inside the task gives an empty list, so callers can tell a
        // disabled cache (null) from a failed read.
        try {
            return task.get();
        } catch (Exception e) {
            Logger.warn("QChatMessageCacheManager", "get cached messages failed", e);
            return new ArrayList<>(0);
        }
    }

    /**
     * Wraps the single packet in a list so that arrivals share the batch path of dispatchMessages.
     */
    private void handleMessageCome(PacketDecoder pd) {
        Logger.info("QChatMessageCacheManager", "post on message come");
        List<PacketDecoder> list = CollectionUtils.listOf(pd);
        dispatchMessages(list);
    }

    private void handleQuickCommentsCome(List<PacketDecoder> list) {
        Logger.info("QChatMessageCacheManager", "post on quick comments come");
        handleQuickComments(list);
    }

    private void handleMessageUpdate(PacketDecoder pd) {
        Logger.info("QChatMessageCacheManager", "post on message update");
        cacheMessage(pd);
    }

    private void handleClearMessages() {
        Logger.info("QChatMessageCacheManager", "post clear messages");

        clearAll();
    }

    /**
     * Runs in a fixed order. It collects reference-type packets, groups by channel and updates
     * lastTimes, then merges the kept channels. Next it refreshes entries that refer to the
     * reference-type packets, and only then evicts channels over the limit.
     */
    private void dispatchMessages(List<PacketDecoder> packetList) {
        List<PacketDecoder> referMessageList = new ArrayList<>();
        // The predicate adds each packet of type 1 or 2 to referMessageList as a side effect; a
        // null packet is not collected.
        CollectionUtils.select(packetList, pd -> collectIfNeedsCache(referMessageList, pd));
        Map<String, ArrayList<PacketDecoder>> groupedMessages = groupByMessageSession(packetList);

        // first holds the channels whose messages are merged below; second holds the tracked
        // channels evicted at the end.
        Pair<Set<String>, Set<String>> pair = splitSessionsByCache(groupedMessages);
        Set<String> cachedSessionKeys = pair.first;
        for (String sessionKey : cachedSessionKeys) {
            ArrayList<PacketDecoder> messages = groupedMessages.get(sessionKey);
            updateSessionMessages(messages);
        }
        // Reference-type packets are applied after the merges, so entries stored by this batch are
        // among those they can update.
        for (PacketDecoder pd : referMessageList) {
            updateReferences(pd);
        }

        Set<String> sessionKeysToDelete = pair.second;
        removeSessions(sessionKeysToDelete);
    }

    /**
     * 将传入的消息信息，先归纳，便于后续操作。
     *
     * @param packetList 传入的消息信息列表
     */
    private Map<String, ArrayList<PacketDecoder>> groupByMessageSession(List<PacketDecoder> packetList) {
        // Each group is sorted by field 7 descending, so index 0 holds the channel's latest
        // message, which splitSessionsByCache reads as its time.
        Map<String, ArrayList<PacketDecoder>> ret = CollectionUtils.groupBy(packetList, true, QChatMessageCacheManager::getMessageSessionKey);
        for (Map.Entry<String, ArrayList<PacketDecoder>> entry : ret.entrySet()) {
            ArrayList<PacketDecoder> list = entry.getValue();
            CollectionUtils.sort(list, QChatMessageCacheManager::compareByTimeDesc);
        }
        return ret;
    }

    /**
     * 将给定的消息列表更新到缓存，根据消息所属的频道，更新不同的列表
     *
     * @param packetList 传入的消息信息列表
     */
    private void updateSessionMessages(List<PacketDecoder> packetList) {
        if (CollectionUtils.isEmpty(packetList)) {
            return;
        }

        // Callers pass packets of one session, so the first packet's ids stand for the whole list.
        long serverId = packetList.get(0).getLong(1);
        long channelId = packetList.get(0).getLong(2);

        // Drops packets already cached or repeated earlier in this list, in place, before the
        // trim, so duplicates take no slots among the kept messages.
        removeDuplicateMessages(serverId, channelId, packetList);
        Pair<List<PacketDecoder>, List<String>> pair = splitMessagesAndRefers(serverId, channelId, packetList);

        List<PacketDecoder> messagesToCache = pair.first;
        if (CollectionUtils.isNotEmpty(messagesToCache)) {
            // Each entry is built against the whole channel batch, so a reply or thread target
            // that arrives in the same batch is linked at once.
            List<QChatCacheEntry> caches = CollectionUtils.map(messagesToCache, pd -> buildCache(packetList, pd));
            storeCaches(serverId, channelId, caches);
        }

        // Ids of cached messages that fell below the trim line are deleted from memory and from
        // the database.
        List<String> refersToRemove = pair.second;
        removeMessages(serverId, channelId, refersToRemove);
    }

    /**
     * 将给定的评论列表更新到缓存，根据评论所属的频道，更新不同的评论列表
     *
     * @param list 传入的评论列表
     */
    private void handleQuickComments(List<PacketDecoder> list) {
        // Groups comments by channel, then applies each one to the cached entry whose field 14
        // equals the comment's field 3.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        Map<String, ArrayList<PacketDecoder>> groupedMessages = CollectionUtils.groupBy(list, true, QChatMessageCacheManager::getCommentSessionKey);
        for (Map.Entry<String, ArrayList<PacketDecoder>> entry : groupedMessages.entrySet()) {
            String sessionKey = entry.getKey();
            // A key that does not parse back into two ids is logged and its group skipped.
            Pair<Long, Long> pair = parseSessionKey(sessionKey);
            if (pair == null) {
                Logger.warn("QChatMessageCacheManager", String.format("invalid sessionKey %s in handling quick comments", sessionKey));
                continue;
            }

            long serverId = pair.first;
            long channelId = pair.second;
            List<PacketDecoder> comments = entry.getValue();
            if (CollectionUtils.isEmpty(comments)) {
                Logger.warn("QChatMessageCacheManager", String.format("invalid sessionKey %s in handling quick comments", sessionKey));
                continue;
            }

            for (PacketDecoder pd : comments) {
                updateComment(serverId, channelId, pd.getLong(3), pd);
            }
        }
    }

    /**
     * 更新缓存中指定消息的数据及其引用
     *
     * @param serverId     服务器ID
     * @param channelId    频道ID
     * @param msgId        消息ID
     * @param pd           消息数据包
     * @param msgRefers    消息的引用
     * @param threadRefers 话题的引用
     */
    private void updateMessageRefers(long serverId, long channelId, String msgId, PacketDecoder pd, PacketDecoder msgRefers, PacketDecoder threadRefers) {
        String sessionKey = buildSessionKey(serverId, channelId);
        // Loading happens before the id check, so an empty msgId can still pull the channel into
        // memory.
        List<QChatCacheEntry> list = getOrLoadCaches(serverId, channelId);

        if (StringUtils.isEmpty(msgId)) {
            return;
        }

        // 查找是否有匹配的消息
        int index = CollectionUtils.indexOf(list, entry -> QChatMessageCacheManager.hasPropertyWithId(msgId, entry));
        if (index >= 0 && index < CollectionUtils.size(list)) {
            QChatCacheEntry cache = list.get(index);

            if (pd != null) {
                cache.setProperty(pd);
            }
            if (msgRefers != null) {
                cache.updateReplyRefer(msgRefers);
            }
            if (threadRefers != null) {
                cache.updateThreadRefer(threadRefers);
            }
            list.set(index, cache);
            // list is the object getOrLoadCaches stored, so set and put leave the map holding the
            // same changed list.
            caches.put(sessionKey, list);
            QChatMessageDBHelper.insertMessage(cache);
        } else {
            Logger.warn("QChatMessageCacheManager", String.format("can not find element when updating message and refer. index is %s with %s cache in %s_%s)", index, CollectionUtils.size(list), serverId, channelId));
        }

    }

    /**
     * 移除与缓存中重复或在本批次中重复的消息
     */
    private void removeDuplicateMessages(long serverId, long channelId, List<PacketDecoder> packetList) {
        List<QChatCacheEntry> repeatedEntries = getOrLoadCaches(serverId, channelId);
        List<PacketDecoder> properties = CollectionUtils.collect(repeatedEntries, true, QChatMessageCacheManager::extractPropertyOrNull);
        Set<String> messageIds = new HashSet<>(CollectionUtils.collect(repeatedEntries, true, QChatMessageCacheManager::getMessageId));

        Set<String> packetIds = new HashSet<>(CollectionUtils.size(packetList) * 4 / 3 + 1);
        Iterator<PacketDecoder> iterator = packetList.iterator();
        while (iterator.hasNext()) {
            PacketDecoder pd = iterator.next();
            String messageId = pd.getString(13);
            if (messageIds.contains(messageId) || packetIds.contains(messageId)) {
                iterator.remove();
            } else {
                packetIds.add(messageId);
            }
        }
    }

    /**
     * A seq of zero or less returns early. Otherwise the first entry with that sequence gets the
     * comment and is written to the database, and a miss is logged at info level.
     */
    private void updateComment(long serverId, long channelId, long seq, PacketDecoder pd) {
        String sessionKey = buildSessionKey(serverId, channelId);
        List<QChatCacheEntry> list = getOrLoadCaches(serverId, channelId);

        if (seq <= 0) {
            return;
        }

        // 查找是否有匹配的消息
        int index = CollectionUtils.indexOf(list, entry -> QChatMessageCacheManager.hasPropertyWithSeq(seq, entry));
        if (index >= 0 && index < CollectionUtils.size(list)) {
            QChatCacheEntry cache = list.get(index);
            cache.setQuickComment(pd);
            list.set(index, cache);
            caches.put(sessionKey, list);
            QChatMessageDBHelper.insertMessage(cache);
        } else {
            Logger.info("QChatMessageCacheManager", String.format("can not find element when updating comment. index is %s with %s cache in %s_%s)", index, CollectionUtils.size(list), serverId, channelId));
        }

    }

    /**
     * 根据消息的类型，判定该消息是否为引用类型
     *
     * @param msgType 消息的类型
     * @return 是否为引用的消息类型
     */
    private boolean isReferType(int msgType) {
        return msgType == 1 || msgType == 2;
    }

    /**
     * 将缓存的修改更新到数据库
     *
     * @param serverId   服务器ID
     * @param channelId  频道ID
     * @param cacheBatch 需要更新或插入的数据
     */
    private void storeCaches(long serverId, long channelId, List<QChatCacheEntry> cacheBatch) {
        if (CollectionUtils.isEmpty(cacheBatch)) {
            return;
        }

        List<QChatCacheEntry> list = getOrLoadCaches(serverId, channelId);

        String sessionKey = buildSessionKey(serverId, channelId);
        list = CollectionUtils.mergeSorted(cacheBatch, list, 0, QChatMessageCacheManager::compareCachesDesc);
        caches.put(sessionKey, list);

        QChatMessageDBHelper.saveMessages(cacheBatch);

        for (QChatCacheEntry entry : cacheBatch) {
            if (entry.isReplyMissing()) {
                knownMessageIds.add(entry.getReplyMessageId());
            }
            if (entry.isThreadMissing()) {
                knownMessageIds.add(entry.getThreadMessageId());
            }

            // 等待中的原消息已到达时，更新引用它的缓存
            String messageId = entry.getMessageId();
            // updateReferences returns true once the id and channel are valid and the list is
            // non-empty, even if no entry changed, so the id leaves the set after one attempt.
            if (knownMessageIds.contains(messageId) && updateReferences(entry.getProperty())) {
                knownMessageIds.remove(messageId);
            }
        }

    }

    /**
     * 从缓存和数据库中移除指定的消息
     *
     * @param serverId   服务器ID
     * @param channelId  频道ID
     * @param messageIds 需要移除的消息ID
     */
    private void removeMessages(long serverId, long channelId, List<String> messageIds) {
        if (CollectionUtils.isEmpty(messageIds)) {
            return;
        }

        String sessionKey = buildSessionKey(serverId, channelId);
        List<QChatCacheEntry> list = getOrLoadCaches(serverId, channelId);

        for (String messageId : messageIds) {
            int index = CollectionUtils.indexOf(list, entry -> isCacheWithMessageId(messageId, entry));
            if (index >= 0) {
                list.remove(index);
            }
        }

        // 如果缓存已经清空，则将更新时间清除
        if (CollectionUtils.isEmpty(list)) {
            lastTimes.remove(sessionKey);
        }
        caches.put(sessionKey, list);

        QChatMessageDBHelper.deleteByMsgIds(messageIds);
    }

    /**
     * Invalid ids are logged but still turned into a key, so such packets group under a key such
     * as "0_5".
     */
    private static String getMessageSessionKey(PacketDecoder pd) {
        if (pd == null) {
            return null;
        }

        long serverId = pd.getLong(1);
        long channelId = pd.getLong(2);
        if (serverId <= 0 || channelId <= 0) {
            Logger.warn("QChatMessageCacheManager", String.format("received qchat message property with invalid server id: %s or channel id: %s", serverId, channelId));
        }

        return buildSessionKey(serverId, channelId);
    }

    @NonNull
    public static String buildSessionKey(long serverId, long channelId) {
        return serverId + "_" + channelId;
    }

    private static PacketDecoder extractPropertyOrNull(QChatCacheEntry entry) {
        return entry == null ? null : entry.getProperty();
    }

    /**
     * Gives null for a null entry or property, otherwise the id at field 13.
     */
    private static String getMessageId(QChatCacheEntry entry) {
        if (entry == null) {
            return null;
        }

        PacketDecoder pd = entry.getProperty();
        if (pd == null) {
            return null;
        }

        return pd.getString(13);
    }

    /**
     * 判定缓存(QChatCacheEntry)中是否有ID与参数的消息ID相同的引用
     *
     * @param refFrom 作为引用的消息ID
     * @param entry   需要判定引用的缓存(QChatCacheEntry)
     * @return 是否有相同ID的引用
     */
    private static Boolean hasCacheOfKey(String refFrom, QChatCacheEntry entry) {
        if (entry == null) {
            return false;
        }

        PacketDecoder pd = entry.findRefer(refFrom);
        return pd != null;
    }

    /**
     * Matches a batch packet by its field-13 id; it is the fallback when no cached entry holds the
     * reply target.
     */
    private static Boolean isSameMessageId(String id, PacketDecoder pd) {
        if (pd == null) {
            return false;
        }

        return Objects.equals(pd.getString(13), id);
    }

    /**
     * Same match as isSameMessageId, used as the fallback for the thread target.
     */
    private static Boolean matchesMessageId(String thrId, PacketDecoder pd) {
        if (pd == null) {
            return false;
        }

        return Objects.equals(pd.getString(13), thrId);
    }

    /**
     * Null entries or properties are logged and never match.
     */
    private static Boolean isCacheWithMessageId(String messageId, QChatCacheEntry entry) {
        if (entry == null) {
            Logger.warn("QChatMessageCacheManager", "null cache in caches");
            return false;
        }

        PacketDecoder pd = entry.getProperty();
        if (pd == null) {
            Logger.warn("QChatMessageCacheManager", "null property in caches");
            return false;
        }

        return Objects.equals(messageId, pd.getString(13));
    }

    /**
     * 根据消息参数，构建消息的Data Transfer Object(QChatCacheEntry)
     *
     * @param packetList 提供消息数据，以及引用的消息数据
     * @param pd         消息基础信息
     */
    private QChatCacheEntry buildCache(List<PacketDecoder> packetList, PacketDecoder pd) {
        Pair<PacketDecoder, PacketDecoder> pair = findReferMessages(pd, packetList);
        return new QChatCacheEntry(pd, pair.second, pair.first, null);
    }

    @NonNull
    private Pair<List<PacketDecoder>, List<String>> splitMessagesAndRefers(long serverId, long channelId, List<PacketDecoder> packetList) {
        if (CollectionUtils.isEmpty(packetList)) {
            return new Pair<>(new ArrayList<>(0), new ArrayList<>(0));
        }

        List<QChatCacheEntry> caches = getOrLoadCaches(serverId, channelId);
        List<PacketDecoder> properties = CollectionUtils.collect(caches, true, QChatMessageCacheManager::extractProperty);
        List<PacketDecoder> cacheToKeep = CollectionUtils.mergeSorted(packetList, properties, MAX_MESSAGE_PER_CHANNEL, QChatMessageCacheManager::compareMessageTimeDesc);
        // refTime is 0 when nothing is kept, which admits every packet and removes nothing.
        long refTime = CollectionUtils.isEmpty(cacheToKeep) ? 0 : cacheToKeep.get(cacheToKeep.size() - 1).getLong(7);
        // Both filters keep equal times, so messages tied at refTime all stay.
        List<PacketDecoder> messagesToCache = CollectionUtils.filter(packetList, pd -> isAtOrAfter(refTime, pd));
        List<String> refersToRemove = CollectionUtils.collect(properties, true, pd -> getIdIfOlder(refTime, pd));

        return new Pair<>(messagesToCache, refersToRemove);
    }

    private static PacketDecoder extractProperty(QChatCacheEntry entry) {
        return entry == null ? null : entry.getProperty();
    }

    /**
     * Same test as hasCacheOfKey, used for the reply target in findReferMessages.
     */
    private static Boolean isCacheOfKey(String k, QChatCacheEntry entry) {
        if (entry == null) {
            return false;
        }

        PacketDecoder pd = entry.findRefer(k);
        return pd != null;
    }

    /**
     * Matches on field 14 of the stored packet; updateComment compares it with the comment's field
     * 3.
     */
    private static Boolean hasPropertyWithSeq(long id, QChatCacheEntry entry) {
        if (entry == null) {
            Logger.warn("QChatMessageCacheManager", "null property in cache");
            return false;
        }

        PacketDecoder pd = entry.getProperty();
        if (pd == null) {
            Logger.warn("QChatMessageCacheManager", "null property in cache");
            return false;
        }

        return id == pd.getLong(14);
    }

    /**
     * Matches on field 13 of the stored packet; null entries or properties are logged and never
     * match.
     */
    private static Boolean hasPropertyWithId(String id, QChatCacheEntry entry) {
        if (entry == null) {
            Logger.warn("QChatMessageCacheManager", "null property in cache");
            return false;
        }

        PacketDecoder pd = entry.getProperty();
        if (pd == null) {
            Logger.warn("QChatMessageCacheManager", "null property in cache");
            return false;
        }

        return Objects.equals(id, pd.getString(13));
    }

    /**
     * Compares id with the packet's field 7 and returns field 13 only when field 7 is strictly
     * smaller. With id 3, a packet at 2 yields its id and one at 3 yields null.
     */
    private static String getIdIfOlder(long id, PacketDecoder pd) {
        if (pd == null) {
            return null;
        }

        long time = pd.getLong(7);
        if (time >= id) {
            return null;
        }

        return pd.getString(13);
    }

    /**
     * Builds the same key format as messages, so comments find the lists that messages filled.
     */
    private static String getCommentSessionKey(PacketDecoder pd) {
        if (pd == null) {
            return null;
        }

        long serverId = pd.getLong(1);
        long channelId = pd.getLong(2);
        if (serverId <= 0 || channelId <= 0) {
            Logger.warn("QChatMessageCacheManager", String.format("received qchat message property with invalid server id: %s or channel id: %s", serverId, channelId));
        }

        return buildSessionKey(serverId, channelId);
    }

    /**
     * Inclusive: a packet whose field 7 equals refTime passes.
     */
    private static Boolean isAtOrAfter(long refTime, PacketDecoder pd) {
        return pd != null && pd.getLong(7) >= refTime;
    }

    @NonNull
    private Pair<PacketDecoder, PacketDecoder> findReferMessages(PacketDecoder pd, List<PacketDecoder> packetList) {
        if (pd == null) {
            return new Pair<>(null, null);
        }

        long serverId = pd.getLong(1);
        long channelId = pd.getLong(2);
        if (serverId <= 0 || channelId <= 0) {
            Logger.warn("QChatMessageCacheManager", String.format("find refer messages with invalid qchat server ID %s and qchat channel ID %s", serverId, channelId));

            return new Pair<>(null, null);
        }

        List<QChatCacheEntry> caches = getOrLoadCaches(serverId, channelId);

        PacketDecoder msgRef = null;

        // 查找消息关联的引用消息
        String msgId = pd.getString(30);
        if (StringUtils.isNotEmpty(msgId)) {
            QChatCacheEntry entry = CollectionUtils.findFirst(caches, e -> QChatMessageCacheManager.isCacheOfKey(msgId, e));
            msgRef = entry == null ? null : entry.findRefer(msgId);
            if (msgRef == null) {
                msgRef = CollectionUtils.findFirst(packetList, e -> QChatMessageCacheManager.isSameMessageId(msgId, e));
            }
        }

        PacketDecoder thrRef = null;

        // 查找消息关联的话题消息
        String thrId = pd.getString(26);
        if (StringUtils.isNotEmpty(thrId)) {
            QChatCacheEntry entry = CollectionUtils.findFirst(caches, e -> QChatMessageCacheManager.hasCacheOfKey(thrId, e));
            thrRef = entry == null ? null : entry.findRefer(thrId);
            if (thrRef == null) {
                thrRef = CollectionUtils.findFirst(packetList, e -> QChatMessageCacheManager.matchesMessageId(thrId, e));
            }
        }

        return new Pair<>(msgRef, thrRef);
    }

    /**
     * 更新缓存中引用了该消息的回复、话题信息
     *
     * @param pd 包含更新的目标消息数据信息
     */
    private boolean updateReferences(PacketDecoder pd) {
        if (pd == null) {
            return false;
        }

        String msgId = pd.getString(13);
        long serverId = pd.getLong(1);
        long channelId = pd.getLong(2);

        List<QChatCacheEntry> channelCaches = getOrLoadCaches(serverId, channelId);
        if (StringUtils.isEmpty(msgId) || serverId <= 0 || channelId <= 0 || CollectionUtils.isEmpty(channelCaches)) {
            return false;
        }

        for (QChatCacheEntry entry : channelCaches) {
            if (entry == null) {
                continue;
            }

            boolean threadRef = entry.updateThreadRefer(pd);
            boolean msgRef = entry.updateReplyRefer(pd);

            if (threadRef || msgRef) {
                PacketDecoder msgRefs = msgRef ? entry.getReplyRefer() : null;
                PacketDecoder threadRefs = threadRef ? entry.getThreadRefer() : null;
                updateMessageRefers(serverId, channelId, entry.getMessageId(), null, msgRefs, threadRefs);
            }
        }

        return true;
    }

    /**
     * Updates lastTimes with each group's latest time. When more than MAX_CHANNEL channels are
     * then tracked, it ranks all of them by that time to choose which grouped channels to merge
     * and which tracked channels to evict.
     */
    private Pair<Set<String>, Set<String>> splitSessionsByCache(Map<String, ArrayList<PacketDecoder>> groupedMessages) {
        Set<String> sessionKeyToAdd = new HashSet<>();
        Set<String> cachedSessionKeys = new HashSet<>();
        {
            Set<String> allKeys = groupedMessages.keySet();
            for (String sessionKey : allKeys) {
                if (lastTimes.containsKey(sessionKey)) {
                    cachedSessionKeys.add(sessionKey);
                } else {
                    sessionKeyToAdd.add(sessionKey);
                }
            }
        }

        for (String sessionKey : cachedSessionKeys) {
            ArrayList<PacketDecoder> lst = groupedMessages.get(sessionKey);
            Long lastRefTime = lastTimes.get(sessionKey);
            if (CollectionUtils.isEmpty(lst) || lastRefTime == null) {
                Logger.warn("QChatMessageCacheManager", String.format("can not find channel %s from cache or new properties", sessionKey));
                continue;
            }

            // Groups are sorted descending, so index 0 is the latest time, and lastTimes only
            // moves forward.
            long oldestTime = lst.get(0).getLong(7);
            if (oldestTime > lastRefTime) {
                lastTimes.put(sessionKey, oldestTime);
            }
        }

        for (String sessionKey : sessionKeyToAdd) {
            ArrayList<PacketDecoder> lst = groupedMessages.get(sessionKey);
            if (CollectionUtils.isEmpty(lst)) {
                Logger.warn("QChatMessageCacheManager", String.format("can not find channel %s new properties", sessionKey));
                continue;
            }

            long oldestTime = lst.get(0).getLong(7);
            lastTimes.put(sessionKey, oldestTime);
        }

        // Within the limit, every grouped channel, new or not, is merged and nothing is evicted.
        if (lastTimes.size() <= MAX_CHANNEL) {
            return new Pair(groupedMessages.keySet(), new HashSet<>(0));
        }

        List<Map.Entry<String, Long>> entryList = new ArrayList<>(lastTimes.entrySet());
        // After sorting by time descending, the rank decides. A grouped channel in the first
        // MAX_CHANNEL ranks is kept, and a channel ranked later is evicted unless this batch added
        // it. With 101 tracked channels, for example, the one with the oldest time is evicted if
        // it was already tracked; if it arrived in this batch, it is neither kept nor evicted and
        // stays in lastTimes.
        CollectionUtils.sort(entryList, (e1, e2) -> compareLastTimeDesc(e1, e2));

        Set<String> sessionKeysToKeep = new HashSet<>();
        Set<String> sessionKeysToDelete = new HashSet<>();

        for (int i = 0; i < entryList.size(); i++) {
            Map.Entry<String, Long> entry = entryList.get(i);
            String sessionKey = entry.getKey();
            if (StringUtils.isEmpty(sessionKey)) {
                Logger.warn("QChatMessageCacheManager", "null entry or empty session key in sorted last time entry list");
                continue;
            }

            if (i < MAX_CHANNEL && groupedMessages.containsKey(sessionKey)) {
                sessionKeysToKeep.add(sessionKey);
                continue;
            }

            if (i >= MAX_CHANNEL && !sessionKeyToAdd.contains(sessionKey)) {
                sessionKeysToDelete.add(sessionKey);
            }
        }

        // Evicted keys leave lastTimes here; their memory and database data are cleared later by
        // removeSessions.
        for (String sessionKey : sessionKeysToDelete) {
            lastTimes.remove(sessionKey);
        }
        return new Pair(sessionKeysToKeep, sessionKeysToDelete);
    }

    /**
     * Orders packets by field 7 descending.
     */
    private static int compareByTimeDesc(PacketDecoder pd1, PacketDecoder pd2) {
        return -Long.compare(pd1.getLong(7), pd2.getLong(7));
    }

    /**
     * Orders lastTimes entries by time descending.
     */
    private static int compareLastTimeDesc(Map.Entry<String, Long> e1, Map.Entry<String, Long> e2) {
        return -Long.compare(e1.getValue(), e2.getValue());
    }

    private static int compareMessageTimeDesc(PacketDecoder pd1, PacketDecoder pd2) {
        return -Long.compare(pd1.getLong(7), pd2.getLong(7));
    }

    /**
     * Orders entries by field 7 of their properties, descending.
     */
    private static int compareCachesDesc(QChatCacheEntry c1, QChatCacheEntry c2) {
        PacketDecoder pd1 = c1.getProperty();
        PacketDecoder pd2 = c2.getProperty();
        return -Long.compare(pd1.getLong(7), pd2.getLong(7));
    }

    /**
     * Replaces the list only for a channel already in caches; that empty list, rather than no
     * entry, keeps getOrLoadCaches from querying the database again for the channel.
     */
    private void clearSession(long serverId, long channelId) {
        String sessionKey = buildSessionKey(serverId, channelId);

        lastTimes.remove(sessionKey);
        if (caches.containsKey(sessionKey)) {
            caches.put(sessionKey, new ArrayList(0));
        }

        QChatMessageDBHelper.deleteChannelMessages(serverId, channelId);
    }

    /**
     * Keys that fail to parse are logged and skipped; each other key clears its channel in memory
     * and in the database.
     */
    private void removeSessions(Collection<String> sessionKeys) {
        if (CollectionUtils.isEmpty(sessionKeys)) {
            return;
        }

        for (String sessionKey : sessionKeys) {
            Pair<Long, Long> pair = parseSessionKey(sessionKey);
            if (pair == null) {
                Logger.warn("QChatMessageCacheManager", String.format("invalid sessionKey %s in deleting channel", sessionKey));
                continue;
            }

            clearSession(pair.first, pair.second);
        }
    }

    /**
     * Empties both maps, so every channel is loaded from the database again on next access, then
     * deletes every stored message.
     */
    private void clearAll() {
        lastTimes.clear();
        caches.clear();

        QChatMessageDBHelper.deleteAll();
    }

    /**
     * Returns the list object held in caches, loading and storing it from the database on first
     * access; callers change it in place.
     */
    private List<QChatCacheEntry> getOrLoadCaches(long serverId, long channelId) {
        String sessionKey = buildSessionKey(serverId, channelId);
        List<QChatCacheEntry> entries = caches.get(sessionKey);
        if (entries == null) {
            entries = QChatMessageDBHelper.queryMessages(serverId, channelId);
            caches.put(sessionKey, entries);
        }

        return entries;
    }

    @Nullable
    public static Pair<Long, Long> parseSessionKey(String sessionKey) {
        if (StringUtils.isEmpty(sessionKey)) {
            return null;
        }

        String[] parts = sessionKey.split("_");
        if (parts.length < 2) {
            return null;
        }
        try {
            long serverId = Long.parseLong(parts[0]);
            long channelId = Long.parseLong(parts[1]);
            return new Pair<>(serverId, channelId);
        } catch (Throwable tr) {
            Logger.warn("QChatMessageCacheManager", "invalid session key", tr);
            return null;
        }
    }

    /**
     * Returns whether pd has type 1 or 2, adding it to referMessageList when it does; a null pd
     * returns true without being added.
     */
    private Boolean collectIfNeedsCache(List<PacketDecoder> referMessageList, PacketDecoder pd) {
        if (pd == null) {
            return true;
        }

        int msgType = pd.getInteger(16);
        boolean needsCache = isReferType(msgType);

        if (needsCache) {
            referMessageList.add(pd);
        }
        return needsCache;
    }

    /**
     * Chooses by the database count for the message id. An unknown message of type 1 or 2 only
     * updates references; any other unknown message is dispatched as a new arrival. A known
     * message is removed if it now has type 1 or 2 and edited in place otherwise, and in both
     * cases it is offered again to the entries referring to it.
     */
    private void cacheMessage(PacketDecoder pd) {
        if (pd == null) {
            return;
        }

        String messageId = pd.getString(13);
        long serverId = pd.getLong(1);
        long channelId = pd.getLong(2);
        int messageType = pd.getInteger(16);

        if (QChatMessageDBHelper.countByMsgId(messageId) <= 0) {
            if (isReferType(messageType)) {
                updateReferences(pd);
            } else {
                List<PacketDecoder> packetList = CollectionUtils.listOf(pd);
                dispatchMessages(packetList);
            }
        } else {
            if (isReferType(messageType)) {
                removeMessages(serverId, channelId, CollectionUtils.listOf(messageId));
            } else {
                updateMessageRefers(serverId, channelId, messageId, pd, null, null);
            }
            updateReferences(pd);
        }

    }

    /**
     * QChatCacheEntry is itself a QChatMessageCache, so each entry is handed out as it is.
     */
    private static QChatMessageCache toQChatMessage(QChatCacheEntry entry) {
        return entry;
    }

}
