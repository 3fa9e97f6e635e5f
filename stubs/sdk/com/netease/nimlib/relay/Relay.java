/**
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version:
 * the client side of the chat relay. Instead of NetEase's cloud, every call goes over HTTP to the replacement
 * backend at the system property {@code app.server} (routes /im/*), authenticated by the account and token the
 * backend issued (headers X-Im-Accid / X-Im-Token / X-Im-Session). After login a background thread polls
 * /im/sync for new messages, conversation changes and custom notifications; observers and callbacks run on the main looper.
 */
package com.netease.nimlib.relay;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class Relay {
    static final Gson GSON = new Gson();
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * New messages arrive by polling /im/sync every POLL_MS (500 ms) here, whereas the NIM SDK
     * keeps a long-lived connection over which its servers push them.
     */
    static final long POLL_MS = 500;
    static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nim-relay");
        t.setDaemon(true);
        return t;
    });
    static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();

    static volatile String account, token, session = "";
    static volatile StatusCode status = StatusCode.UNLOGIN;
    /** Account whose incoming messages count as read at once ("all": every session), or null. */
    public static volatile String chatting;
    public static volatile MsgAttachmentParser parser;

    public static final List<Observer<StatusCode>> onlineObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<SystemMessage>> systemObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<CustomNotification>> customObservers = new CopyOnWriteArrayList<>();

    /** Conversations by peer account, as last reported by the backend. */
    public static final Map<String, Contact> recent = new ConcurrentHashMap<>();
    public static final Map<String, NimUserInfo> users = new ConcurrentHashMap<>();
    public static final Set<String> black = ConcurrentHashMap.newKeySet();

    private Relay() {}

    /** Once per process on a device: the SDK starts signed out, with no observers (a host that starts the app again in one JVM gets the same). */
    public static void init() {
        session = "";
        account = token = null;
        status = StatusCode.UNLOGIN;
        for (List<?> l : List.of(onlineObservers, receiveObservers, recentObservers, recentDeletedObservers,
                statusObservers, systemObservers, customObservers)) l.clear();
    }

    public static String account() { return account; }
    public static StatusCode status() { return status; }

    // ----- observers and futures -------------------------------------------------------------------

    public static <T> void observe(List<Observer<T>> list, Observer<T> o, boolean register) {
        if (!register) list.remove(o);
        else if (!list.contains(o)) list.add(o);
    }

    static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static <T> void emit(List<Observer<T>> list, T event) {
        onMain(() -> { for (Observer<T> o : list) o.onEvent(event); });
    }

    static void setStatus(StatusCode s) {
        status = s;
        emit(onlineObservers, s);
    }

    /** A business error answered by the backend (envelope status other than 200). */
    public static final class Failed extends Exception {
        final int code;
        Failed(int code, String msg) { super(msg); this.code = code; }
    }

    public interface Task<T> { T run() throws Exception; }

    /** Runs {@code task} on the I/O pool; its outcome goes to the callback on the main thread. */
    public static final class Call<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done, aborted;
        private T value;
        private int code;
        private Throwable error;

        @Override public synchronized void setCallback(RequestCallback<T> cb) {
            callback = cb;
            if (done) deliver();
        }

        @Override public synchronized boolean abort() {
            boolean was = !done && !aborted;
            aborted = true;
            return was;
        }

        synchronized void finish(T v, int c, Throwable e) {
            value = v; code = c; error = e; done = true;
            if (callback != null) deliver();
        }

        private void deliver() {
            RequestCallback<T> cb = callback;
            T v = value; int c = code; Throwable e = error;
            onMain(() -> {
                if (aborted) return;
                if (e != null) cb.onException(e);
                else if (c == ResponseCode.RES_SUCCESS) cb.onSuccess(v);
                else cb.onFailed(c);
            });
        }
    }

    public static <T> Call<T> async(Task<T> task) {
        Call<T> call = new Call<>();
        IO.execute(() -> {
            try {
                call.finish(task.run(), ResponseCode.RES_SUCCESS, null);
            } catch (Failed f) {
                call.finish(null, f.code, null);
            } catch (Exception e) {
                call.finish(null, 0, e);
            }
        });
        return call;
    }

    // ----- HTTP --------------------------------------------------------------------------------------

    static String server() {
        String s = System.getProperty("app.server");
        if (s == null) throw new IllegalStateException("chat relay: system property app.server is not set");
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static JsonElement post(String path, Map<String, Object> body) throws IOException, Failed {
        return send(path, RequestBody.create(GSON.toJson(body), JSON), account, token);
    }

    private static JsonElement send(String path, RequestBody body, String accid, String tok) throws IOException, Failed {
        Request.Builder b = new Request.Builder().url(server() + path).post(body);
        if (accid != null) b.header("X-Im-Accid", accid).header("X-Im-Token", tok).header("X-Im-Session", session);
        try (Response r = HTTP.newCall(b.build()).execute()) {
            String text = r.body() == null ? "" : r.body().string();
            JsonObject env;
            try {
                env = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new IOException("chat relay: bad answer " + r.code() + " from " + path);
            }
            int st = env.has("status") ? env.get("status").getAsInt() : r.code();
            if (st != 200) throw new Failed(st, env.has("message") ? env.get("message").getAsString() : "");
            return env.get("data");
        }
    }

    /** Uploads a file to the backend; returns its URL. */
    public static String upload(File f) throws IOException, Failed {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", f.getName(), RequestBody.create(f, MediaType.parse("application/octet-stream")))
                .build();
        return send("/im/upload", body, account, token).getAsJsonObject().get("url").getAsString();
    }

    // ----- login and sync ----------------------------------------------------------------------------

    /** {@code auto}: the login NIMClient.init starts from a saved LoginInfo; a wrong token then reports PWD_ERROR. */
    public static Call<LoginInfo> login(LoginInfo info, boolean auto) {
        session = "";
        setStatus(StatusCode.LOGINING);
        return async(() -> {
            try {
                JsonObject d = send("/im/login", RequestBody.create(GSON.toJson(map("accid", info.getAccount(),
                        "token", info.getToken())), JSON), null, null).getAsJsonObject();
                account = info.getAccount();
                token = info.getToken();
                // The conversation cache lives only in memory and is emptied on each login and
                // logout, whereas the NIM SDK keeps recent contacts in a local database across
                // launches.
                recent.clear();
                black.clear();
                for (JsonElement e : d.getAsJsonArray("blacklist")) black.add(e.getAsString());
                session = d.get("session").getAsString();
                setStatus(StatusCode.LOGINED);
                startPolling(session);
                return info;
            } catch (Failed f) {
                setStatus(f.code == ResponseCode.RES_EUIDPASS && auto ? StatusCode.PWD_ERROR
                        : f.code == ResponseCode.RES_FORBIDDEN ? StatusCode.FORBIDDEN : StatusCode.UNLOGIN);
                throw f;
            } catch (IOException e) {
                setStatus(StatusCode.NET_BROKEN);
                throw e;
            } catch (RuntimeException e) {
                setStatus(StatusCode.UNLOGIN);
                throw e;
            }
        });
    }

    public static void logout() {
        String s = session;
        session = "";
        if (account != null && !s.isEmpty()) {
            String a = account, t = token;
            IO.execute(() -> {
                try { send("/im/logout", RequestBody.create("{}", JSON), a, t); } catch (Exception ignored) { }
            });
        }
        account = token = null;
        recent.clear();
        setStatus(StatusCode.UNLOGIN);
    }

    private static void startPolling(String mine) {
        Thread t = new Thread(() -> {
            boolean broken = false;
            while (mine.equals(session)) {
                try {
                    JsonObject d = post("/im/sync", map("chatting", chatting)).getAsJsonObject();
                    if (broken) { broken = false; setStatus(StatusCode.LOGINED); }
                    if (mine.equals(session)) handleSync(d);
                    Thread.sleep(POLL_MS);
                } catch (Failed f) {
                    if (!mine.equals(session)) return;
                    session = "";
                    // A kick-out is noticed only on the next sync, when the backend answers 417.
                    // The NIM SDK is told by a push from its server instead. Any other business
                    // error, apart from forbidden, ends the session as PWD_ERROR.
                    setStatus(f.code == 417 ? StatusCode.KICKOUT : f.code == ResponseCode.RES_FORBIDDEN
                            ? StatusCode.FORBIDDEN : StatusCode.PWD_ERROR);
                    return;
                } catch (IOException e) {
                    // Rather than reconnecting a socket as NIM does, the loop retries the sync
                    // every POLL_MS * 4 (2000 ms). It reports NET_BROKEN only once per outage and
                    // reports LOGINED again on the first good answer.
                    if (!broken && mine.equals(session)) { broken = true; setStatus(StatusCode.NET_BROKEN); }
                    try { Thread.sleep(POLL_MS * 4); } catch (InterruptedException x) { return; }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "nim-relay-sync");
        t.setDaemon(true);
        t.start();
    }

    private static void handleSync(JsonObject d) {
        List<IMMessage> in = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("messages")) in.add(Msg.fromWire(e.getAsJsonObject()));
        if (!in.isEmpty()) emit(receiveObservers, in);
        // Custom notifications are built by Gson straight from the backend's JSON fields, not by
        // NIM's own message parsing.
        for (JsonElement e : d.getAsJsonArray("notices")) emit(customObservers, GSON.fromJson(e, CustomNotification.class));
        contactsChanged(d.getAsJsonArray("contacts"));
    }

    /** Takes the backend's conversation entries into the cache and tells the observers. */
    public static List<RecentContact> contactsChanged(JsonArray arr) {
        List<RecentContact> changed = new ArrayList<>();
        for (JsonElement e : arr) {
            Contact c = Contact.fromWire(e.getAsJsonObject());
            recent.put(c.getContactId(), c);
            changed.add(c);
        }
        if (!changed.isEmpty()) emit(recentObservers, changed);
        return changed;
    }
}
