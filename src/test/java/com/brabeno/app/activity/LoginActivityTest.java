/*
 * Signs in through LoginActivity and checks what a success leaves behind. On success, MainActivity
 * is started, the user and token are held in AppConstants, and the phone is saved in the userinfo
 * preferences. A wrong password must show the server's message and start nothing, and an empty
 * password is refused at the click.
 */
package com.brabeno.app.activity;

import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        // Called before the screen is built; its return value is not used.
        StandIn.api();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void signIn(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void rightPassword_signsInAndOpensMain() {
        signIn("13800000002", "123456");
        // The sign-in answer arrives after the click, so the test polls until a screen has been
        // started before reading it.
        StandIn.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("李老师", AppConstants.USERINFO.getNickName());
        assertEquals("token-1002", AppConstants.TOKENINFO.getTokenId());
        assertEquals("13800000002", login.getSharedPreferences("userinfo", 0).getString("usernameStr", ""));
    }

    @Test
    public void wrongPassword_showsTheServersMessage() {
        signIn("13800000002", "000000");
        StandIn.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPassword_isCaughtBeforeAnyRequest() {
        signIn("13800000002", "");
        // No wait is needed, because the toast is already shown when performClick returns.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }
}
