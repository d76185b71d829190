/*
 * Stand-in for the app's own backend (see BackendServer): the state and the rules behind each
 * path the app calls, answering only from what it keeps.
 */
package backend;

import com.netease.nimlib.standin.ImServer;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {

    /** How long a sent code can be used. */
    private static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;

    private static final Map<String, String> AGREEMENTS = Map.of(
            "1", "<h3>隐私政策</h3><p>我们只收集提供服务所必需的信息：手机号用于登录，昵称、头像和生日用于资料展示。</p>",
            "2", "<h3>用户协议</h3><p>请文明交流，不发布违法、骚扰和广告内容，违者封号。</p>",
            "3", "<h3>关于我们</h3><p>漂流瓶：把心事装进瓶子，扔进大海，等一个有缘人。</p>",
            "4", "<h3>注销须知</h3><p>注销后账号、资料和聊天记录全部删除，无法恢复。</p>");

    /** Reply with a code other than 200; the message is shown to the user. */
    public static final class Refused extends RuntimeException {

        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Where the SMS sender writes what it would send. */
    public interface SmsSender {

        void send(String text);
    }

    private static final class Account {
        long id;
        String phone;
        String name;
        String avatar;
        String birth;
        int gender;
        String token;
        String imAccid;
        String imToken;
        int online;
        String passwordHash;
        /** Coins to spend on gifts; the wallet tops them up */
        int coins;
        /** Profile fields set through PUT user/info, by their keys */
        final Map<String, String> profile = new HashMap<>();
        /** Album entries (id and url), oldest first */
        final List<Map<String, Object>> album = new ArrayList<>();
        /** Whom this account follows and greeted, by IM account */
        final java.util.Set<String> follows = new java.util.LinkedHashSet<>();
        final java.util.Set<String> accosted = new java.util.HashSet<>();
        final java.util.Set<String> blocks = new java.util.LinkedHashSet<>();
        /** Likes, comments and follows others gave: who, what, on which post, when; and how many were seen */
        final List<String[]> interacts = new ArrayList<>();
        int interactsSeen;
        /** Who invited this account (its parent's IM account), and when the account was made */
        String parent;
        final String createdAt = now();
        /** Points earned (gifts received) and the coin and point records, newest last */
        int points;
        final List<Map<String, Object>> coinRecords = new ArrayList<>();
        final List<Map<String, Object>> pointRecords = new ArrayList<>();
        String payerName = "";
        String payerAccount = "";
        /** Reports this account made: whom, what, the screenshot's address */
        final List<String[]> reports = new ArrayList<>();
        /** The real-name check (name, id card, the face service's certify id) and whether it passed */
        String[] realName;
        boolean realNameVerified;
        /** The photo of the real-person check and whether it matched the avatar */
        String facePhoto;
        boolean realVerified;
        int sysNoticesSeen;
        /** The day the bottle counts are for, and the free picks and throws used that day */
        String bottleDay;
        int picksUsed;
        int throwsUsed;
        /** Whether it ever threw or picked a bottle; the last day it liked a post and greeted someone */
        boolean threwBottle;
        boolean pickedBottle;
        String zanDay;
        String accostDay;
    }

    /** A bottle: who threw it, its text and time; who holds it (null while it is in the sea) */
    private static final class Bottle {
        int id;
        String author;
        String content;
        String at;
        String holder;
    }

    /** A bottle's talk between its picker and its author: who said what when, and each side's unread count */
    private static final class BottleChat {
        Bottle bottle;
        String picker;
        final List<String[]> messages = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();

        boolean has(String imAccid) {
            return picker.equals(imAccid) || bottle.author.equals(imAccid);
        }

        String peerOf(String imAccid) {
            return picker.equals(imAccid) ? bottle.author : picker;
        }

        /** The last message, or the bottle's text before any */
        String lastText() {
            return messages.isEmpty() ? bottle.content : messages.get(messages.size() - 1)[1];
        }
    }

    /** A post: its id, author's IM account, text, city, picture addresses and time */
    private static final class Dynamic {
        String id;
        String author;
        String content;
        String city;
        List<String> images = new ArrayList<>();
        String at;
        /** Who liked it, who commented what, and how many gifts each sender gave */
        final java.util.Set<String> zans = new java.util.LinkedHashSet<>();
        final List<String[]> comments = new ArrayList<>();
        final Map<String, Integer> gifts = new LinkedHashMap<>();
    }

    /** The gifts on offer: id, name, price in coins */
    private static final List<Object[]> GIFTS = List.of(new Object[]{1, "玫瑰", 10}, new Object[]{2, "爱心", 52},
            new Object[]{3, "蛋糕", 99}, new Object[]{4, "跑车", 520});

    /** The prices an account may ask, in coins: a message, a minute of voice, a minute of video */
    private static final Map<String, List<String>> PRICE_OPTIONS = Map.of(
            "im", List.of("0", "5", "10", "20"),
            "voice", List.of("0", "30", "60", "100"),
            "video", List.of("0", "60", "100", "200"));

    /** What the profile's menus offer */
    private static final Map<String, Object> SELECTIONS = Map.of(
            "constellation", List.of("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"),
            "education", List.of("高中及以下", "大专", "本科", "硕士", "博士"),
            "income", List.of("5千以下", "5千-1万", "1万-2万", "2万以上"),
            "affectiveState", List.of("单身", "恋爱中", "已婚"),
            "vocation", List.of(Map.of("name", "IT互联网", "sons", List.of("程序员", "产品经理", "设计师")),
                    Map.of("name", "教育", "sons", List.of("教师", "培训师"))));
    private static final List<String> VOICE_LINES = List.of("你好，很高兴认识你", "今天的风很温柔，想和你说说话", "愿你被这个世界温柔以待");
    /** The keys PUT user/info may change */
    private static final List<String> PROFILE_KEYS = List.of("sign", "height", "weight", "birth", "constellation", "city",
            "education", "vocation", "income", "affective_state", "voice_sign");

    /** Free picks and throws a day, and the coins a paid one costs */
    private static final int FREE_PICKS = 3;
    private static final int FREE_THROWS = 3;
    private static final int BOTTLE_COINS = 10;
    private static final List<String> BOTTLE_TIPS = List.of("今天的海风有点咸，你那边天气好吗？",
            "如果捡到这个瓶子，就给我讲一个你的故事吧", "想找一个人，一起看一场日落");

    private static final class SentCode {
        String code;
        String codeKey;
        long sentAt;
    }

    private final SmsSender mSms;
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, Account> mByPhone = new HashMap<>();
    private final Map<String, Account> mByToken = new HashMap<>();
    /** The last code sent to each phone */
    private final Map<String, SentCode> mCodes = new HashMap<>();
    /** Uploaded files by name, as the files/ address serves them */
    private final Map<String, byte[]> mFiles = new HashMap<>();
    private final String mFilesUrl;
    /** Phones that proved a code and have no account yet: they may register. */
    private final Map<String, Long> mVerified = new HashMap<>();
    private long mNextId = 1000;
    private int mNextAlbumId = 1;
    /** Every post, newest first */
    private final List<Dynamic> mDynamics = new ArrayList<>();
    /** Who waits for a random call, by call type (1 voice, 2 video), first come first */
    private final Map<String, List<String>> mRandomQueues = new HashMap<>();
    /** The calls whose called side entered the room, by channel: caller and called account */
    private final Map<String, String[]> mRooms = new HashMap<>();
    /** System notices to every account: text and time */
    private final List<String[]> mSysNotices = new ArrayList<>();
    private int mNextDynamicId = 1;
    /** Every bottle not replied to (in the sea, or held by its picker), and the bottle talks, newest first */
    private final List<Bottle> mBottles = new ArrayList<>();
    private final List<BottleChat> mBottleChats = new ArrayList<>();
    private int mNextBottleId = 1;

    Backend(SmsSender sms, String filesUrl) {
        mSms = sms;
        mFilesUrl = filesUrl;
        // the default avatars the sign-up screen offers
        mFiles.put("avatar-1.png", Png.solid(0xFF4A90E2));
        mFiles.put("avatar-2.png", Png.solid(0xFFFF6FA4));
        mFiles.put("task.png", Png.solid(0xFF26A69A));
        // the gifts' pictures
        int[] colors = {0xFFE53935, 0xFFFF6FA4, 0xFFFFB300, 0xFF1E88E5};
        for (int i = 0; i < colors.length; i++) {
            mFiles.put("gift-" + (i + 1) + ".png", Png.solid(colors[i]));
        }
        // the IM server tells the app server when an answered call ends
        ImServer.getInstance().onCallEnd(this::callEnded);
    }

    synchronized Object call(String route, Map<String, String> params, Map<String, byte[]> files, String token) {
        switch (route) {
            case "POST code/checkout":
                checkCode(params.get("phone"), params.get("code"), null);
                return null;
            case "POST user/resetPassword":
                resetPassword(params.get("phone"), params.get("code"), params.get("password"));
                return null;
            case "POST user/resetPhone":
                resetPhone(account(token), params.get("phone"), params.get("code"));
                return null;
            case "GET user/defaultNameAvatar":
                return Map.of("name", "2".equals(params.get("gender")) ? List.of("晚风", "小鹿", "云朵") : List.of("海边的风", "追光少年", "夜航船"),
                        "avatar", List.of(mFilesUrl + "avatar-1.png", mFilesUrl + "avatar-2.png"));
            case "POST system/file/upload":
                return Map.of("urls", store(files));
            case "GET code/send":
                return sendCode(params.get("phone"));
            case "POST login/phone":
                return loginWithCode(params.get("phone"), params.get("code"), params.get("codeKey"));
            case "POST login/register":
                return register(params);
            case "GET user/online":
            case "POST user/online":
                account(token).online = Integer.parseInt(params.getOrDefault("status", "0"));
                return null;
            case "GET system/agreement":
                return Map.of("val", AGREEMENTS.getOrDefault(params.get("column"), ""));
            case "GET system/customerService":
                return Map.of("qq", "800012345", "ServiceTime", "每天 9:00-21:00");
            case "GET user/info":
                return mine(account(token));
            case "GET user/info/detail":
                return detail(byInviteCode(params.get("inviteCode")), token == null ? null : mByToken.get(token));
            case "POST user/follow":
                follow(account(token), byInviteCode(params.get("followInviteCode")));
                return null;
            case "POST user/cancelFollow":
                account(token).follows.remove(byInviteCode(params.get("followInviteCode")).imAccid);
                return null;
            case "GET user/follow":
                return page(users(account(token), byAccids(account(token).follows)), params);
            case "GET user/fans":
                return page(users(account(token), fansOf(account(token))), params);
            case "GET user/friends":
            case "GET user/closeFriends":
                return page(users(account(token), friendsOf(account(token))), params);
            case "GET system/recommends":
                return page(recommends(account(token), false), params);
            case "GET system/sameCity":
                return page(recommends(account(token), true), params);
            case "POST user/randomRTC/join":
                return randomJoin(account(token), params.getOrDefault("type", "1"));
            case "POST user/intoRoom":
                mRooms.put(params.get("channelName"), new String[]{params.get("fromInviteCode"), params.get("toInviteCode")});
                return null;
            case "POST user/randomRTC/rangOff":
                for (List<String> queue : mRandomQueues.values()) {
                    queue.remove(account(token).imAccid);
                }
                return null;
            case "GET auth/info":
                return Map.of("real", Map.of("verified", account(token).realVerified),
                        "realName", Map.of("verified", account(token).realNameVerified));
            case "POST auth/metaInfo":
                return metaInfo(account(token), params);
            case "POST auth/result":
                authResult(account(token), params.get("certifyId"));
                return null;
            case "POST auth/compareFace":
                compareFace(account(token), params.getOrDefault("url", ""));
                return null;
            case "GET auth/face":
                Account faced = account(token);
                return Map.of("url", faced.facePhoto != null ? faced.facePhoto : String.valueOf(faced.avatar));
            case "POST user/report":
                report(account(token), params);
                return null;
            case "GET user/setting/price":
                return prices(account(token));
            case "GET user/setting/charge":
                return charges(byInviteCode(params.get("inviteCode")));
            case "GET asset/points":
                return pointsInfo(account(token));
            case "POST asset/points/exchange":
                exchangePoints(account(token), params);
                return null;
            case "GET user/points":
                return page(reversed(account(token).pointRecords), params);
            case "GET user/coins":
                return page(reversed(account(token).coinRecords), params);
            case "GET user/invite":
                return invite(account(token));
            case "POST user/bindParent":
                bindParent(account(token), byInviteCode(params.get("parentInviteCode")));
                return null;
            case "GET asset/coins":
                return coinPackages(account(token));
            case "POST asset/coins/recharge":
                return recharge(account(token), params);
            case "GET user/notices":
                return notices(account(token));
            case "GET user/interacts":
                account(token).interactsSeen = account(token).interacts.size();
                return page(interacts(account(token)), params);
            case "GET user/sysNotices":
                account(token).sysNoticesSeen = mSysNotices.size();
                return page(sysNotices(), params);
            case "GET user/block":
                return page(users(account(token), byAccids(account(token).blocks)), params);
            case "POST user/block":
                account(token).blocks.add(byInviteCode(params.get("inviteCode")).imAccid);
                return null;
            case "POST user/cancelBlock":
                account(token).blocks.remove(byInviteCode(params.get("inviteCode")).imAccid);
                return null;
            case "POST user/accost":
                accost(account(token), byInviteCode(params.get("accostInviteCode")));
                return null;
            case "POST system/dynamic":
                publish(account(token), params);
                return null;
            case "DELETE system/dynamic":
                Account author = account(token);
                mDynamics.removeIf(dynamic -> dynamic.id.equals(params.get("id")) && dynamic.author.equals(author.imAccid));
                return null;
            case "GET system/dynamics":
                return page(feed(token == null ? null : mByToken.get(token), params.getOrDefault("type", "1")), params);
            case "GET system/dynamic/detail":
                return Map.of("detail", item(dynamic(params.get("dynamicId")), token == null ? null : mByToken.get(token)));
            case "POST system/dynamic/zan":
                Account liker = account(token);
                java.util.Set<String> zans = dynamic(params.get("dynamicId")).zans;
                if (!zans.remove(liker.imAccid)) {
                    zans.add(liker.imAccid);
                    liker.zanDay = today();
                    interact(liker, dynamic(params.get("dynamicId")), "赞了你的动态");
                }
                return null;
            case "GET system/dynamic/zan":
                return page(users(account(token), byAccids(dynamic(params.get("dynamicId")).zans)), params);
            case "POST system/dynamic/comment":
                comment(account(token), dynamic(params.get("dynamicId")), params.getOrDefault("content", ""));
                interact(account(token), dynamic(params.get("dynamicId")), "评论了你的动态：" + params.get("content").trim());
                return null;
            case "GET system/dynamic/comments":
                return page(comments(dynamic(params.get("dynamicId"))), params);
            case "GET system/dynamic/gifts":
                return giftSenders(dynamic(params.get("dynamicId")));
            case "GET system/gifts":
                return gifts(account(token));
            case "POST user/giveGift":
                giveGift(account(token), byInviteCode(params.get("inviteCode")), params.get("giftId"), params.get("dynamicId"));
                return null;
            case "GET system/dynamicByInviteCode":
                return page(dynamicsOf(byInviteCode(params.get("inviteCode")), token == null ? null : mByToken.get(token)), params);
            case "PUT user/info":
                updateInfo(account(token), params.get("key"), params.get("value"));
                return null;
            case "GET system/infoSelection":
                return SELECTIONS;
            case "GET system/voiceSignContent":
                return Map.of("contents", VOICE_LINES);
            case "GET user/album":
                return album(byInviteCode(params.get("inviteCode")));
            case "POST user/album":
                addToAlbum(account(token), params.get("urls"));
                return null;
            case "PUT user/album":
                removeFromAlbum(account(token), params.get("albumIds"));
                return null;
            case "PUT user/cancel":
                cancel(account(token));
                return null;
            case "GET system/tasks":
                return tasks(account(token));
            case "GET bottle/counts":
                return bottleCounts(account(token));
            case "GET bottle/tips":
                return Map.of("contents", BOTTLE_TIPS);
            case "POST bottle/pick":
                return pickBottle(account(token), Boolean.parseBoolean(params.get("isPayCoins")));
            case "POST bottle/throw":
                throwBottle(account(token), params.get("content"), Boolean.parseBoolean(params.get("isPayCoins")));
                return null;
            case "PUT bottle/backToSea":
                heldBottle(account(token), params.get("bottleId")).holder = null;
                return null;
            case "POST bottle/reply":
                replyBottle(account(token), heldBottle(account(token), params.get("bottleId")));
                return null;
            case "GET bottle/msgList":
                return page(bottleList(account(token)), params);
            case "GET bottle/msgRecord":
                return latestPage(bottleRecord(account(token), params.get("inviteCode")), params);
            case "POST bottle/read":
                bottleChat(account(token).imAccid, params.get("inviteCode")).unread.remove(account(token).imAccid);
                return null;
            default:
                throw new Refused(404, "没有这个接口：" + route);
        }
    }

    /** An uploaded file, or null. */
    synchronized byte[] file(String name) {
        return mFiles.get(name);
    }

    /** The account with this phone, and its online state, as the tests read them. */
    public synchronized boolean hasAccount(String phone) {
        return mByPhone.containsKey(phone);
    }

    public synchronized int onlineState(String phone) {
        return mByPhone.get(phone).online;
    }

    public synchronized String avatar(String phone) {
        return mByPhone.get(phone).avatar;
    }

    public synchronized boolean checkPassword(String phone, String password) {
        return hash(password).equals(mByPhone.get(phone).passwordHash);
    }

    private Map<String, Object> sendCode(String phone) {
        checkPhone(phone);
        SentCode sent = new SentCode();
        sent.code = String.format("%04d", mRandom.nextInt(10_000));
        sent.codeKey = UUID.randomUUID().toString();
        sent.sentAt = System.currentTimeMillis();
        mCodes.put(phone, sent);
        mSms.send("to " + phone + ": 您的验证码是 " + sent.code + "，5分钟内有效");
        return Map.of("codeKey", sent.codeKey);
    }

    /** The last code sent to the phone, and its key when the app sends one. */
    private void checkCode(String phone, String code, String codeKey) {
        SentCode sent = phone == null ? null : mCodes.get(phone);
        if (sent == null || (codeKey != null && !codeKey.equals(sent.codeKey))
                || System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MILLIS) {
            throw new Refused(400, "验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code)) {
            throw new Refused(400, "验证码错误");
        }
    }

    /** A code proves its phone once. */
    private void useCode(String phone, String code, String codeKey) {
        checkCode(phone, code, codeKey);
        mCodes.remove(phone);
    }

    /**
     * A known phone gets its account's credentials and an empty phone; a new one gets its phone
     * back and may register next.
     */
    private Map<String, Object> loginWithCode(String phone, String code, String codeKey) {
        if (codeKey == null) {
            throw new Refused(400, "请先获取验证码");
        }
        useCode(phone, code, codeKey);
        Account account = mByPhone.get(phone);
        Map<String, Object> data = new LinkedHashMap<>();
        if (account == null) {
            mVerified.put(phone, System.currentTimeMillis());
            data.put("phone", phone);
            return data;
        }
        data.put("phone", "");
        data.putAll(credentials(account));
        data.put("avatar", account.avatar);
        data.put("gender", account.gender);
        return data;
    }

    private Map<String, Object> register(Map<String, String> params) {
        String phone = params.get("phone");
        Long verifiedAt = mVerified.get(phone);
        if (verifiedAt == null || System.currentTimeMillis() - verifiedAt > CODE_LIFETIME_MILLIS) {
            throw new Refused(400, "请先验证手机号");
        }
        int gender = Integer.parseInt(params.getOrDefault("gender", "0"));
        if (gender != 1 && gender != 2) {
            throw new Refused(400, "请选择性别");
        }
        mVerified.remove(phone);
        Account account = new Account();
        account.id = mNextId++;
        account.phone = phone;
        account.gender = gender;
        account.name = params.getOrDefault("name", "用户" + account.id);
        account.avatar = params.get("avatar");
        account.birth = params.get("birth");
        account.token = UUID.randomUUID().toString();
        account.imAccid = "im" + account.id;
        account.imToken = UUID.randomUUID().toString();
        ImServer.getInstance().register(account.imAccid, account.imToken);
        mByPhone.put(phone, account);
        mByToken.put(account.token, account);
        Map<String, Object> data = new LinkedHashMap<>(credentials(account));
        data.put("phone", phone);
        return data;
    }

    private static Map<String, Object> credentials(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imAccid", account.imAccid);
        data.put("imToken", account.imToken);
        data.put("token", account.token);
        return data;
    }

    private void resetPassword(String phone, String code, String password) {
        if (!mByPhone.containsKey(phone)) {
            throw new Refused(400, "该手机号还没有注册");
        }
        if (password == null || password.length() < 6) {
            throw new Refused(400, "密码至少 6 位");
        }
        useCode(phone, code, null);
        mByPhone.get(phone).passwordHash = hash(password);
    }

    private void resetPhone(Account account, String phone, String code) {
        checkPhone(phone);
        if (mByPhone.containsKey(phone)) {
            throw new Refused(400, "该手机号已被使用");
        }
        useCode(phone, code, null);
        mByPhone.remove(account.phone);
        account.phone = phone;
        mByPhone.put(phone, account);
    }

    /** Keeps each uploaded file and gives back their addresses, comma-separated. */
    private String store(Map<String, byte[]> files) {
        if (files.isEmpty()) {
            throw new Refused(400, "请选择文件");
        }
        StringBuilder urls = new StringBuilder();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            String name = UUID.randomUUID() + extension(file.getKey());
            mFiles.put(name, file.getValue());
            urls.append(urls.length() == 0 ? "" : ",").append(mFilesUrl).append(name);
        }
        return urls.toString();
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Account byInviteCode(String inviteCode) {
        for (Account account : mByPhone.values()) {
            if (account.imAccid.equals(inviteCode)) {
                return account;
            }
        }
        throw new Refused(404, "用户不存在");
    }

    /** The account's profile, as the viewer (null when not signed in) sees it. */
    private Map<String, Object> detail(Account account, Account viewer) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", account.avatar);
        info.put("gender", account.gender);
        info.put("inviteCode", account.imAccid);
        info.put("name", account.name);
        info.put("fans", String.valueOf(fansOf(account).size()));
        info.put("follow", String.valueOf(account.follows.size()));
        info.put("zan", String.valueOf(mDynamics.stream().filter(d -> d.author.equals(account.imAccid)).mapToInt(d -> d.zans.size()).sum()));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("birth", account.birth == null ? "" : account.birth);
        detail.put("age", age(account));
        detail.put("isFollow", viewer != null && viewer.follows.contains(account.imAccid));
        detail.put("isAccost", viewer != null && viewer.accosted.contains(account.imAccid));
        detail.put("isReal", account.realVerified);
        detail.put("isRealName", account.realNameVerified);
        for (String key : PROFILE_KEYS) {
            if (!key.equals("birth")) {
                detail.put(key.equals("affective_state") ? "affectiveState" : key.equals("voice_sign") ? "voiceSign" : key,
                        account.profile.getOrDefault(key, ""));
            }
        }
        return Map.of("info", info, "detail", detail);
    }

    /** The mine tab: the account's own detail, with its coins, points and whether it has bound a parent */
    @SuppressWarnings("unchecked")
    private Map<String, Object> mine(Account account) {
        Map<String, Object> mine = detail(account, null);
        Map<String, Object> info = (Map<String, Object>) mine.get("info");
        info.put("coins", String.valueOf(account.coins));
        info.put("points", String.valueOf(account.points));
        info.put("isBindParent", account.parent != null);
        return mine;
    }

    private void updateInfo(Account account, String key, String value) {
        if ("name".equals(key)) {
            if (value == null || value.trim().isEmpty()) {
                throw new Refused(400, "昵称不能为空");
            }
            account.name = value.trim();
        } else if ("avatar".equals(key)) {
            account.avatar = value;
        } else if (PRICE_OPTIONS.containsKey(key)) {
            if (!PRICE_OPTIONS.get(key).contains(value)) {
                throw new Refused(400, "请选择价格");
            }
            account.profile.put(key, value);
        } else if ("voice_status".equals(key) || "video_status".equals(key)) {
            account.profile.put(key, String.valueOf(Boolean.parseBoolean(value)));
        } else if ("birth".equals(key)) {
            account.birth = value;
        } else if (PROFILE_KEYS.contains(key)) {
            account.profile.put(key, value == null ? "" : value);
        } else {
            throw new Refused(400, "不能修改：" + key);
        }
    }

    /** A profile field of the account with this phone, as the tests read it. */
    public synchronized String profile(String phone, String key) {
        Account account = mByPhone.get(phone);
        switch (key) {
            case "name":
                return account.name;
            case "birth":
                return account.birth;
            default:
                return account.profile.get(key);
        }
    }

    /** The account's album, split into images and videos by the files' extensions. */
    private static Map<String, Object> album(Account account) {
        List<Map<String, Object>> images = new ArrayList<>();
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> entry : account.album) {
            String url = ((String) entry.get("url")).toLowerCase(java.util.Locale.ROOT);
            (url.matches(".*\\.(mp4|3gp|mkv|mov|webm)$") ? videos : images).add(entry);
        }
        return Map.of("image", images, "video", videos);
    }

    private void addToAlbum(Account account, String urls) {
        if (urls == null || urls.isEmpty()) {
            throw new Refused(400, "请选择文件");
        }
        for (String url : urls.split(",")) {
            account.album.add(Map.of("id", mNextAlbumId++, "url", url));
        }
    }

    /** ids: comma-separated; ids that aren't in this account's album are left alone. */
    private static void removeFromAlbum(Account account, String ids) {
        List<String> removed = ids == null ? List.of() : List.of(ids.split(","));
        account.album.removeIf(entry -> removed.contains(String.valueOf(entry.get("id"))));
    }

    /** Whom the account with this phone follows (IM accounts), as the tests read it. */
    public synchronized java.util.Set<String> follows(String phone) {
        return new java.util.HashSet<>(mByPhone.get(phone).follows);
    }

    /** Whom the account with this phone blocks (IM accounts), as the tests read it. */
    public synchronized java.util.Set<String> blocks(String phone) {
        return new java.util.HashSet<>(mByPhone.get(phone).blocks);
    }

    /** The coins of the account with this phone, as the tests read and top them up. */
    public synchronized int coins(String phone) {
        return mByPhone.get(phone).coins;
    }

    /** Test-only: takes every bottle not replied to out of the sea, so a test picks only what it throws. */
    public synchronized void emptySea() {
        mBottles.clear();
    }

    public synchronized void addCoins(String phone, int coins) {
        mByPhone.get(phone).coins += coins;
    }

    /** The album's addresses of the account with this phone, as the tests read them. */
    public synchronized List<String> albumUrls(String phone) {
        List<String> urls = new ArrayList<>();
        mByPhone.get(phone).album.forEach(entry -> urls.add((String) entry.get("url")));
        return urls;
    }

    private static void follow(Account follower, Account followed) {
        if (follower == followed) {
            throw new Refused(400, "不能关注自己");
        }
        if (follower.follows.add(followed.imAccid)) {
            followed.interacts.add(new String[]{follower.imAccid, "关注了你", "", now()});
        }
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** Tells a post's author what another account did with it. */
    private void interact(Account from, Dynamic dynamic, String content) {
        Account author = byInviteCode(dynamic.author);
        if (author != from) {
            author.interacts.add(new String[]{from.imAccid, content, dynamic.id, now()});
        }
    }

    private List<Object> interacts(Account account) {
        List<Object> items = new ArrayList<>();
        for (String[] interact : reversed(account.interacts)) {
            Account from = byInviteCode(interact[0]);
            items.add(Map.of("name", from.name, "avatar", String.valueOf(from.avatar), "inviteCode", from.imAccid,
                    "platformContent", interact[1], "platformId", interact[2], "time", interact[3]));
        }
        return items;
    }

    private List<Object> sysNotices() {
        List<Object> items = new ArrayList<>();
        for (String[] notice : reversed(mSysNotices)) {
            items.add(Map.of("content", notice[0], "createAt", notice[1]));
        }
        return items;
    }

    /** The newest interaction and system notice with whether the account has seen them, for the messages tab */
    private Map<String, Object> notices(Account account) {
        String[] interact = account.interacts.isEmpty() ? null : account.interacts.get(account.interacts.size() - 1);
        String[] notice = mSysNotices.isEmpty() ? null : mSysNotices.get(mSysNotices.size() - 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("interact", Map.of("title", interact == null ? "暂无互动消息" : byInviteCode(interact[0]).name + interact[1],
                "time", interact == null ? "" : interact[3], "unread", account.interacts.size() - account.interactsSeen));
        data.put("sysNotice", Map.of("title", notice == null ? "暂无系统通知" : notice[0],
                "time", notice == null ? "" : notice[1], "unread", mSysNotices.size() - account.sysNoticesSeen));
        BottleChat bottle = mBottleChats.stream().filter(chat -> chat.has(account.imAccid)).findFirst().orElse(null);
        data.put("bottle", bottle == null ? "暂无瓶子消息" : bottle.lastText());
        data.put("unreadCount", bottleUnread(account));
        return data;
    }

    /** The other accounts, or those in the viewer's city, as the discover tab lists them */
    private List<Object> recommends(Account viewer, boolean sameCity) {
        String city = viewer.profile.getOrDefault("city", "");
        List<Object> items = new ArrayList<>();
        for (Account account : mByPhone.values()) {
            if (account == viewer || sameCity && (city.isEmpty() || !city.equals(account.profile.get("city")))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", account.name);
            item.put("avatar", String.valueOf(account.avatar));
            item.put("age", String.valueOf(age(account)));
            item.put("height", account.profile.getOrDefault("height", ""));
            item.put("vocation", account.profile.getOrDefault("vocation", ""));
            item.put("sign", account.profile.getOrDefault("sign", ""));
            item.put("inviteCode", account.imAccid);
            item.put("isAccost", viewer.accosted.contains(account.imAccid));
            item.put("isReal", account.realVerified);
            items.add(item);
        }
        return items;
    }

    /** Pairs the account with one already waiting for this kind of call, or puts it in the queue. */
    private Map<String, Object> randomJoin(Account account, String type) {
        List<String> queue = mRandomQueues.computeIfAbsent(type, key -> new ArrayList<>());
        queue.remove(account.imAccid);
        if (queue.isEmpty()) {
            queue.add(account.imAccid);
            return Map.of("inviteCode", "");
        }
        return Map.of("inviteCode", queue.remove(0));
    }

    /**
     * Bills a call that entered a room: the caller pays the called account's price for each minute
     * begun, from what it holds.
     */
    private synchronized void callEnded(String channelId, String caller, String called, int type, long seconds) {
        String[] room = mRooms.remove(channelId);
        if (room == null) {
            return;
        }
        Account payer = byInviteCode(room[0]);
        long minutes = Math.max(1, (seconds + 59) / 60);
        int cost = (int) Math.min(payer.coins, minutes * Integer.parseInt(byInviteCode(room[1]).profile.getOrDefault(type == 1 ? "voice" : "video", "0")));
        payer.coins -= cost;
        if (cost > 0) {
            record(payer, false, -cost, (type == 1 ? "语音通话" : "视频通话") + minutes + "分钟");
        }
    }

    /** Who waits for a random call of this type, as the tests read it. */
    public synchronized List<String> randomQueue(String type) {
        return new ArrayList<>(mRandomQueues.getOrDefault(type, List.of()));
    }

    /** Starts a real-name check with the face service: the certify id the app verifies with. */
    private Map<String, Object> metaInfo(Account account, Map<String, String> params) {
        String name = params.getOrDefault("name", "").trim();
        String idCard = params.getOrDefault("idCard", "").trim();
        if (name.isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) {
            throw new Refused(400, "请输入正确的姓名和身份证号");
        }
        account.realName = new String[]{name, idCard, UUID.randomUUID().toString().replace("-", "")};
        return Map.of("certifyId", account.realName[2]);
    }

    /** Asks the face service whether the check passed; only then is the account checked. */
    private static void authResult(Account account, String certifyId) {
        if (account.realName == null || !account.realName[2].equals(certifyId)) {
            throw new Refused(400, "认证信息不存在");
        }
        account.realNameVerified = com.aliyun.aliyunface.api.ZIMFacade.passed(certifyId);
    }

    /**
     * The real-person check: the photo matches when it is the same picture as the account's
     * avatar, among the files held here. No face recognition is claimed.
     */
    private void compareFace(Account account, String url) {
        if (!account.realNameVerified) {
            throw new Refused(400, "请先完成实名认证");
        }
        account.facePhoto = url;
        byte[] photo = fileAt(url);
        byte[] face = fileAt(String.valueOf(account.avatar));
        account.realVerified = photo != null && face != null && samePicture(photo, face);
        if (!account.realVerified) {
            throw new Refused(400, "人脸比对失败，请上传本人照片");
        }
    }

    /** The file held here at this address, or null */
    private byte[] fileAt(String url) {
        return url.startsWith(mFilesUrl) ? mFiles.get(url.substring(mFilesUrl.length())) : null;
    }

    /**
     * Whether two files show the same picture: both decode, and their 8x8 averages differ by no
     * more than a re-encoding would make (the app sends photos scaled and re-compressed).
     */
    private static boolean samePicture(byte[] one, byte[] other) {
        try {
            java.awt.image.BufferedImage a = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(one));
            java.awt.image.BufferedImage b = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(other));
            if (a == null || b == null) {
                return false;
            }
            for (int y = 0; y < 8; y++) {
                for (int x = 0; x < 8; x++) {
                    long[] ma = blockAverage(a, x, y);
                    long[] mb = blockAverage(b, x, y);
                    for (int channel = 0; channel < 3; channel++) {
                        if (Math.abs(ma[channel] - mb[channel]) > 16) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** The average blue, green and red of one block of the picture's 8x8 grid */
    private static long[] blockAverage(java.awt.image.BufferedImage image, int column, int row) {
        int left = column * image.getWidth() / 8;
        int right = Math.max(left + 1, (column + 1) * image.getWidth() / 8);
        int top = row * image.getHeight() / 8;
        int bottom = Math.max(top + 1, (row + 1) * image.getHeight() / 8);
        long[] sum = new long[3];
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int pixel = image.getRGB(x, y);
                for (int channel = 0; channel < 3; channel++) {
                    sum[channel] += pixel >> (channel * 8) & 0xFF;
                }
            }
        }
        long count = (long) (right - left) * (bottom - top);
        for (int channel = 0; channel < 3; channel++) {
            sum[channel] /= count;
        }
        return sum;
    }

    private void report(Account reporter, Map<String, String> params) {
        String content = params.getOrDefault("content", "").trim();
        String image = params.getOrDefault("imgUrl", "");
        if (content.isEmpty() || image.isEmpty()) {
            throw new Refused(400, "请填写内容并上传截图");
        }
        reporter.reports.add(new String[]{byInviteCode(params.get("inviteCode")).imAccid, content, image});
    }

    /** The reports the account with this phone made, as the tests read them. */
    public synchronized List<String[]> reports(String phone) {
        return new ArrayList<>(mByPhone.get(phone).reports);
    }

    /** Whether the account with this phone passed the real-name check, as the tests read it. */
    public synchronized boolean realNameVerified(String phone) {
        return mByPhone.get(phone).realNameVerified;
    }

    /** The account's own prices, with the options and whether voice and video calls are taken */
    private static Map<String, Object> prices(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : List.of("im", "voice", "video")) {
            data.put(key, Map.of("price", account.profile.getOrDefault(key, "0"), "options", PRICE_OPTIONS.get(key),
                    "enabled", !"false".equals(account.profile.get(key + "_status"))));
        }
        return data;
    }

    /** What the account charges others: the price, the range it is set from, and whether it is closed */
    private static Map<String, Object> charges(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : List.of("im", "voice", "video")) {
            data.put(key, Map.of("coins", Integer.parseInt(account.profile.getOrDefault(key, "0")),
                    "coinsRange", PRICE_OPTIONS.get(key), "isLock", "false".equals(account.profile.get(key + "_status"))));
        }
        return data;
    }

    /** Points to cash (yuan) and to coins: id, what it gives, points it takes */
    private static final List<int[]> CASH_OPTIONS = List.of(new int[]{1, 10, 1000}, new int[]{2, 50, 5000}, new int[]{3, 100, 10000});
    private static final List<int[]> COIN_OPTIONS = List.of(new int[]{11, 100, 100}, new int[]{12, 500, 500}, new int[]{13, 1000, 1000});

    private static Map<String, Object> pointsInfo(Account account) {
        List<Object> cash = new ArrayList<>();
        for (int[] option : CASH_OPTIONS) {
            cash.add(Map.of("id", option[0], "amount", String.valueOf(option[1]), "needPoints", option[2]));
        }
        List<Object> exchange = new ArrayList<>();
        for (int[] option : COIN_OPTIONS) {
            exchange.add(Map.of("id", option[0], "coins", String.valueOf(option[1]), "needPoints", option[2]));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pointsBalance", account.points);
        data.put("exchangeAmount", String.valueOf(account.points / 100));
        data.put("cash", cash);
        data.put("exchange", exchange);
        data.put("payerName", account.payerName);
        data.put("payerAccount", account.payerAccount);
        return data;
    }

    /** Spends points on cash (sent to the payer's Alipay account after review) or on coins; only a checked account may. */
    private static void exchangePoints(Account account, Map<String, String> params) {
        if (!account.realNameVerified) {
            throw new Refused(400, "实名认证后才能兑换积分");
        }
        int id = (int) Double.parseDouble(params.getOrDefault("pointsId", "0"));
        int[] option = CASH_OPTIONS.stream().filter(o -> o[0] == id).findFirst()
                .orElse(COIN_OPTIONS.stream().filter(o -> o[0] == id).findFirst().orElseThrow(() -> new Refused(400, "请选择兑换选项")));
        if (account.points < option[2]) {
            throw new Refused(400, "您的积分不足");
        }
        account.points -= option[2];
        if (CASH_OPTIONS.contains(option)) {
            account.payerName = params.getOrDefault("name", "");
            account.payerAccount = params.getOrDefault("account", "");
            record(account, true, -option[2], "提现" + option[1] + "元");
        } else {
            record(account, true, -option[2], "兑换" + option[1] + "金币");
            account.coins += option[1];
            record(account, false, option[1], "积分兑换");
        }
    }

    /** Keeps a record of a change of coins (isPoints false) or points, with the balance after it. */
    private static void record(Account account, boolean isPoints, int change, String content) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", change < 0 ? 0 : 1);
        item.put("content", content);
        item.put("at", now());
        if (isPoints) {
            item.put("points", String.valueOf(Math.abs(change)));
            item.put("afterPoints", String.valueOf(account.points));
            account.pointRecords.add(item);
        } else {
            item.put("coins", String.valueOf(Math.abs(change)));
            item.put("afterCoins", String.valueOf(account.coins));
            account.coinRecords.add(item);
        }
    }

    private static <T> List<T> reversed(List<T> items) {
        List<T> copy = new ArrayList<>(items);
        java.util.Collections.reverse(copy);
        return copy;
    }

    /** Gives the account with this phone points, as gifts received would; the tests call it. */
    public synchronized void addPoints(String phone, int points) {
        mByPhone.get(phone).points += points;
    }

    public synchronized int points(String phone) {
        return mByPhone.get(phone).points;
    }

    private Map<String, Object> invite(Account account) {
        List<Object> invited = new ArrayList<>();
        for (Account other : mByPhone.values()) {
            if (account.imAccid.equals(other.parent)) {
                invited.add(Map.of("name", other.name, "avatar", String.valueOf(other.avatar), "imAccid", other.imAccid,
                        "createAt", other.createdAt));
            }
        }
        return Map.of("data", Map.of("title", "邀请好友一起来玩", "rules", List.of("好友填写你的邀请码，即成为你邀请的好友"),
                "code", account.imAccid, "link", mFilesUrl.replace("files/", "invite?code=") + account.imAccid,
                "tips", "已邀请 " + invited.size() + " 人"), "lists", invited);
    }

    private static void bindParent(Account account, Account parent) {
        if (account.parent != null) {
            throw new Refused(400, "已绑定邀请人");
        }
        if (parent == account) {
            throw new Refused(400, "不能绑定自己");
        }
        account.parent = parent.imAccid;
    }

    /** Coin packages: id, coins, price in yuan, coins given on top */
    private static final List<int[]> COIN_PACKAGES = List.of(new int[]{1, 60, 6, 0}, new int[]{2, 300, 30, 30}, new int[]{3, 980, 98, 120});
    /** Recharge orders: order id, the account's phone, package id, paid */
    private final List<String[]> mOrders = new ArrayList<>();

    private static Map<String, Object> coinPackages(Account account) {
        List<Object> coins = new ArrayList<>();
        for (int[] option : COIN_PACKAGES) {
            coins.add(Map.of("id", option[0], "coins", String.valueOf(option[1]), "amount", String.valueOf(option[2]),
                    "give", String.valueOf(option[3])));
        }
        return Map.of("coins", coins, "coinsBalance", String.valueOf(account.coins));
    }

    /** Opens an unpaid order and gives the payment platform's parameters for it (1 Alipay, 2 WeChat). */
    private Map<String, Object> recharge(Account account, Map<String, String> params) {
        int id = (int) Double.parseDouble(params.getOrDefault("coinsId", "0"));
        int[] option = COIN_PACKAGES.stream().filter(o -> o[0] == id).findFirst().orElseThrow(() -> new Refused(400, "请选择充值金额"));
        String orderId = UUID.randomUUID().toString().replace("-", "");
        mOrders.add(new String[]{orderId, account.phone, String.valueOf(id), "false"});
        String payParam = "2".equals(params.get("payPlatformId"))
                ? new com.google.gson.Gson().toJson(Map.of("appid", "wx-standin", "partnerid", "standin", "prepayid", orderId,
                        "package", "Sign=WXPay", "noncestr", orderId.substring(0, 16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"))
                : "app_id=standin&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + option[2] + "\"}";
        return Map.of("orderId", orderId, "payParam", payParam);
    }

    /**
     * The payment platform's notice that an order was paid, as its server sends it; only then are
     * the coins added. Nothing on this machine pays, so only a test calls it.
     */
    public synchronized void orderPaid(String orderId) {
        for (String[] order : mOrders) {
            if (order[0].equals(orderId) && !Boolean.parseBoolean(order[3])) {
                order[3] = "true";
                int[] option = COIN_PACKAGES.stream().filter(o -> o[0] == Integer.parseInt(order[2])).findFirst().get();
                Account account = mByPhone.get(order[1]);
                account.coins += option[1] + option[3];
                record(account, false, option[1] + option[3], "充值" + option[2] + "元");
            }
        }
    }

    /** The orders of the account with this phone: id and whether paid, as the tests read them. */
    public synchronized List<String[]> orders(String phone) {
        List<String[]> found = new ArrayList<>();
        for (String[] order : mOrders) {
            if (order[1].equals(phone)) {
                found.add(new String[]{order[0], order[3]});
            }
        }
        return found;
    }

    /** A system notice to every account, as the operators would send it; the tests add them here. */
    public synchronized void addSysNotice(String content) {
        mSysNotices.add(new String[]{content, now()});
    }

    private List<Account> fansOf(Account account) {
        List<Account> fans = new ArrayList<>();
        for (Account other : mByPhone.values()) {
            if (other.follows.contains(account.imAccid)) {
                fans.add(other);
            }
        }
        return fans;
    }

    /** Years since the birth year, 0 when no birthday is set */
    private static int age(Account account) {
        return account.birth == null || account.birth.length() < 4 ? 0
                : java.time.Year.now().getValue() - Integer.parseInt(account.birth.substring(0, 4));
    }

    private List<Account> byAccids(java.util.Collection<String> accids) {
        List<Account> accounts = new ArrayList<>();
        for (String accid : accids) {
            accounts.add(byInviteCode(accid));
        }
        return accounts;
    }

    /** Those who follow the account and whom it follows back */
    private List<Account> friendsOf(Account account) {
        List<Account> friends = new ArrayList<>();
        for (Account fan : fansOf(account)) {
            if (account.follows.contains(fan.imAccid)) {
                friends.add(fan);
            }
        }
        return friends;
    }

    /** The accounts as the user lists show them to the viewer. */
    private List<Object> users(Account viewer, List<Account> accounts) {
        List<Object> items = new ArrayList<>();
        for (Account account : accounts) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", account.name);
            item.put("avatar", account.avatar);
            item.put("gender", account.gender);
            item.put("age", age(account));
            item.put("city", account.profile.getOrDefault("city", ""));
            item.put("vocation", account.profile.getOrDefault("vocation", ""));
            item.put("inviteCode", account.imAccid);
            item.put("isFollow", viewer.follows.contains(account.imAccid));
            item.put("IsFriend", viewer.follows.contains(account.imAccid) && account.follows.contains(viewer.imAccid));
            items.add(item);
        }
        return items;
    }

    private void publish(Account author, Map<String, String> params) {
        String content = params.getOrDefault("content", "").trim();
        String urls = params.get("urls");
        if (content.isEmpty() && (urls == null || urls.isEmpty() || urls.equals("null"))) {
            throw new Refused(400, "请输入内容");
        }
        Dynamic dynamic = new Dynamic();
        dynamic.id = String.valueOf(mNextDynamicId++);
        dynamic.author = author.imAccid;
        dynamic.content = content;
        dynamic.city = params.getOrDefault("city", "");
        if (urls != null && !urls.isEmpty() && !urls.equals("null")) {
            dynamic.images.addAll(List.of(urls.split(",")));
        }
        dynamic.at = now();
        mDynamics.add(0, dynamic);
    }

    /** The account's posts as the feed lists them to the viewer, newest first. */
    private List<Object> dynamicsOf(Account author, Account viewer) {
        List<Object> items = new ArrayList<>();
        for (Dynamic dynamic : mDynamics) {
            if (dynamic.author.equals(author.imAccid)) {
                items.add(item(dynamic, viewer));
            }
        }
        return items;
    }

    /** Type 1: every post; 2: posts from the viewer's city; 3: posts of those the viewer follows */
    private List<Object> feed(Account viewer, String type) {
        List<Object> items = new ArrayList<>();
        for (Dynamic dynamic : mDynamics) {
            boolean shown = "2".equals(type) ? viewer != null && !dynamic.city.isEmpty()
                    && dynamic.city.equals(viewer.profile.get("city"))
                    : !"3".equals(type) || viewer != null && viewer.follows.contains(dynamic.author);
            if (shown) {
                items.add(item(dynamic, viewer));
            }
        }
        return items;
    }

    private Dynamic dynamic(String id) {
        for (Dynamic dynamic : mDynamics) {
            if (dynamic.id.equals(id)) {
                return dynamic;
            }
        }
        throw new Refused(404, "动态不存在");
    }

    private Map<String, Object> item(Dynamic dynamic, Account viewer) {
        Account author = byInviteCode(dynamic.author);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", dynamic.id);
        item.put("inviteCode", author.imAccid);
        item.put("name", author.name);
        item.put("avatar", author.avatar);
        item.put("gender", author.gender);
        item.put("content", dynamic.content);
        item.put("city", dynamic.city);
        item.put("imgUrl", dynamic.images);
        item.put("largeImgUrl", dynamic.images);
        item.put("at", dynamic.at);
        item.put("zan", dynamic.zans.size());
        item.put("isZan", viewer != null && dynamic.zans.contains(viewer.imAccid));
        item.put("comment", dynamic.comments.size());
        return item;
    }

    private static void comment(Account author, Dynamic dynamic, String content) {
        if (content.trim().isEmpty()) {
            throw new Refused(400, "请输入评论内容");
        }
        dynamic.comments.add(new String[]{author.imAccid, content.trim(), now()});
    }

    private List<Object> comments(Dynamic dynamic) {
        List<Object> items = new ArrayList<>();
        for (String[] comment : dynamic.comments) {
            Account author = byInviteCode(comment[0]);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("avatar", author.avatar);
            item.put("name", author.name);
            item.put("gender", author.gender);
            item.put("inviteCode", author.imAccid);
            item.put("content", comment[1]);
            item.put("description", comment[2]);
            items.add(item);
        }
        return items;
    }

    /** Who gave gifts to the post, most first */
    private List<Object> giftSenders(Dynamic dynamic) {
        List<Map.Entry<String, Integer>> senders = new ArrayList<>(dynamic.gifts.entrySet());
        senders.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, Integer> sender : senders) {
            Account account = byInviteCode(sender.getKey());
            items.add(Map.of("avatar", account.avatar == null ? "" : account.avatar, "name", account.name));
        }
        return items;
    }

    private Map<String, Object> gifts(Account account) {
        List<Object> lists = new ArrayList<>();
        for (Object[] gift : GIFTS) {
            lists.add(Map.of("id", gift[0], "name", gift[1], "coins", gift[2], "imgUrl", mFilesUrl + "gift-" + gift[0] + ".png"));
        }
        return Map.of("coinsBalance", String.valueOf(account.coins), "lists", lists);
    }

    private void giveGift(Account sender, Account receiver, String giftId, String dynamicId) {
        Object[] gift = GIFTS.stream().filter(g -> String.valueOf(g[0]).equals(giftId)).findFirst()
                .orElseThrow(() -> new Refused(400, "请选择一个礼物"));
        if (sender.coins < (int) gift[2]) {
            throw new Refused(400, "金币不足，请先充值");
        }
        sender.coins -= (int) gift[2];
        record(sender, false, -(int) gift[2], "送出" + gift[1]);
        receiver.points += (int) gift[2];
        record(receiver, true, (int) gift[2], "收到" + gift[1]);
        boolean onPost = dynamicId != null && !dynamicId.isEmpty() && !dynamicId.equals("null");
        if (onPost) {
            dynamic(dynamicId).gifts.merge(sender.imAccid, 1, Integer::sum);
        }
        receiver.interacts.add(new String[]{sender.imAccid, "送给你一个" + gift[1], onPost ? dynamicId : "", now()});
        // The gift arrives in the chat as a gift message (wire type 1); its animation is the picture
        String picture = mFilesUrl + "gift-" + gift[0] + ".png";
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", 1);
        message.put("tips", sender.name + "送给" + receiver.name + "一个" + gift[1]);
        message.put("img", picture);
        message.put("svga", picture);
        ImServer.getInstance().sendMessage(sender.imAccid, receiver.imAccid, null, new com.google.gson.Gson().toJson(message));
    }

    /** A greeting is kept once and sent as a greeting message (wire type 2). */
    private void accost(Account sender, Account receiver) {
        if (sender.accosted.add(receiver.imAccid)) {
            sender.accostDay = today();
            String tips = sender.name + "向你打了个招呼";
            ImServer.getInstance().sendMessage(sender.imAccid, receiver.imAccid, null,
                    new com.google.gson.Gson().toJson(Map.of("type", 2, "tips", tips, "data", Map.of("tips", tips))));
        }
    }

    /** Today's free picks and throws left, the coins a paid one costs, and the unread bottle messages */
    private Map<String, Object> bottleCounts(Account account) {
        bottleDay(account);
        return Map.of("pick", FREE_PICKS - account.picksUsed, "throw", FREE_THROWS - account.throwsUsed,
                "bottleCoins", String.valueOf(BOTTLE_COINS), "unreadCount", bottleUnread(account));
    }

    /** The bottle messages this account has not read */
    private int bottleUnread(Account account) {
        int unread = 0;
        for (BottleChat chat : mBottleChats) {
            unread += chat.unread.getOrDefault(account.imAccid, 0);
        }
        return unread;
    }

    /** The free counts are per day: a new day starts them again. */
    private static void bottleDay(Account account) {
        String today = today();
        if (!today.equals(account.bottleDay)) {
            account.bottleDay = today;
            account.picksUsed = 0;
            account.throwsUsed = 0;
        }
    }

    /** A pick or throw: paid with coins, or one of today's free ones; code 2002 when neither is left. */
    private void spendBottleTurn(Account account, boolean payCoins, boolean pick, String what) {
        bottleDay(account);
        if (payCoins) {
            if (account.coins < BOTTLE_COINS) {
                throw new Refused(2002, "金币不足，请先充值");
            }
            account.coins -= BOTTLE_COINS;
            record(account, false, -BOTTLE_COINS, what);
        } else if ((pick ? account.picksUsed : account.throwsUsed) >= (pick ? FREE_PICKS : FREE_THROWS)) {
            throw new Refused(2002, "今天的免费次数用完了");
        } else if (pick) {
            account.picksUsed++;
        } else {
            account.throwsUsed++;
        }
    }

    private Map<String, Object> pickBottle(Account account, boolean payCoins) {
        List<Bottle> sea = new ArrayList<>();
        for (Bottle bottle : mBottles) {
            if (bottle.holder == null && !bottle.author.equals(account.imAccid)) {
                sea.add(bottle);
            }
        }
        if (sea.isEmpty()) {
            throw new Refused(400, "大海里暂时没有瓶子，过会儿再来");
        }
        spendBottleTurn(account, payCoins, true, "捞瓶子");
        Bottle bottle = sea.get(mRandom.nextInt(sea.size()));
        bottle.holder = account.imAccid;
        account.pickedBottle = true;
        Account author = byInviteCode(bottle.author);
        return Map.of("bottleId", bottle.id, "inviteCode", author.imAccid, "name", author.name,
                "avatar", String.valueOf(author.avatar), "content", bottle.content);
    }

    private void throwBottle(Account account, String content, boolean payCoins) {
        if (content == null || content.trim().isEmpty()) {
            throw new Refused(400, "请输入内容");
        }
        spendBottleTurn(account, payCoins, false, "扔瓶子");
        Bottle bottle = new Bottle();
        bottle.id = mNextBottleId++;
        bottle.author = account.imAccid;
        bottle.content = content;
        bottle.at = now();
        mBottles.add(bottle);
        account.threwBottle = true;
    }

    /** A bottle this account picked and holds */
    private Bottle heldBottle(Account account, String bottleId) {
        int id = (int) Double.parseDouble(bottleId);
        for (Bottle bottle : mBottles) {
            if (bottle.id == id && account.imAccid.equals(bottle.holder)) {
                return bottle;
            }
        }
        throw new Refused(400, "瓶子不存在");
    }

    /**
     * Replying keeps the bottle out of the sea and starts its talk; the app names a talk by the other
     * account alone, so a later bottle between the same two accounts goes on in their talk.
     */
    private void replyBottle(Account account, Bottle bottle) {
        mBottles.remove(bottle);
        BottleChat chat = findBottleChat(account.imAccid, bottle.author);
        if (chat == null) {
            chat = new BottleChat();
            chat.bottle = bottle;
            chat.picker = account.imAccid;
        } else {
            mBottleChats.remove(chat);
            chat.messages.add(new String[]{bottle.author, bottle.content, bottle.at});
        }
        mBottleChats.add(0, chat);
    }

    /** The one talk between these two accounts, or null */
    private BottleChat findBottleChat(String imAccid, String peer) {
        for (BottleChat chat : mBottleChats) {
            if (chat.has(imAccid) && chat.peerOf(imAccid).equals(peer)) {
                return chat;
            }
        }
        return null;
    }

    private BottleChat bottleChat(String imAccid, String peer) {
        BottleChat chat = findBottleChat(imAccid, peer);
        if (chat == null) {
            throw new Refused(400, "还没有和对方的瓶子对话");
        }
        return chat;
    }

    private List<Map<String, Object>> bottleList(Account account) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (BottleChat chat : mBottleChats) {
            if (chat.has(account.imAccid)) {
                Account peer = byInviteCode(chat.peerOf(account.imAccid));
                items.add(Map.of("name", peer.name, "avatar", String.valueOf(peer.avatar), "inviteCode", peer.imAccid,
                        "content", chat.lastText(), "unreadCount", chat.unread.getOrDefault(account.imAccid, 0)));
            }
        }
        return items;
    }

    /** The bottle (type 2), then the messages (type 1), oldest first; reading them clears the unread count. */
    private List<Map<String, Object>> bottleRecord(Account account, String peer) {
        BottleChat chat = bottleChat(account.imAccid, peer);
        chat.unread.remove(account.imAccid);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Map.of("type", 2, "content", chat.bottle.content, "createAt", chat.bottle.at));
        for (String[] message : chat.messages) {
            rows.add(Map.of("type", 1, "isMine", message[0].equals(account.imAccid), "content", message[1],
                    "createAt", message[2], "avatar", String.valueOf(byInviteCode(message[0]).avatar)));
        }
        return rows;
    }

    /** A message over the bottle socket: kept in the talk, unread for the peer; what both sides are pushed */
    synchronized Map<String, Object> bottleSend(String from, String to, String content) {
        BottleChat chat = bottleChat(from, to);
        String at = now();
        chat.messages.add(new String[]{from, content, at});
        chat.unread.merge(to, 1, Integer::sum);
        return Map.of("inviteCode", from, "content", content, "at", at);
    }

    /** The new-user tasks and today's tasks, each done or not by what the account did */
    private Map<String, Object> tasks(Account account) {
        String today = today();
        boolean posted = mDynamics.stream().anyMatch(d -> d.author.equals(account.imAccid) && d.at.startsWith(today));
        return Map.of("new", List.of(
                task(1, "完善资料", "填写身高、学历等资料", 10, account.profile.keySet().stream().anyMatch(key -> PROFILE_KEYS.contains(key) && !key.equals("voice_sign"))),
                task(2, "上传相册", "在个人主页上传一张照片", 10, !account.album.isEmpty()),
                task(3, "录制语音签名", "让别人听见你的声音", 20, account.profile.containsKey("voice_sign")),
                task(4, "实名认证", "完成实名认证", 50, account.realNameVerified),
                task(5, "真人认证", "完成真人认证", 50, account.realVerified),
                task(6, "扔一个瓶子", "把心事装进瓶子扔进大海", 10, account.threwBottle),
                task(7, "捞一个瓶子", "看看大海里有什么", 10, account.pickedBottle)),
                "daily", List.of(
                task(15, "发布动态", "今天发布一条动态", 10, posted),
                task(16, "点赞动态", "今天给一条动态点赞", 5, today.equals(account.zanDay)),
                task(17, "打招呼", "今天和一个有缘人打招呼", 5, today.equals(account.accostDay))));
    }

    private Map<String, Object> task(int type, String title, String tips, int coins, boolean finished) {
        return Map.of("type", type, "title", title, "tips", tips, "coins", String.valueOf(coins),
                "icon", mFilesUrl + "task.png", "isFinish", finished);
    }

    /** One page (page, from 1; 10 a page) of a list, as the app's list answers carry it. */
    private static Map<String, Object> page(List<?> items, Map<String, String> params) {
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int from = Math.min(items.size(), (page - 1) * 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lists", items.subList(from, Math.min(items.size(), from + 10)));
        data.put("pageIndex", page);
        data.put("pageSize", 10);
        data.put("totalNumber", items.size());
        return data;
    }

    /** A talk's page, oldest first: page 1 holds the newest ten, and each later page the ten before */
    private static Map<String, Object> latestPage(List<?> items, Map<String, String> params) {
        List<Object> newestFirst = new ArrayList<>(items);
        Collections.reverse(newestFirst);
        Map<String, Object> data = page(newestFirst, params);
        List<Object> rows = new ArrayList<>((List<?>) data.get("lists"));
        Collections.reverse(rows);
        data.put("lists", rows);
        return data;
    }

    private void cancel(Account account) {
        mByPhone.remove(account.phone);
        mByToken.remove(account.token);
        ImServer.getInstance().remove(account.imAccid);
    }

    private Account account(String token) {
        Account account = token == null ? null : mByToken.get(token);
        if (account == null) {
            throw new Refused(401, "登录已失效，请重新登录");
        }
        return account;
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Refused(400, "手机号格式不正确");
        }
    }
}
