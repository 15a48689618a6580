/*
 * Tests withdrawing cash, starting from the wallet screen, which shows the balance and opens the
 * withdrawal form. The form checks its fields and SMS code, and a confirmation dialog screen books
 * the transfer. The results are then handed back so the wallet shows the new balance. setUp resets
 * user 1001's balance to 100.0 before every test, because the full withdrawal lowers it.
 */
package com.brabeno.app.activity.mycash;

import android.app.Activity;
import android.content.Intent;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetCashActivityTest {

    /**
     * Kept by open so the withdrawal test can hand the form's result back to the wallet.
     */
    private MyCashActivity wallet;
    /**
     * The intent that started the form, used to match receiveResult to that request.
     */
    private Intent toCash;

    @Before
    public void setUp() {
        db().find("account", "userId", "1001").put("balance", 100.0);
    }

    /** From the wallet, which shows the balance and passes it on. */
    private GetCashActivity open() {
        wallet = MiscKit.open("13800000001", MyCashActivity.class, null);
        assertEquals("余额:100.0元", text(wallet, R.id.tv_content));
        click(wallet, R.id.btn_action);
        toCash = shadowOf(wallet).getNextStartedActivity();
        return run(toCash);
    }

    private static String sentCode() {
        // Reads the code stored for the phone in the vercode table, so the test can type a valid
        // code without receiving an SMS.
        return String.valueOf(StandIn.api().data().find("vercode", "phone", "13800000001").get("code"));
    }

    @Test
    public void sendsSmsCode() {
        GetCashActivity a = open();
        assertEquals("13800000001", text(a, R.id.phone_tv));
        click(a, R.id.reset_pass);
        // Once a code is sent, the button turns into a 60-second countdown.
        assertEquals("60S", text(a, R.id.reset_pass));
        assertEquals(6, sentCode().length());
    }

    @Test
    public void withdrawsAfterCheckingForm() {
        GetCashActivity a = open();
        click(a, R.id.cash_tv);
        assertEquals("支付宝账号不能为空", toast());
        type(a, R.id.alipay_tv, "pay@example.com");
        type(a, R.id.alipay_tv2, "pay@example.com");
        // 200 is more than the balance of 100.0. The amount check fails here while no code has
        // been entered yet.
        type(a, R.id.money_tv, "200");
        click(a, R.id.cash_tv);
        assertEquals("提现金额不能比余额大", toast());
        click(a, R.id.reset_pass);
        type(a, R.id.money_tv, "50");
        type(a, R.id.code, sentCode());
        click(a, R.id.cash_tv);
        Intent started = shadowOf(a).getNextStartedActivity();
        // The typed 50 reaches the dialog as the text 50.0.
        assertEquals("50.0", started.getStringExtra("txje"));
        GetCashDialogActivity confirm = Robolectric.buildActivity(GetCashDialogActivity.class, started).setup().get();
        assertEquals("支付宝账号:pay@example.com", text(confirm, R.id.tv_account));
        click(confirm, R.id.btn_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(50.0, db().find("transferRecord", "account", "pay@example.com").get("money"));
        // Robolectric does not pass results between screens by itself. Each result is handed back
        // by hand, first from the dialog to the form, then from the form to the wallet.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        shadowOf(wallet).receiveResult(toCash, Activity.RESULT_OK, null);
        settle();
        assertEquals("余额:50.0元", text(wallet, R.id.tv_content));
    }

    @Test
    public void refusesMoreThanBalance() {
        GetCashDialogActivity confirm = MiscKit.open("13800000001", GetCashDialogActivity.class,
                new Intent().putExtra("txje", "150.0").putExtra("account", "pay@example.com"));
        click(confirm, R.id.btn_ok);
        // 150.0 is more than the 100.0 balance, so the dialog stays open and the stored balance is
        // unchanged.
        assertEquals("余额不足", toast());
        assertFalse(confirm.isFinishing());
        assertEquals(100.0, db().find("account", "userId", "1001").get("balance"));
    }
}
