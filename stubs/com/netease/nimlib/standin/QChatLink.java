/*
 * Stand-in for the NetEase IM SDK's QChat link (not served): sends each in-tree request's packet
 * to QChatHost, reads the answer into the in-tree answer class named for its service and command,
 * and hands it to the in-tree handler named for that class, or else straight to the caller. A login
 * that succeeds opens the account's QChat message database.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.biz.request.RequestBase;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.biz.response.ResponseCommand;
import com.netease.nimlib.biz.response.ResponseType;
import com.netease.nimlib.net.response.ResponseId;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.Unpack;
import com.netease.nimlib.qchat.db.QChatDatabaseManager;
import com.netease.nimlib.qchat.message2.QChatMessageCacheManager;
import com.netease.nimlib.qchat.handler.BaseHandler;
import com.netease.nimlib.qchat.response.GetServerRolesByAccidResponse;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class QChatLink {

    private static final QChatLink INSTANCE = new QChatLink();
    private static final String ANSWERS = "com/netease/nimlib/qchat/response";
    private static final String HANDLERS = "com.netease.nimlib.qchat.handler.";

    private final Map<Class<?>, BaseHandler> mHandlers = new HashMap<>();
    private Map<String, Class<?>> mAnswers;
    private RequestCallback<Object> mWaiting;
    private RequestBase mRequest;
    private short mTag;

    private QChatLink() {}

    public static QChatLink getInstance() {
        return INSTANCE;
    }

    /** Sends the request and returns its answer, after the handler or the callback has had it. */
    @SuppressWarnings("unchecked")
    public synchronized Packet send(RequestBase request, RequestCallback<?> callback) throws Exception {
        request.getHeader().setTag(++mTag);
        PacketBuffer out = new PacketBuffer();
        request.getHeader().writeTo(out);
        out.putBytes(request.buildPacket().getBuffer().array());

        PacketBuffer in = new PacketBuffer(QChatHost.getInstance().answer(out.array()));
        PacketHeader header = PacketHeader.readFrom(in);
        Class<?> type = answers().get(header.getServiceId() + "/" + header.getCommandId());
        Packet answer = type == null ? new Packet() : (Packet) type.getDeclaredConstructor().newInstance();
        answer.setHeader(header);
        if (answer.isSuccess()) {
            answer.unpackBody(new Unpack(in.rest()));
        }
        if (header.getCommandId() == 2 && answer.isSuccess()) {
            String account = QChatHost.getInstance().getAccount();
            String previous = QChatDatabaseManager.getInstance().getUserDir();
            if (!account.equals(previous)) {
                QChatDatabaseManager.getInstance().close();
            }
            QChatDatabaseManager.getInstance().open(NIMClient.getContext(), account);
            if (previous != null && !account.equals(previous)) {
                // another account: the cache manager lets go of the last one's messages
                QChatMessageCacheManager.getInstance().postClear();
            }
        }
        mWaiting = (RequestCallback<Object>) callback;
        mRequest = request;
        BaseHandler handler = handler(type);
        if (handler != null) {
            handler.handleResponse(answer);
        } else {
            reply(answer, answer);
        }
        mWaiting = null;
        mRequest = null;
        return answer;
    }

    /** Hands a result, or the answer's error code, to the caller waiting on the answered request. */
    public void reply(Packet answer, Object result) {
        if (mWaiting == null) {
            return;
        }
        if (answer.isSuccess()) {
            mWaiting.onSuccess(result);
        } else {
            mWaiting.onFailed(answer.getResCode());
        }
    }

    /** The request being answered, if the answer is for it, or null. */
    public RequestBase findRequest(Packet answer) {
        return mRequest != null && answer.getHeader() != null
                && mRequest.getHeader().getTag() == answer.getHeader().getTag() ? mRequest : null;
    }

    /**
     * The in-tree handler named for the answer class (FooPacket, FooResponse or QChatFooHandler:
     * FooHandler), or null; GetServerRolesByAccidResponse is the one answer whose handler has
     * another name (GetServerRolesByAccidPacket has the name).
     */
    private BaseHandler handler(Class<?> type) throws Exception {
        if (type == null) {
            return null;
        }
        if (mHandlers.containsKey(type)) {
            return mHandlers.get(type);
        }
        BaseHandler handler = null;
        try {
            String base = type == GetServerRolesByAccidResponse.class ? "GetExistingServerRolesByAccids"
                    : type.getSimpleName().replaceAll("^QChat|(Packet|Response|Handler)$", "");
            String name = HANDLERS + base + "Handler";
            handler = (BaseHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // Answers without a handler go straight to the caller.
        }
        mHandlers.put(type, handler);
        return handler;
    }

    /** The answer classes by "service/command", read from their annotations. */
    private Map<String, Class<?>> answers() throws Exception {
        if (mAnswers != null) {
            return mAnswers;
        }
        mAnswers = new HashMap<>();
        ClassLoader loader = getClass().getClassLoader();
        Enumeration<URL> dirs = loader.getResources(ANSWERS);
        while (dirs.hasMoreElements()) {
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.endsWith(".class") && !name.contains("$")) {
                    Class<?> type = loader.loadClass(ANSWERS.replace('/', '.') + "." + name.replace(".class", ""));
                    String key = key(type);
                    if (key != null) {
                        mAnswers.put(key, type);
                    }
                }
            }
        }
        return mAnswers;
    }

    private static String key(Class<?> type) {
        ResponseType responseType = type.getAnnotation(ResponseType.class);
        if (responseType != null) {
            return responseType.service() + "/" + responseType.command();
        }
        PacketCommand packetCommand = type.getAnnotation(PacketCommand.class);
        if (packetCommand != null) {
            return packetCommand.service() + "/" + packetCommand.command();
        }
        ResponseCommand responseCommand = type.getAnnotation(ResponseCommand.class);
        if (responseCommand != null) {
            return responseCommand.serviceId() + "/" + responseCommand.commandId();
        }
        ResponseId responseId = type.getAnnotation(ResponseId.class);
        return responseId == null ? null : responseId.service() + "/" + responseId.command();
    }
}
