package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestBackend.findText;
import static unnamed.TestBackend.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.qk.bsl.databinding.ActivityEudcationOrgDetailsBinding;
import com.qk.bsl.databinding.ItemFragmentRecommendItemOrgLabelBinding;
import com.qk.bsl.databinding.ItemTeacherInTeacherlistBinding;
import com.qk.bsl.mvvm.model.pojo.AlbumEntity;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher;
import com.youth.banner.Banner;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TestBackend;

/** Organisations by category, an organisation's courses and teachers, a course, and the full lists, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EducationOrgScreensTest {
    private final TestBackend backend = new TestBackend();

    @Before
    public void start() throws Exception {
        backend.start();
        backend.login("13800003001");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().visible().get();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void aCategoryOfAllSubjectsOpensItsOrganisations() throws Exception {
        AllSubjectActivity subjects = open(AllSubjectActivity.class, new Intent());
        waitFor(() -> findText(screen(subjects), "游泳") != null);
        findText(screen(subjects), "游泳").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(subjects).getNextStartedActivity();
        assertEquals(EducationOrgListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("categoryId"));

        View list = screen(open(EducationOrgListActivity.class, next));
        waitFor(() -> findText(list, "小海豚游泳俱乐部") != null);
        assertEquals(null, findText(list, "彩虹美术馆"));
    }

    @Test
    public void anOrganisationShowsItsCoursesAndTeachersAndACourseLeadsToTheOrder() throws Exception {
        EducationOrgDetailsActivity details = open(EducationOrgDetailsActivity.class, new Intent().putExtra("aid", "a1"));
        waitFor(() -> findText(screen(details), "课程介绍(2)") != null && findText(screen(details), "师资团队(2)") != null);
        waitFor(() -> findText(screen(details), "素描基础") != null && findText(screen(details), "王老师") != null);
        waitFor(() -> findText(screen(details), "小班教学") != null);
        ((ItemFragmentRecommendItemOrgLabelBinding) DataBindingUtil.getBinding(findText(screen(details), "小班教学"))).getViewModel().getLabel().set("一对一");
        waitFor(() -> findText(screen(details), "一对一") != null);
        Banner banner = ((ActivityEudcationOrgDetailsBinding) TestBackend.binding(details)).banner;
        waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 3);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/album/a1-2.png")),
                new URL(((AlbumEntity) banner.getAdapter().getData(1)).getUrl()).openStream().readAllBytes());

        ((View) findText(screen(details), "素描基础").getParent()).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("coutseId"));

        CourseDetailsActivity course = open(CourseDetailsActivity.class, next);
        waitFor(() -> findText(screen(course), "¥2680.0") != null && findText(screen(course), "32课时") != null);
        ((View) findText(screen(course), "立即购买").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent order = shadowOf(course).getNextStartedActivity();
        assertEquals(ConfirmCourseOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("c2", ((EducationalAgencyCourse) order.getSerializableExtra("coutseEntity")).getId());
        assertEquals("彩虹美术馆", order.getStringExtra("agencyName"));
    }

    @Test
    public void anOrganisationWithNoCoursesHidesTheCourseSection() throws Exception {
        View details = screen(open(EducationOrgDetailsActivity.class, new Intent().putExtra("aid", "a4")));
        waitFor(() -> findText(details, "师资团队(0)") != null && findText(details, "课程介绍(0)") != null);
        assertFalse(findText(details, "课程介绍(0)").isShown());
        assertFalse(findText(details, "师资团队(0)").isShown());
    }

    @Test
    public void allCoursesAndAllTeachersListWhatTheServerHolds() throws Exception {
        View courses = screen(open(AllCourseListActivity.class, new Intent().putExtra("aid", "a3")));
        waitFor(() -> findText(courses, "小学英语") != null && findText(courses, "小学数学") != null);

        AllTeacherListActivity teachers = open(AllTeacherListActivity.class, new Intent().putExtra("aid", "a1"));
        waitFor(() -> findText(screen(teachers), "王老师  儿童创意绘画") != null && findText(screen(teachers), "李老师  素描") != null);
        EducationalAgencyTeacher renamed = new EducationalAgencyTeacher();
        renamed.setName("王老师");
        renamed.setExpertise("水彩");
        ((ItemTeacherInTeacherlistBinding) DataBindingUtil.getBinding((View) findText(screen(teachers), "王老师  儿童创意绘画").getParent()))
                .getViewModel().getObservableTeacher().set(renamed);
        waitFor(() -> findText(screen(teachers), "王老师  水彩") != null);
        ((View) findText(screen(teachers), "李老师  素描").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(teachers).getNextStartedActivity();
        assertNotNull(next);
        View teacher = screen(open(TeacherDetailsActivity.class, next));
        waitFor(() -> findText(teacher, "李老师") != null && findText(teacher, "素描") != null);
    }
}
