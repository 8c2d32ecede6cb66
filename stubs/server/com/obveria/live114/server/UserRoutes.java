package com.obveria.live114.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the backend's user centre (user-center/api): SMS codes, registration and login
 * by phone. Table "users": userBaseId, phone, nickName (empty until the profile is filled in),
 * headImg, personalSignature.
 */
class UserRoutes {
    private static final String USER = "user-center/api/";
    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each phone, until it is used. */
    private final Map<String, String> codes = new HashMap<>();

    UserRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
        server.route(USER + "appUser/getIdentifyingCode.do", this::sendCode)
                .route(USER + "appUser/register.do", this::register)
                .route(USER + "appUser/login.do", this::login);
    }

    private JsonObject sendCode(StubServer.Request request) {
        String phone = request.text("phone");
        if (!phone.matches("\\d{11}")) {
            throw new StubServer.Refused("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        server.sendSms(phone, "您的验证码是" + code + "，请勿泄露给他人。");
        return StubServer.reply(0, "验证码已发送");
    }

    /** Uses up the phone's code, or refuses a wrong one. */
    private void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw new StubServer.Refused("验证码错误");
        }
        codes.remove(phone);
    }

    private JsonObject register(StubServer.Request request) {
        String phone = request.text("phone");
        if (store.find("users", "phone", phone) != null) {
            throw new StubServer.Refused("该手机号已注册");
        }
        useCode(phone, request.text("identifyingCode"));
        JsonObject user = new JsonObject();
        user.addProperty("userBaseId", store.nextId());
        user.addProperty("phone", phone);
        user.addProperty("nickName", "");
        store.add("users", user);
        JsonObject reply = StubServer.reply(0, "注册成功");
        reply.add("response", session(user));
        return reply;
    }

    /** retcode 10220 when the user has not filled in the profile yet (no nickName). */
    private JsonObject login(StubServer.Request request) {
        String phone = request.text("phone");
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new StubServer.Refused("该手机号未注册");
        }
        useCode(phone, request.text("identifyingCode"));
        boolean profileDone = user.has("nickName") && !user.get("nickName").isJsonNull()
                && !user.get("nickName").getAsString().isEmpty();
        JsonObject reply = profileDone ? StubServer.reply(0, "登录成功") : StubServer.reply(10220, "请完善个人资料");
        reply.add("response", session(user));
        return reply;
    }

    private JsonObject session(JsonObject user) {
        JsonObject response = new JsonObject();
        response.addProperty("token", store.newToken(user));
        response.addProperty("userBaseId", user.get("userBaseId").getAsString());
        return response;
    }
}
