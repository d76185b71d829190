/*
 * Exercises the wallet screens against a Backend started for each test instance: prices, points
 * exchange, tasks, invitations and coin recharge. Each test signs the host up with a fresh phone
 * and opens screens through AppHost. It waits with host.await for the views or the backend state
 * to catch up, then checks both what the views show and what Backend's test readers (profile,
 * points, coins, orders) report. Accounts made or reached through AppHost.Peer call the API
 * directly, to set state or to see the host's account from outside.
 */
package com.nortetix.chatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.ui.activity.PriceSettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    private final AppHost host = new AppHost();
    private final backend.Backend backend = AppHost.startBackend();

    @Test
    public void videoPriceIsSetAndChargedToOthers() {
        AppHost.Peer caller = AppHost.Peer.signUp("13800000151", 1, "来电");
        host.signUp("13800000152");
        Activity prices = host.open(PriceSettingActivity.class);
        prices.findViewById(R.id.sb_video).performClick();
        host.settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView options = menu.findViewById(R.id.rv_menu_list);
        // The backend offers four video prices, 0, 60, 100 and 200, so row 2 picks 100. Waiting
        // for all four rows keeps getChildAt(2) from indexing a list still being laid out.
        host.await(() -> options.getChildCount() == 4);
        host.screenshot("price_menu");
        options.getChildAt(2).performClick();
        host.await(() -> "100".equals(backend.profile("13800000152", "video")));
        host.await(() -> ((TextView) ((android.view.ViewGroup) prices.findViewById(R.id.sb_video)).getChildAt(1)).getText().toString().startsWith("100"));
        assertEquals("100金币/分钟", ((TextView) ((android.view.ViewGroup) prices.findViewById(R.id.sb_video)).getChildAt(1)).getText().toString());
        host.screenshot("price_setting");

        // The IM account is the invite code that user/setting/charge looks accounts up by, so the
        // caller reads the host's prices from outside.
        String me = MMKV.defaultMMKV().decodeString("imAccid");
        com.google.gson.JsonObject video = caller.call("GET", "user/setting/charge?inviteCode=" + me, null).getAsJsonObject("video");
        assertEquals(100, video.get("coins").getAsInt());

        prices.findViewById(R.id.switchVideo).performClick();
        // The backend stores the switch as the string "false", and charges() reports isLock
        // exactly when video_status is "false".
        host.await(() -> "false".equals(backend.profile("13800000152", "video_status")));
        assertTrue(caller.call("GET", "user/setting/charge?inviteCode=" + me, null).getAsJsonObject("video").get("isLock").getAsBoolean());
    }

    /**
     * Returns the RecyclerView only once it has exactly rows children, so callers can click a row
     * by index.
     */
    private static RecyclerView list(Activity screen, int id, int rows, AppHost host) {
        RecyclerView list = screen.findViewById(id);
        host.await(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void pointsExchangeNeedsTheRealNameCheckThenShowsInTheDetail() {
        host.signUp("13800000153");
        backend.addPoints("13800000153", 1500);
        Activity refused = host.open(com.nortetix.chatapp.ui.activity.IntegralActivity.class);
        // First attempt: the account holds 1500 points but has no real-name check, so
        // exchangePoints refuses with the toast asserted below.
        list(refused, R.id.rvExchange, 3, host).getChildAt(0).performClick();
        refused.findViewById(R.id.tvRecharge).performClick();
        host.settle();
        assertEquals("实名认证后才能兑换积分", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        refused.finish();

        AppHost.Peer me = AppHost.Peer.signedIn();
        // Runs the real-name flow by hand. metaInfo issues a certifyId, the face SDK is set to
        // pass and verifies it, and auth/result then marks the account checked.
        String certifyId = me.call("POST", "auth/metaInfo", "name=林小雨&idCard=350203199001011234").get("certifyId").getAsString();
        com.aliyun.aliyunface.api.ZIMFacade.passForTest(true);
        com.aliyun.aliyunface.api.ZIMFacadeBuilder.create(AppHost.context()).verify(certifyId, true, response -> true);
        me.call("POST", "auth/result", "certifyId=" + certifyId + "&isSuccess=true");

        host.front().startActivity(new android.content.Intent(host.front(), com.nortetix.chatapp.ui.activity.IntegralActivity.class)
                .putExtra("isRealName", true));
        Activity points = host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.IntegralActivity && host.front() != refused);
        // Row 0 costs 100 points for 100 coins, so 1500 − 100 leaves 1400 points and the coins go
        // from 0 to 100.
        list(points, R.id.rvExchange, 3, host).getChildAt(0).performClick();
        host.screenshot("points");
        points.findViewById(R.id.tvRecharge).performClick();
        Activity withdraw = host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.WithdrawActivity);
        withdraw.findViewById(R.id.llIntegral).performClick();
        host.await(() -> host.front() == points);
        assertEquals(1400, backend.points("13800000153"));
        assertEquals(100, backend.coins("13800000153"));

        java.util.ArrayList<android.view.View> detail = new java.util.ArrayList<>();
        points.getWindow().getDecorView().findViewsWithText(detail, "明细", android.view.View.FIND_VIEWS_WITH_TEXT);
        detail.get(0).performClick();
        Activity records = host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.IncomeDetailActivity);
        RecyclerView rows = records.findViewById(R.id.rv);
        // Only the exchange wrote a points record, because addPoints records nothing. The points
        // detail therefore shows the single row 兑换100金币.
        host.await(() -> rows.getChildCount() == 1);
        assertEquals("兑换100金币", ((TextView) rows.getChildAt(0).findViewById(R.id.tvMsg)).getText().toString());
        host.screenshot("points_detail");
    }

    @Test
    public void taskGoButtonsOpenTheirTabOrScreenAndDoneTasksStay() {
        Activity home = host.signUp("13800000304");
        host.homeTabPage(home, 3, 0);
        Activity tasks = host.open(com.nortetix.chatapp.ui.activity.TaskActivity.class);
        // New-user tasks come as 7 rows and daily ones as 3. Row 5 is task 6, throw a bottle,
        // whose go button must return home on pager page 0.
        RecyclerView newTasks = list(tasks, R.id.newTaskRv, 7, host);
        host.screenshot("tasks");
        newTasks.getChildAt(5).findViewById(R.id.tvGo).performClick();
        host.await(() -> host.front() == home);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vp_home_pager)).getCurrentItem());

        Activity again = host.open(com.nortetix.chatapp.ui.activity.TaskActivity.class);
        // Daily row 1 is task 16, like a post, which must land on pager page 2.
        list(again, R.id.dailyTaskRv, 3, host).getChildAt(1).findViewById(R.id.tvGo).performClick();
        host.await(() -> host.front() == home);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vp_home_pager)).getCurrentItem());

        // The throw sets the backend's threwBottle flag, so row 5 reads 已完成 on reopening, and its
        // go button then leaves the task screen in front.
        AppHost.Peer.signedIn().call("POST", "bottle/throw", "content=任务里的瓶子&isPayCoins=false");
        // a price is no personal data: 完善资料 stays to do
        AppHost.Peer.signedIn().call("PUT", "user/info", "key=video&value=100");
        Activity done = host.open(com.nortetix.chatapp.ui.activity.TaskActivity.class);
        TextView go = list(done, R.id.newTaskRv, 7, host).getChildAt(5).findViewById(R.id.tvGo);
        assertEquals("已完成", go.getText().toString());
        go.performClick();
        assertTrue(host.settle() == done);
        // video is a price key and not one of PROFILE_KEYS, so task 1 stays undone and row 0's go
        // button must open PersonalDataActivity.
        list(done, R.id.newTaskRv, 7, host).getChildAt(0).findViewById(R.id.tvGo).performClick();
        assertTrue(host.await(() -> host.front() instanceof com.nortetix.chatapp.ui.activity.PersonalDataActivity)
                instanceof com.nortetix.chatapp.ui.activity.PersonalDataActivity);
    }

    @Test
    public void inviteShowsTheCodeCopiesItAndListsTheInvited() {
        host.signUp("13800000154");
        String code = MMKV.defaultMMKV().decodeString("imAccid");
        AppHost.Peer friend = AppHost.Peer.signUp("13800000155", 2, "新朋友");
        // bindParent stores the host's IM account as the friend's parent, which is what the invite
        // list filters on, so exactly one invited row appears.
        friend.call("POST", "user/bindParent", "parentInviteCode=" + code);
        Activity invite = host.open(com.nortetix.chatapp.ui.activity.InviteActivity.class);
        host.await(() -> code.contentEquals(((TextView) invite.findViewById(R.id.tvCode)).getText())
                && ((android.view.ViewGroup) invite.findViewById(R.id.llContent)).getChildCount() == 1);
        assertEquals("新朋友", ((TextView) ((android.view.ViewGroup) invite.findViewById(R.id.llContent)).getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        invite.findViewById(R.id.ivCopyCode).performClick();
        android.content.ClipboardManager clipboard = invite.getSystemService(android.content.ClipboardManager.class);
        // The copy icon must put the bare invite code on the clipboard.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.screenshot("invite");
    }

    @Test
    public void alipayAnswersUnpaidThenThePlatformsPaidNoticeAddsTheCoins() {
        host.signUp("13800000156");
        Activity coins = host.open(com.nortetix.chatapp.ui.activity.CoinActivity.class);
        // Row 0 is package 1: 60 coins for 6 yuan, with none given on top.
        list(coins, R.id.rvRecharge, 3, host).getChildAt(0).performClick();
        coins.findViewById(R.id.alipay).performClick();
        host.screenshot("coins");
        coins.findViewById(R.id.tvRecharge).performClick();
        // The payment SDK answers unpaid here, so the order stays open with its paid flag "false"
        // and no coins are added.
        host.await(() -> "支付失败".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals("支付失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.coins("13800000156"));
        assertEquals("false", backend.orders("13800000156").get(0)[1]);

        // orderPaid acts as the platform's paid notice: it adds 60 + 0 coins and records the
        // recharge. A repeat call on the same order adds nothing, because its paid flag is already
        // "true".
        backend.orderPaid(backend.orders("13800000156").get(0)[0]);
        coins.finish();
        // A fresh CoinActivity is opened so the balance is read again from the backend.
        Activity again = host.open(com.nortetix.chatapp.ui.activity.CoinActivity.class);
        host.await(() -> "60".contentEquals(((TextView) again.findViewById(R.id.tvCoin)).getText()));
        assertEquals(60, backend.coins("13800000156"));
        assertEquals("60", ((TextView) again.findViewById(R.id.tvCoin)).getText().toString());
    }
}
