/*
 * Checks two screens for one child against the backend: the child's details, and the child's
 * course with its hours. Each test starts its own backend through childWithPaidCourseAttendedOnce
 * with a distinct phone, builds the server state, then opens the screen with the ids it got back
 * and waits for the expected texts. stop() ends the backend after each test.
 */
package com.qk.bsl.mvvm.view.activity;

import static unnamed.TestBackend.findText;
import static unnamed.TestBackend.waitFor;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestBackend;

/** A child's details and a child's course, with a course the server holds as paid and one class attended. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenDetailsActivityTest {
    /**
     * JUnit makes a new instance per test, so every test gets a fresh backend; it is started in
     * the helper, not here.
     */
    private final TestBackend backend = new TestBackend();
    private String childId;
    private String orderId;

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    private void childWithPaidCourseAttendedOnce(String phone) throws Exception {
        backend.start();
        String uid = backend.login(phone);
        backend.post("fz/api/ucenter/ucenterChildrenInfo/addChildren", "uid", uid, "name", "小刚", "portrait", "", "sex", "1",
                "birthday", "2017-03-02");
        // The new user has only this child, so the first entry of data.data is the one just added,
        // and its uid is the child id.
        childId = backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid", uid)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("uid").getAsString();
        // The returned order id is what the sign-in below and the course screen's classId use.
        orderId = backend.placePaidOrder(uid, childId, "c1", "a1");
        // One sign-in against the order; both screens are then expected to show 2 hours used and a
        // record consuming 2.
        backend.post("api/agency/courseConsumption/signIn", "sid", orderId);
    }

    @Test
    public void detailsShowTheSignedCourseAndTheConsumptionRecord() throws Exception {
        childWithPaidCourseAttendedOnce("13800002003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildrenDetailsActivity.class)
                .putExtra("childrenId", childId);
        // visible() after setup() attaches the window, so the views are laid out and shown.
        View screen = Robolectric.buildActivity(ChildrenDetailsActivity.class, intent).setup().visible().get()
                .getWindow().getDecorView();
        waitFor(() -> findText(screen, "小刚") != null);
        // The course summary may arrive after the name, so each group of texts gets its own wait.
        waitFor(() -> findText(screen, "已上2课时") != null && findText(screen, "共24课时") != null);
        waitFor(() -> findText(screen, "消耗2课时") != null);
    }

    @Test
    public void courseDetailsShowItsHours() throws Exception {
        childWithPaidCourseAttendedOnce("13800002004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseWithChildDetailsInfoActivity.class)
                .putExtra("coutseId", "c1").putExtra("childrenId", childId).putExtra("classId", orderId)
                .putExtra("course_time", "周六 09:00");
        View screen = Robolectric.buildActivity(CourseWithChildDetailsInfoActivity.class, intent).setup().visible().get()
                .getWindow().getDecorView();
        // Hours used out of the total, and hours per class, as one course of 24 hours attended
        // once.
        waitFor(() -> findText(screen, "已上2课时/共24课时") != null && findText(screen, "2课时/次") != null);
        waitFor(() -> findText(screen, "消耗2课时") != null);
    }
}
