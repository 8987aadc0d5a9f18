/*
 * Exercises MainActivity after a real login against one TestBackend shared by the whole class,
 * seeded from stubs/server/seed.txt plus nine generated agencies so that the recommend list spans
 * two pages. Before each test a new phone number gets a code and logs in through the app's own
 * Retrofit APIs, and the uid goes into UserSession. Tests reach each tab's fragment through the
 * pager adapter and its data binding, drive the main looper by hand with idle and await, and check
 * clicks by the activity they start.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qk.bsl.databinding.FragmentCourseBinding;
import com.qk.bsl.databinding.FragmentMineBinding;
import com.qk.bsl.databinding.FragmentRecommendBinding;
import com.qk.bsl.mvvm.model.pojo.ChildrenEntity;
import com.qk.bsl.mvvm.model.pojo.PayTradeResponse;
import com.qk.bsl.mvvm.model.pojo.UserEntity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.ChildrenApi;
import unnamed.ReportApi;
import unnamed.RetrofitClient;
import unnamed.TestBackend;
import unnamed.UserApi;
import unnamed.UserSession;

/**
 * The main screen as a new user sees it after logging in, against the stand-in server of
 * stubs/server (started here with the seed plus nine more organisations, so the list has two pages).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static because one server serves every test in the class; base keeps its URL for raw posts.
     */
    private static TestBackend server;
    private static String base;
    /**
     * Gives each test its own phone, so users never collide on the shared server.
     */
    private static int phones;

    @BeforeClass
    public static void startServer() throws Exception {
        List<String> seed = new ArrayList<>(Files.readAllLines(Path.of("stubs/server/seed.txt"), StandardCharsets.UTF_8));
        // Adds agencies a4 to a12, nine lines in the seed's tab-separated format, so that after a
        // load more the list reaches 12, more than one page of 10.
        for (int i = 4; i <= 12; i++) {
            seed.add("agency\ta" + i + "\t第" + i + "机构\t地址" + i + "\t39.9\t116.3\t010\t\t\t简介\t11");
        }
        Path file = Files.createTempFile("seed", ".txt");
        Files.write(file, seed, StandardCharsets.UTF_8);
        server = new TestBackend().start(file.toString());
        base = server.url;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    private UserEntity user;

    @Before
    public void login() throws Exception {
        // For example, the first login uses 13900000001 and the second 13900000002.
        String phone = "1390000" + String.format("%04d", ++phones);
        Map<String, Object> send = new HashMap<>();
        send.put("sysType", "2");
        send.put("phoneNum", phone);
        // blockingFirst waits for the reply, so the server has issued the code before server.code
        // reads it.
        RetrofitClient.getInstance().create(ReportApi.class).sendCode(send).blockingFirst();
        String code = server.code(phone);
        Map<String, String> params = new HashMap<>();
        params.put("account", phone);
        params.put("code", code);
        user = RetrofitClient.getInstance().create(UserApi.class).login(params).blockingFirst().getData();
        // The uid goes into UserSession before any activity is built.
        UserSession.setUserid(user.getUid());
    }

    @Test
    public void mainScreenShowsThreeTabsAndATabTurnsThePage() {
        MainActivity activity = start().get();
        ViewGroup tabs = (ViewGroup) activity.findViewById(com.qk.bsl.R.id.page_navigation_view);
        assertEquals(3, tabs.getChildCount());
        assertEquals("我的", ((TextView) tabs.getChildAt(2)).getText().toString());
        // The third tab is 我的, and clicking it must move the pager to index 2.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.qk.bsl.R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void recommendTabListsOrganisationsPageByPageAndOpensOne() {
        MainActivity activity = start().get();
        FragmentRecommendBinding binding = fragment(activity, 0);
        RecyclerView list = binding.recyclerView;
        // The first page holds 10 items, and startLoadMore must fetch the rest, bringing the total
        // to 12.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        binding.refreshLayout.startLoadMore();
        await(() -> list.getAdapter().getItemCount() == 12);

        idle();
        // A RecyclerView creates view holders only during measure and layout, so it is laid out by
        // hand at 480 by 4000 pixels; without that, findViewHolderForAdapterPosition would return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first item must be the seed's 彩虹美术馆, and clicking it must open its details with aid
        // a1.
        assertEquals("彩虹美术馆", ((TextView) ((ViewGroup) first).getChildAt(0)).getText().toString());
        first.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EducationOrgDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getExtras().get("aid"));
    }

    @Test
    public void courseTabListsTheCourseAChildPaidFor() throws Exception {
        // Builds a paid course: a child is added, course c1 at agency a1 is ordered for it, and
        // its trade is then marked successful.
        Map<String, String> child = new HashMap<>();
        child.put("uid", user.getUid());
        child.put("name", "小明");
        child.put("sex", "1");
        RetrofitClient.getInstance().create(UserApi.class).addChildren(child).blockingFirst();
        Map<String, String> page = new HashMap<>();
        page.put("uid", user.getUid());
        page.put("page", "1");
        page.put("limit", "10");
        ChildrenApi api = RetrofitClient.getInstance().create(ChildrenApi.class);
        ChildrenEntity kid = api.queryChildrens(page).blockingFirst().getData().getData().get(0);
        Map<String, String> order = new HashMap<>();
        order.put("uid", user.getUid());
        order.put("childrenId", kid.getUid());
        order.put("cid", "c1");
        order.put("aid", "a1");
        order.put("orderType", "1");
        api.addCourseOrder(order).blockingFirst();
        PayTradeResponse trade = api.payTradeList(page).blockingFirst().getData().getData().get(0);
        // Posts the success notification as form data straight to the server's notify path, with
        // the trade id as out_trade_no.
        post("/ali/pay/notify", "out_trade_no=" + trade.getId() + "&trade_status=TRADE_SUCCESS");

        MainActivity activity = start().get();
        RecyclerView list = ((FragmentCourseBinding) fragment(activity, 1)).recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        ViewGroup item = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        // In the item, child 1 is the course name and child 2 the child's name.
        assertEquals("少儿创意绘画", ((TextView) item.getChildAt(1)).getText().toString());
        assertEquals("小明", ((TextView) item.getChildAt(2)).getText().toString());
    }

    @Test
    public void mineTabShowsTheUsersName() throws Exception {
        MainActivity activity = start().get();
        FragmentMineBinding binding = fragment(activity, 2);
        // the name is the binding's nameText (bound view 5 of fragment_mine, inside the info row)
        java.lang.reflect.Field nameText = binding.getClass().getDeclaredField("nameText");
        nameText.setAccessible(true);
        TextView name = (TextView) nameText.get(binding);
        await(() -> name.getText().length() > 0);
        // The expected name is 用户 followed by substring(7) of the 11-digit phone, its last four
        // digits; for example, 13900000003 gives 用户0003.
        assertEquals("用户" + user.getBindPhone().substring(7), name.getText().toString());
    }

    @Test
    public void mineRowsOpenSettingsAndConsumptionHistory() {
        MainActivity activity = start().get();
        View mine = ((FragmentMineBinding) fragment(activity, 2)).getRoot();
        assertEquals(SettingActivity.class.getName(), tap(activity, mine, "设置"));
        assertEquals(ConsumptionHistoryActivity.class.getName(), tap(activity, mine, "消费记录"));
    }

    private static String tap(MainActivity activity, View root, String text) {
        View row = TestBackend.findText(root, text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        idle();
        // getNextStartedActivity takes the intent off the queue, so two taps in a row each read
        // their own intent.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // One idle lets the work posted during setup run before tests look at the fragments.
        idle();
        return controller;
    }

    @SuppressWarnings("unchecked")
    private static <B> B fragment(MainActivity activity, int index) {
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(com.qk.bsl.R.id.view_pager);
        Fragment f = ((com.qk.bsl.mvvm.view.adapter.MainPagerAdapter) pager.getAdapter()).getItem(index);
        // requireView throws if the fragment has no view yet, so the adapter must return the
        // fragment already shown; the binding type is chosen by the caller, unchecked.
        return (B) androidx.databinding.DataBindingUtil.getBinding(f.requireView());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) {
        // Each round idles the main looper, checks the condition and then sleeps 50 ms so
        // background replies can arrive; the test fails after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void post(String path, String form) throws Exception {
        // A raw form POST outside Retrofit that accepts nothing but a 200 response.
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
