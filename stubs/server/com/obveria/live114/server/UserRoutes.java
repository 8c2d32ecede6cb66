package com.obveria.live114.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the backend's user centre (user-center/api): SMS codes, registration and login
 * by phone, and by a third-party account (table "bindings"). Table "users": userBaseId, phone,
 * nickName (empty until the profile is filled in), headImg, personalSignature.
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
        server.route(USER + "appUser/loginByThirdParty.do", this::loginByThirdParty)
                .route(USER + "appUser/registerByThirdParty.do", this::registerByThirdParty);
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
        JsonObject user = newUser(phone);
        JsonObject reply = StubServer.reply(0, "注册成功");
        reply.add("response", session(user));
        return reply;
    }

    private JsonObject login(StubServer.Request request) {
        String phone = request.text("phone");
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new StubServer.Refused("该手机号未注册");
        }
        useCode(phone, request.text("identifyingCode"));
        return loggedIn(user);
    }

    /** retcode 10221 when no user is bound to the platform account. */
    private JsonObject loginByThirdParty(StubServer.Request request) {
        JsonObject binding = binding(request.text("loginType"), request.text("openId"));
        if (binding == null) {
            throw new StubServer.Refused(10221, "该账号未注册");
        }
        return loggedIn(store.find("users", "userBaseId", Store.text(binding, "userBaseId")));
    }

    /** Binds the platform account to the phone's user, a new one when the phone is not registered. */
    private JsonObject registerByThirdParty(StubServer.Request request) {
        String loginType = request.text("loginType");
        String openId = request.text("openId");
        String phone = request.text("phone");
        if (openId.isEmpty() || binding(loginType, openId) != null) {
            throw new StubServer.Refused("该账号已注册");
        }
        useCode(phone, request.text("identifyingCode"));
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            user = newUser(phone);
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("bindingId", store.nextId());
        binding.addProperty("userBaseId", Store.text(user, "userBaseId"));
        binding.addProperty("loginType", loginType);
        binding.addProperty("openId", openId);
        store.add("bindings", binding);
        return loggedIn(user);
    }

    private JsonObject binding(String loginType, String openId) {
        for (JsonObject binding : store.where("bindings", "openId", openId)) {
            if (Store.text(binding, "loginType").equals(loginType)) {
                return binding;
            }
        }
        return null;
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("userBaseId", store.nextId());
        user.addProperty("phone", phone);
        user.addProperty("nickName", "");
        return store.add("users", user);
    }

    /** A session for the user; retcode 10220 when the profile is not filled in yet (no nickName). */
    private JsonObject loggedIn(JsonObject user) {
        JsonObject reply = Store.text(user, "nickName").isEmpty() ? StubServer.reply(10220, "请完善个人资料") : StubServer.reply(0, "登录成功");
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
