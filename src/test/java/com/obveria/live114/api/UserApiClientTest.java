/*
 * Tests the user API client against the test server: asking for an SMS code, registering with that
 * code, logging in with it, and the refusals for a wrong code or an unregistered phone. Each
 * register or login reads the code the server recorded for the phone through smsCode, so a code is
 * asked for before each of them.
 */
package com.obveria.live114.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.obveria.live114.ServerTest;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.mine.dto.GetPhoneCodeDTO;
import com.obveria.live114.mine.dto.LoginDTO;
import com.obveria.live114.mine.dto.RegisterDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.RegistResult;

import org.junit.Test;

public class UserApiClientTest extends ServerTest {

    /**
     * Fails the test unless the server answers the code request with retcode 0.
     */
    private static void askCode(String phone) {
        GetPhoneCodeDTO dto = new GetPhoneCodeDTO();
        dto.setPhone(phone);
        Result sent = call(cb -> UserApiClient.getCode(context(), dto, cb));
        assertEquals(0, sent.getRetcode());
    }

    private static LoginResult login(String phone, String code) {
        LoginDTO dto = new LoginDTO();
        dto.setPhone(phone);
        dto.setIdentifyingCode(code);
        return call(cb -> UserApiClient.login(context(), dto, cb));
    }

    @Test
    public void phoneGetsCodeRegistersAndLogsIn() {
        String phone = "13900000011";
        askCode(phone);
        RegisterDTO register = new RegisterDTO();
        register.setPhone(phone);
        register.setIdentifyingCode(smsCode(phone));
        // Registration must hand back a token; its user id is kept to compare with the login's.
        RegistResult registered = call(cb -> UserApiClient.registe(context(), register, cb));
        assertNotNull(registered.getResponse().getToken());

        // The login gets its own code request, just as the registration did.
        askCode(phone);
        LoginResult login = login(phone, smsCode(phone));
        // registered, profile not filled in yet
        assertEquals(10220, login.getRetcode());
        assertNotNull(login.getResponse().getToken());
        // Register and login must resolve to the same user id, which shows the login reached the
        // account that was just created.
        assertEquals(registered.getResponse().getUserBaseId(), login.getResponse().getUserBaseId());
    }

    @Test
    public void wrongCodeAndUnknownPhoneAreRefused() {
        askCode("13800000001");
        // Picks a code that differs from the one sent: if the sent code is 000000, the test uses
        // 111111, and otherwise it uses 000000.
        String wrong = smsCode("13800000001").equals("000000") ? "111111" : "000000";
        LoginResult refused = login("13800000001", wrong);
        assertNotEquals(0, refused.getRetcode());
        assertEquals("验证码错误", refused.getMsg());

        // No code is asked for this number, and the expected message is the unregistered-phone
        // one, not the wrong-code one.
        LoginResult unknown = login("13911111111", "123456");
        assertNotEquals(0, unknown.getRetcode());
        assertEquals("该手机号未注册", unknown.getMsg());
    }
}
