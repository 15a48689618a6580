/*
 * Opens documents from the list as 13800000001 and checks the detail screen's single button, which
 * pays for a priced document and downloads or opens a free one. Payment goes through a popup read
 * from the activity's popupWindow field. There, the usable points are the smaller of the points
 * the user holds and the cap the redemption rule sets on the fee. Tests that change seeded rows
 * snapshot the table first and restore it in finally. The download tests delete the local file
 * first, so the button starts at 下  载.
 */
package com.brabeno.app.activity.FileShare;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.scoreRole.SetScoreUseRoleActivity;
import com.brabeno.app.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileDetailActivityTest {

    /** From the document list, by the document's headline. */
    private FileDetailActivity open(String id) {
        FileListActivity list = MiscKit.open("13800000001", FileListActivity.class, null);
        // The list row is found by the document's stored headline, so the test follows whatever
        // headline the data holds.
        return run(tap(list, field("document", id, "headline")));
    }

    @Test
    public void showsDocument() {
        FileDetailActivity a = open("doc2");
        assertEquals("高数真题", text(a, R.id.et_title));
        assertEquals("math-2025.txt", text(a, R.id.et_file_name));
        assertEquals("5.0", text(a, R.id.et_money));
        assertEquals("支  付", text(a, R.id.anim_btn));
    }

    private static View payPopup(FileDetailActivity a) {
        click(a, R.id.anim_btn);
        // The popup's content is taken from the activity's popupWindow field, which is set once
        // the pay button has been clicked.
        return ReflectionHelpers.<PopupWindow>getField(a, "popupWindow").getContentView();
    }

    private static void pay(View pop, String score) {
        ((TextView) pop.findViewById(R.id.et_score)).setText(score);
        pop.findViewById(R.id.go_to_pay).performClick();
        // settle lets the payment request finish before the toast is checked.
        StandIn.settle();
    }

    /** 张三 has 16 points left (24 earned, 8 redeemed); the college's rule would allow 50 on 5 yuan. */
    @Test
    public void payingOffersTheUsablePointsAndAnswersUnpaid() {
        FileDetailActivity a = open("doc2");
        View pop = payPopup(a);
        assertEquals("(可使用积分16.0个)", text(pop, R.id.use_able_tv));
        assertEquals("1元=100积分", String.valueOf(((TextView) pop.findViewById(R.id.et_score)).getHint()));
        pay(pop, "17");
        // 17 is one above the 16 usable points and is refused with this toast.
        assertEquals("抵扣积分不能大于最大可用积分", toast());
        pay(pop, "16");
        // At the limit of 16 the payment goes ahead and answers 未支付, and the button stays 支  付.
        assertEquals("未支付", toast());
        assertEquals("支  付", text(a, R.id.anim_btn));
    }

    /** 10% of 1.4 yuan at 100 points a yuan is 14 points, not the binary product's 13.999…. */
    @Test
    public void theShareOfTheFeeIsWorkedOutExactly() {
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("document");
        try {
            // At a fee of 1.4 the rule's share is 14 points, which is below the 16 held, so 14 is
            // what the popup offers.
            stored("document", "doc2").put("fee", 1.4);
            View pop = payPopup(open("doc2"));
            assertEquals("(可使用积分14.0个)", text(pop, R.id.use_able_tv));
            pay(pop, "14");
            assertEquals("未支付", toast());
        } finally {
            restore.run();
        }
    }

    @Test
    public void theAdministratorsRuleReachesThePayment() {
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("scoreRedeemSet");
        try {
            SetScoreUseRoleActivity rule = MiscKit.open("13800000002", SetScoreUseRoleActivity.class, null);
            ((RadioButton) rule.findViewById(R.id.radiobutton2)).setChecked(true);
            type(rule, R.id.et_max_score, "10");
            click(rule, R.id.right_text);
            assertEquals("设置成功！", toast());
            assertEquals("(可使用积分10.0个)", text(payPopup(open("doc2")), R.id.use_able_tv));
        } finally {
            restore.run();
        }
    }

    @Test
    public void downloadsThenOpens() {
        new File(FileUtils.SDPATH + "ds-ch1.txt").delete();
        FileDetailActivity a = open("doc1");
        assertEquals("下  载", text(a, R.id.anim_btn));
        click(a, R.id.anim_btn);
        // The download finishes after the click returns, so the test polls until the label turns
        // to 打  开.
        StandIn.waitUntil(() -> "打  开".equals(text(a, R.id.anim_btn)));
        assertTrue(new File(FileUtils.SDPATH + "ds-ch1.txt").length() > 0);
        // One finished download leaves downloadCount at 4.
        assertEquals("4", field("document", "doc1", "downloadCount"));
    }

    @Test
    public void pausesAndResumesADownload_MISC37() throws Exception {
        File f = new File(FileUtils.SDPATH + "ds-ch1.txt");
        f.delete();
        FileDetailActivity a = open("doc1");
        // Two clicks in a row, before anything settles, start the download and then pause it.
        a.findViewById(R.id.anim_btn).performClick();
        a.findViewById(R.id.anim_btn).performClick();
        StandIn.settle();
        assertEquals(FileDetailActivity.STATE_PAUSE_DOWNLOAD, ((com.brabeno.app.widget.ProgressButton) a.findViewById(R.id.anim_btn)).getState());
        click(a, R.id.anim_btn);
        StandIn.waitUntil(() -> "打  开".equals(text(a, R.id.anim_btn)));
        // After resuming, the saved file matches the stored content in full.
        assertEquals(field("document", "doc1", "content"), new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8"));
        // The count is 4, the same as after an uninterrupted download, so a pause and resume
        // counts as one download.
        assertEquals("4", field("document", "doc1", "downloadCount"));
    }

    @Test
    public void showsADocumentWithoutFileDataAndDoesNotDownloadIt() {
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("document");
        try {
            // With metadata removed the document still shows, but clicking download leaves the
            // button at 下  载.
            stored("document", "doc1").remove("metadata");
            FileDetailActivity a = open("doc1");
            assertEquals("数据结构课件", text(a, R.id.et_title));
            assertEquals("下  载", text(a, R.id.anim_btn));
            click(a, R.id.anim_btn);
            StandIn.settle();
            assertEquals("下  载", text(a, R.id.anim_btn));
        } finally {
            restore.run();
        }
    }
}
