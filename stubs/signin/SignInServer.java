/*
 * Stand-in for the app's sign-in server (the server is not rebuilt here): a small HTTP server on
 * loopback that keeps its users in memory. POST /register and POST /login take the form fields name and
 * pass and answer JSON {code, msg, vip, needPay}; code 0 is success. Every user is unpaid and needs to
 * pay unless setAccount says otherwise.
 */
package signin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignInServer {
    private final HttpServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    private static class Account {
        final String password;
        volatile boolean vip;
        volatile boolean needPay = true;

        Account(String password) {
            this.password = password;
        }
    }

    /** Listens on a free loopback port. */
    public SignInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/register", exchange -> answer(exchange, register(form(exchange))));
        server.createContext("/login", exchange -> answer(exchange, login(form(exchange))));
        server.start();
    }

    /** The address to point the app at. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Marks a registered user as VIP or not, and as needing to pay or not. */
    public void setAccount(String name, boolean vip, boolean needPay) {
        Account account = accounts.get(name);
        account.vip = vip;
        account.needPay = needPay;
    }

    private JsonObject register(Map<String, String> form) {
        String name = form.getOrDefault("name", "");
        String pass = form.getOrDefault("pass", "");
        if (name.isEmpty() || pass.isEmpty()) {
            return result(1, "用户名和密码不能为空");
        }
        if (accounts.putIfAbsent(name, new Account(pass)) != null) {
            return result(1, "该用户名已被注册");
        }
        return result(0, "注册成功");
    }

    private JsonObject login(Map<String, String> form) {
        Account account = accounts.get(form.getOrDefault("name", ""));
        if (account == null) {
            return result(1, "用户不存在");
        }
        if (!account.password.equals(form.get("pass"))) {
            return result(1, "密码错误");
        }
        JsonObject result = result(0, "登录成功");
        result.addProperty("vip", account.vip);
        result.addProperty("needPay", account.needPay);
        return result;
    }

    private static JsonObject result(int code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        return result;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, JsonObject result) throws IOException {
        byte[] body = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
