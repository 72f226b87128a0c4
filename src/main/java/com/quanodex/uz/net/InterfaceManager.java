/*
 * Sends login and register requests to the sign-in server as URL-encoded form posts and reads each
 * JSON reply into an Answer. Both public calls queue their work on one background thread, so
 * requests run one at a time in the order made. An IOException or a body that GsonUtil turns into
 * null yields an Answer with code -1.
 */
package com.quanodex.uz.net;

import com.core.app.utils.FileUtils;
import com.quanodex.uz.net.event.AutoLoginEvent;
import com.quanodex.uz.net.event.RegEvent;
import com.quanodex.uz.net.util.GsonUtil;
import com.quanodex.uz.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the sign-in server. They run off the main thread and report through EventBus.
 */
public class InterfaceManager {
    /**
     * The setting that holds the sign-in server's address.
     */
    public static final String KEY_SERVER_URL = "signInServerUrl";
    private static final String DEFAULT_SERVER_URL = "http://localhost:8080";
    /**
     * One worker thread: a login queued after a register waits until the register has posted its
     * event.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * The server's answer: code 0 is success, msg says why otherwise.
     */
    static class Answer {
        int code = -1;
        String msg;
        boolean vip;
        boolean needPay = true;
    }

    static Answer post(String path, String name, String pass) {
        try {
            // The base address is read on each call, so a changed setting applies from the next
            // request.
            URL url = new URL(SharePreferenceUtils.get(KEY_SERVER_URL, DEFAULT_SERVER_URL) + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // URL encoding keeps a '&' or '=' in a name from splitting the form; a null name or
            // pass throws NullPointerException, which is not an IOException.
            String form = "name=" + URLEncoder.encode(name, "UTF-8") + "&pass=" + URLEncoder.encode(pass, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // For an error status such as 404 or 500, getInputStream throws IOException, so the
            // reply goes to the catch instead of being parsed.
            FileUtils.copy(connection.getInputStream(), body);
            Answer answer = GsonUtil.fromJson(body.toString("UTF-8"), Answer.class);
            if (answer != null) {
                return answer;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Code stays -1 here, so callers treat this as failure.
        Answer failed = new Answer();
        failed.msg = "网络连接失败，请稍后再试";
        return failed;
    }

    public static class LoginNet {

        /**
         * Posts an AutoLoginEvent; on success CacheUtils keeps the user first.
         */
        public static void login(String name, String pass) {
            EXECUTOR.execute(() -> {
                Answer answer = post("/login", name, pass);
                if (answer.code == 0) {
                    // Saved before the event is posted, so AutoLoginEvent subscribers already find
                    // the new user in CacheUtils.
                    CacheUtils.setUserPassword(new CacheUtils.UserPassword(name, answer.vip, answer.needPay));
                }
                EventBus.getDefault().post(new AutoLoginEvent(answer.code == 0, answer.msg));
            });
        }

        /**
         * Posts a RegEvent with the new account's name and password, or with the server's message.
         */
        public static void register(String name, String pass) {
            EXECUTOR.execute(() -> {
                Answer answer = post("/register", name, pass);
                RegEvent event = new RegEvent();
                if (answer.code == 0) {
                    event.name = name;
                    event.password = pass;
                } else {
                    event.msg = answer.msg;
                }
                EventBus.getDefault().post(event);
            });
        }
    }
}
