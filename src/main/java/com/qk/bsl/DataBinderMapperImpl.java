/*
 * Maps this module's layout resource ids and root view tags to the binding classes that wrap those
 * views, for the androidx data binding library. A layout id is first turned into a private number
 * from 1 to 71 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks
 * that the root view's tag equals one exact string, and constructs the matching binding class.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns variable
 * ids into names. All tables are filled in static initializers, and for layouts not listed here
 * the methods answer null or 0, leaving them to the mappers from collectDependencies.
 */
package com.qk.bsl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qk.bsl.databinding.ActivityAboutBindingImpl;
import com.qk.bsl.databinding.ActivityAccountSecurityBindingImpl;
import com.qk.bsl.databinding.ActivityAllCourseListBindingImpl;
import com.qk.bsl.databinding.ActivityAllSubjectBindingImpl;
import com.qk.bsl.databinding.ActivityAllTeacherListBindingImpl;
import com.qk.bsl.databinding.ActivityBuyLessonBindingImpl;
import com.qk.bsl.databinding.ActivityCancelAccountBindingImpl;
import com.qk.bsl.databinding.ActivityChildrenDetailsBindingImpl;
import com.qk.bsl.databinding.ActivityChildrenListInfoBindingImpl;
import com.qk.bsl.databinding.ActivityConfirmCourseOrderBindingImpl;
import com.qk.bsl.databinding.ActivityConsumptionHistoryBindingImpl;
import com.qk.bsl.databinding.ActivityCourseDetailsBindingImpl;
import com.qk.bsl.databinding.ActivityCourseDetailsInfoBindingImpl;
import com.qk.bsl.databinding.ActivityEducationOrgListBindingImpl;
import com.qk.bsl.databinding.ActivityEudcationOrgDetailsBindingImpl;
import com.qk.bsl.databinding.ActivityInfoBindingImpl;
import com.qk.bsl.databinding.ActivityLoginByAuthBindingImpl;
import com.qk.bsl.databinding.ActivityLoginByCodeBindingImpl;
import com.qk.bsl.databinding.ActivityMainBindingImpl;
import com.qk.bsl.databinding.ActivityMapBindingImpl;
import com.qk.bsl.databinding.ActivityMyPhotosBindingImpl;
import com.qk.bsl.databinding.ActivityPayBindingImpl;
import com.qk.bsl.databinding.ActivityReportBindingImpl;
import com.qk.bsl.databinding.ActivitySearchBindingImpl;
import com.qk.bsl.databinding.ActivitySearchCourseBindingImpl;
import com.qk.bsl.databinding.ActivitySearchStudentBindingImpl;
import com.qk.bsl.databinding.ActivitySellHistoryBindingImpl;
import com.qk.bsl.databinding.ActivitySettingBindingImpl;
import com.qk.bsl.databinding.ActivitySplashBindingImpl;
import com.qk.bsl.databinding.ActivityTeacherBindingImpl;
import com.qk.bsl.databinding.ActivityTemp1BindingImpl;
import com.qk.bsl.databinding.ActivityTemp2BindingImpl;
import com.qk.bsl.databinding.ActivityTemp3BindingImpl;
import com.qk.bsl.databinding.ActivityWebviewBindingImpl;
import com.qk.bsl.databinding.DialogArguementAndPolicyBindingImpl;
import com.qk.bsl.databinding.DialogSelectChildBindingImpl;
import com.qk.bsl.databinding.DialogTipsBindingImpl;
import com.qk.bsl.databinding.FragmentCancelAccountNoticeBindingImpl;
import com.qk.bsl.databinding.FragmentCancelAccountReasonBindingImpl;
import com.qk.bsl.databinding.FragmentCancelAccountVerifyBindingImpl;
import com.qk.bsl.databinding.FragmentChildrenBindingImpl;
import com.qk.bsl.databinding.FragmentCourseBindingImpl;
import com.qk.bsl.databinding.FragmentMainBindingImpl;
import com.qk.bsl.databinding.FragmentMineBindingImpl;
import com.qk.bsl.databinding.FragmentRecommendBindingImpl;
import com.qk.bsl.databinding.FragmentReportContentBindingImpl;
import com.qk.bsl.databinding.FragmentReportReasonListBindingImpl;
import com.qk.bsl.databinding.FragmentServiceBindingImpl;
import com.qk.bsl.databinding.IncludeCourseDetailsTopBindingImpl;
import com.qk.bsl.databinding.IncludeMapToolbarBindingImpl;
import com.qk.bsl.databinding.IncludeOtherDetailsTopBindingImpl;
import com.qk.bsl.databinding.IncludeToolbarBindingImpl;
import com.qk.bsl.databinding.IncludeTopLineBindingImpl;
import com.qk.bsl.databinding.ItemActivityMyPhotoBindingImpl;
import com.qk.bsl.databinding.ItemAllSubjectBindingImpl;
import com.qk.bsl.databinding.ItemChildrenInConfirmCourseOrderDialogBindingImpl;
import com.qk.bsl.databinding.ItemConsumptionHistoryBindingImpl;
import com.qk.bsl.databinding.ItemCourseInChildrenBindingImpl;
import com.qk.bsl.databinding.ItemCourseInCourseDetailsInfoBindingImpl;
import com.qk.bsl.databinding.ItemDialogReportProblemBindingImpl;
import com.qk.bsl.databinding.ItemFragmentChildrenBindingImpl;
import com.qk.bsl.databinding.ItemFragmentCourseInfoBindingImpl;
import com.qk.bsl.databinding.ItemFragmentRecommendBindingImpl;
import com.qk.bsl.databinding.ItemFragmentRecommendClassificationBindingImpl;
import com.qk.bsl.databinding.ItemFragmentRecommendItemOrgLabelBindingImpl;
import com.qk.bsl.databinding.ItemFragmentReportConentImageBindingImpl;
import com.qk.bsl.databinding.ItemFragmentReportReasonBindingImpl;
import com.qk.bsl.databinding.ItemItemSubjectBindingImpl;
import com.qk.bsl.databinding.ItemLessonBindingImpl;
import com.qk.bsl.databinding.ItemTeacherBindingImpl;
import com.qk.bsl.databinding.ItemTeacherInTeacherlistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and final, and the tables are filled during class
 * initialization and only read afterwards. A layout added to the module must appear in four
 * places: a constant, a put in the static block, a case in the switch, and a key in
 * InnerLayoutIdLookup. The expected tag string must also be identical in the case and in the key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not this module's layout". The values serve only as switch labels,
   * so renumbering is harmless as long as each stays unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYALLCOURSELIST = 3;

  private static final int LAYOUT_ACTIVITYALLSUBJECT = 4;

  private static final int LAYOUT_ACTIVITYALLTEACHERLIST = 5;

  private static final int LAYOUT_ACTIVITYBUYLESSON = 6;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCHILDRENDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCHILDRENLISTINFO = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMCOURSEORDER = 10;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONHISTORY = 11;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILSINFO = 13;

  private static final int LAYOUT_ACTIVITYEDUCATIONORGLIST = 14;

  /**
   * The spelling "EUDCATION" is shared by this constant, the R.layout field, the tag string and
   * the binding class, so all of them must change together or the lookup or the build breaks.
   */
  private static final int LAYOUT_ACTIVITYEUDCATIONORGDETAILS = 15;

  private static final int LAYOUT_ACTIVITYINFO = 16;

  private static final int LAYOUT_ACTIVITYLOGINBYAUTH = 17;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 18;

  /**
   * Example: R.layout.activity_main is stored in INTERNAL_LAYOUT_ID_LOOKUP with this value, 19,
   * and case 19 builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMAP = 20;

  private static final int LAYOUT_ACTIVITYMYPHOTOS = 21;

  private static final int LAYOUT_ACTIVITYPAY = 22;

  private static final int LAYOUT_ACTIVITYREPORT = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSEARCHCOURSE = 25;

  private static final int LAYOUT_ACTIVITYSEARCHSTUDENT = 26;

  private static final int LAYOUT_ACTIVITYSELLHISTORY = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYTEACHER = 30;

  private static final int LAYOUT_ACTIVITYTEMP1 = 31;

  private static final int LAYOUT_ACTIVITYTEMP2 = 32;

  private static final int LAYOUT_ACTIVITYTEMP3 = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  /**
   * The constants are ordered alphabetically by layout file name: activity layouts take 1 to 34,
   * and dialog layouts start here at 35. The mapper treats every group the same way.
   */
  private static final int LAYOUT_DIALOGARGUEMENTANDPOLICY = 35;

  private static final int LAYOUT_DIALOGSELECTCHILD = 36;

  private static final int LAYOUT_DIALOGTIPS = 37;

  /**
   * Fragment layouts take 38 to 48. They follow the same rules as the activity and dialog entries.
   */
  private static final int LAYOUT_FRAGMENTCANCELACCOUNTNOTICE = 38;

  private static final int LAYOUT_FRAGMENTCANCELACCOUNTREASON = 39;

  private static final int LAYOUT_FRAGMENTCANCELACCOUNTVERIFY = 40;

  private static final int LAYOUT_FRAGMENTCHILDREN = 41;

  private static final int LAYOUT_FRAGMENTCOURSE = 42;

  private static final int LAYOUT_FRAGMENTMAIN = 43;

  private static final int LAYOUT_FRAGMENTMINE = 44;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 45;

  private static final int LAYOUT_FRAGMENTREPORTCONTENT = 46;

  private static final int LAYOUT_FRAGMENTREPORTREASONLIST = 47;

  private static final int LAYOUT_FRAGMENTSERVICE = 48;

  /**
   * Layouts whose names begin with include take 49 to 53.
   */
  private static final int LAYOUT_INCLUDECOURSEDETAILSTOP = 49;

  private static final int LAYOUT_INCLUDEMAPTOOLBAR = 50;

  private static final int LAYOUT_INCLUDEOTHERDETAILSTOP = 51;

  private static final int LAYOUT_INCLUDETOOLBAR = 52;

  private static final int LAYOUT_INCLUDETOPLINE = 53;

  /**
   * Item layouts take 54 to 71, the last group.
   */
  private static final int LAYOUT_ITEMACTIVITYMYPHOTO = 54;

  private static final int LAYOUT_ITEMALLSUBJECT = 55;

  private static final int LAYOUT_ITEMCHILDRENINCONFIRMCOURSEORDERDIALOG = 56;

  private static final int LAYOUT_ITEMCONSUMPTIONHISTORY = 57;

  private static final int LAYOUT_ITEMCOURSEINCHILDREN = 58;

  private static final int LAYOUT_ITEMCOURSEINCOURSEDETAILSINFO = 59;

  private static final int LAYOUT_ITEMDIALOGREPORTPROBLEM = 60;

  private static final int LAYOUT_ITEMFRAGMENTCHILDREN = 61;

  private static final int LAYOUT_ITEMFRAGMENTCOURSEINFO = 62;

  private static final int LAYOUT_ITEMFRAGMENTRECOMMEND = 63;

  private static final int LAYOUT_ITEMFRAGMENTRECOMMENDCLASSIFICATION = 64;

  private static final int LAYOUT_ITEMFRAGMENTRECOMMENDITEMORGLABEL = 65;

  /**
   * The spelling "CONENT" matches the layout file and binding class names, and every place that
   * names this layout uses it.
   */
  private static final int LAYOUT_ITEMFRAGMENTREPORTCONENTIMAGE = 66;

  private static final int LAYOUT_ITEMFRAGMENTREPORTREASON = 67;

  private static final int LAYOUT_ITEMITEMSUBJECT = 68;

  private static final int LAYOUT_ITEMLESSON = 69;

  private static final int LAYOUT_ITEMTEACHER = 70;

  /**
   * This largest value, 71, equals the number of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_ITEMTEACHERINTEACHERLIST = 71;

  /**
   * Keyed by R.layout resource id, valued by the private constants above. SparseIntArray keeps its
   * keys sorted and finds them by binary search. The 71 is only an initial capacity, so adding
   * more entries grows the array instead of failing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once when the class initializes, before any method can use the table. A second put with
    // the same key would overwrite the first. Each layout file has its own resource id, so these
    // 71 puts give 71 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_course_list, LAYOUT_ACTIVITYALLCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_subject, LAYOUT_ACTIVITYALLSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_teacher_list, LAYOUT_ACTIVITYALLTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_lesson, LAYOUT_ACTIVITYBUYLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_children_details, LAYOUT_ACTIVITYCHILDRENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_children_list_info, LAYOUT_ACTIVITYCHILDRENLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_course_order, LAYOUT_ACTIVITYCONFIRMCOURSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_history, LAYOUT_ACTIVITYCONSUMPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details_info, LAYOUT_ACTIVITYCOURSEDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_org_list, LAYOUT_ACTIVITYEDUCATIONORGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eudcation_org_details, LAYOUT_ACTIVITYEUDCATIONORGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_auth, LAYOUT_ACTIVITYLOGINBYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    // Example: getDataBinder(component, view, R.layout.activity_main) reads 19 from this entry and
    // so reaches the case that builds ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photos, LAYOUT_ACTIVITYMYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_course, LAYOUT_ACTIVITYSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_student, LAYOUT_ACTIVITYSEARCHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_history, LAYOUT_ACTIVITYSELLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher, LAYOUT_ACTIVITYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp1, LAYOUT_ACTIVITYTEMP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp2, LAYOUT_ACTIVITYTEMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp3, LAYOUT_ACTIVITYTEMP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The key is the R.layout field with the file's own spelling, dialog_arguement_and_policy,
    // matching the constant and the binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_arguement_and_policy, LAYOUT_DIALOGARGUEMENTANDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_child, LAYOUT_DIALOGSELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account_notice, LAYOUT_FRAGMENTCANCELACCOUNTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account_reason, LAYOUT_FRAGMENTCANCELACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account_verify, LAYOUT_FRAGMENTCANCELACCOUNTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_children, LAYOUT_FRAGMENTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_content, LAYOUT_FRAGMENTREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_reason_list, LAYOUT_FRAGMENTREPORTREASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    // Included layouts get their own entries like any other layout, so a tagged root of an
    // included layout can be bound on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_course_details_top, LAYOUT_INCLUDECOURSEDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_map_toolbar, LAYOUT_INCLUDEMAPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_other_details_top, LAYOUT_INCLUDEOTHERDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_top_line, LAYOUT_INCLUDETOPLINE);
    // From here to the end of the block are the 18 item layouts, numbered 54 to 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_my_photo, LAYOUT_ITEMACTIVITYMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_subject, LAYOUT_ITEMALLSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_children_in_confirm_course_order_dialog, LAYOUT_ITEMCHILDRENINCONFIRMCOURSEORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumption_history, LAYOUT_ITEMCONSUMPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_in_children, LAYOUT_ITEMCOURSEINCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_in_course_details_info, LAYOUT_ITEMCOURSEINCOURSEDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_report_problem, LAYOUT_ITEMDIALOGREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_children, LAYOUT_ITEMFRAGMENTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_course_info, LAYOUT_ITEMFRAGMENTCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_recommend, LAYOUT_ITEMFRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_recommend_classification, LAYOUT_ITEMFRAGMENTRECOMMENDCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_recommend_item_org_label, LAYOUT_ITEMFRAGMENTRECOMMENDITEMORGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_report_conent_image, LAYOUT_ITEMFRAGMENTREPORTCONENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_report_reason, LAYOUT_ITEMFRAGMENTREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_subject, LAYOUT_ITEMITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher, LAYOUT_ITEMTEACHER);
    // After this put the table holds 71 entries. A layout of this module with no put here reads as
    // 0, and getDataBinder returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_in_teacherlist, LAYOUT_ITEMTEACHERINTEACHERLIST);
  }

  /**
   * Builds the binding for one root view. The layout id selects the binding class, and the view's
   * tag must equal the single tag string that class accepts. A matching call constructs a new
   * binding object each time, because nothing is cached here. Ids outside this module return null
   * without reading the view, so an untagged view only causes an exception when its layout id is
   * in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0, the SparseIntArray default, which is why no
    // constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are stored, so this test separates this module's layouts from every
    // other id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules never
      // reach this check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before any case is chosen, with a
        // RuntimeException rather than the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct on a match, otherwise throw
      // IllegalArgumentException naming the expected layout and the tag received. No case falls
      // through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Example: R.layout.activity_about maps to 1. A root tagged "layout/activity_about_0"
          // yields an ActivityAboutBindingImpl, while a root tagged "layout/activity_about_1" gets
          // the exception below. equals is called on the literal, so a tag object that is not a
          // String simply fails the comparison.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The tag is joined to the message with +, so a tag of any type is reported through its
          // toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCOURSELIST: {
          if ("layout/activity_all_course_list_0".equals(tag)) {
            return new ActivityAllCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLSUBJECT: {
          if ("layout/activity_all_subject_0".equals(tag)) {
            return new ActivityAllSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLTEACHERLIST: {
          if ("layout/activity_all_teacher_list_0".equals(tag)) {
            return new ActivityAllTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYLESSON: {
          if ("layout/activity_buy_lesson_0".equals(tag)) {
            return new ActivityBuyLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDRENDETAILS: {
          if ("layout/activity_children_details_0".equals(tag)) {
            return new ActivityChildrenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_children_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDRENLISTINFO: {
          if ("layout/activity_children_list_info_0".equals(tag)) {
            return new ActivityChildrenListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_children_list_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMCOURSEORDER: {
          if ("layout/activity_confirm_course_order_0".equals(tag)) {
            return new ActivityConfirmCourseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_course_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTIONHISTORY: {
          if ("layout/activity_consumption_history_0".equals(tag)) {
            return new ActivityConsumptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILS: {
          if ("layout/activity_course_details_0".equals(tag)) {
            return new ActivityCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILSINFO: {
          if ("layout/activity_course_details_info_0".equals(tag)) {
            return new ActivityCourseDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATIONORGLIST: {
          if ("layout/activity_education_org_list_0".equals(tag)) {
            return new ActivityEducationOrgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education_org_list is invalid. Received: " + tag);
        }
        // The expected tag and the message reuse the layout file's spelling, so a tag carrying any
        // other spelling is rejected here.
        case  LAYOUT_ACTIVITYEUDCATIONORGDETAILS: {
          if ("layout/activity_eudcation_org_details_0".equals(tag)) {
            return new ActivityEudcationOrgDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eudcation_org_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYAUTH: {
          if ("layout/activity_login_by_auth_0".equals(tag)) {
            return new ActivityLoginByAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPHOTOS: {
          if ("layout/activity_my_photos_0".equals(tag)) {
            return new ActivityMyPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_photos is invalid. Received: " + tag);
        }
        // Example: a root tagged "layout/activity_main_0" but passed with R.layout.activity_pay
        // reaches this case, number 22. The check fails and the exception reports "The tag for
        // activity_pay is invalid. Received: layout/activity_main_0".
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOURSE: {
          if ("layout/activity_search_course_0".equals(tag)) {
            return new ActivitySearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTUDENT: {
          if ("layout/activity_search_student_0".equals(tag)) {
            return new ActivitySearchStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLHISTORY: {
          if ("layout/activity_sell_history_0".equals(tag)) {
            return new ActivitySellHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sell_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHER: {
          if ("layout/activity_teacher_0".equals(tag)) {
            return new ActivityTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMP1: {
          if ("layout/activity_temp1_0".equals(tag)) {
            return new ActivityTemp1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMP2: {
          if ("layout/activity_temp2_0".equals(tag)) {
            return new ActivityTemp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMP3: {
          if ("layout/activity_temp3_0".equals(tag)) {
            return new ActivityTemp3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Dialog layouts are matched by exactly the same tag rule as the activity ones. The mapper
        // does not look at how a layout is later shown.
        case  LAYOUT_DIALOGARGUEMENTANDPOLICY: {
          if ("layout/dialog_arguement_and_policy_0".equals(tag)) {
            return new DialogArguementAndPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_arguement_and_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCHILD: {
          if ("layout/dialog_select_child_0".equals(tag)) {
            return new DialogSelectChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_child is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        // The three cancel-account fragment layouts each have their own tag and binding class, so
        // the case for one layout rejects the tag of another.
        case  LAYOUT_FRAGMENTCANCELACCOUNTNOTICE: {
          if ("layout/fragment_cancel_account_notice_0".equals(tag)) {
            return new FragmentCancelAccountNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_account_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELACCOUNTREASON: {
          if ("layout/fragment_cancel_account_reason_0".equals(tag)) {
            return new FragmentCancelAccountReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_account_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELACCOUNTVERIFY: {
          if ("layout/fragment_cancel_account_verify_0".equals(tag)) {
            return new FragmentCancelAccountVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_account_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDREN: {
          if ("layout/fragment_children_0".equals(tag)) {
            return new FragmentChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTCONTENT: {
          if ("layout/fragment_report_content_0".equals(tag)) {
            return new FragmentReportContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTREASONLIST: {
          if ("layout/fragment_report_reason_list_0".equals(tag)) {
            return new FragmentReportReasonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_reason_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        // Layouts named include_* pass through the same rule: this method makes no difference
        // between a whole screen and a piece placed inside another layout.
        case  LAYOUT_INCLUDECOURSEDETAILSTOP: {
          if ("layout/include_course_details_top_0".equals(tag)) {
            return new IncludeCourseDetailsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_course_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAPTOOLBAR: {
          if ("layout/include_map_toolbar_0".equals(tag)) {
            return new IncludeMapToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_map_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOTHERDETAILSTOP: {
          if ("layout/include_other_details_top_0".equals(tag)) {
            return new IncludeOtherDetailsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_other_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPLINE: {
          if ("layout/include_top_line_0".equals(tag)) {
            return new IncludeTopLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_top_line is invalid. Received: " + tag);
        }
        // Item layouts are often inflated many times. Each row's root must carry this tag, and
        // each call returns a separate binding object.
        case  LAYOUT_ITEMACTIVITYMYPHOTO: {
          if ("layout/item_activity_my_photo_0".equals(tag)) {
            return new ItemActivityMyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_my_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLSUBJECT: {
          if ("layout/item_all_subject_0".equals(tag)) {
            return new ItemAllSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDRENINCONFIRMCOURSEORDERDIALOG: {
          if ("layout/item_children_in_confirm_course_order_dialog_0".equals(tag)) {
            return new ItemChildrenInConfirmCourseOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_children_in_confirm_course_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMPTIONHISTORY: {
          if ("layout/item_consumption_history_0".equals(tag)) {
            return new ItemConsumptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumption_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEINCHILDREN: {
          if ("layout/item_course_in_children_0".equals(tag)) {
            return new ItemCourseInChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_in_children is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEINCOURSEDETAILSINFO: {
          if ("layout/item_course_in_course_details_info_0".equals(tag)) {
            return new ItemCourseInCourseDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_in_course_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGREPORTPROBLEM: {
          if ("layout/item_dialog_report_problem_0".equals(tag)) {
            return new ItemDialogReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCHILDREN: {
          if ("layout/item_fragment_children_0".equals(tag)) {
            return new ItemFragmentChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_children is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCOURSEINFO: {
          if ("layout/item_fragment_course_info_0".equals(tag)) {
            return new ItemFragmentCourseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_course_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTRECOMMEND: {
          if ("layout/item_fragment_recommend_0".equals(tag)) {
            return new ItemFragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_recommend is invalid. Received: " + tag);
        }
        // Two similarly named layouts, item_fragment_recommend and
        // item_fragment_recommend_classification, have separate cases. Because the tag must match
        // in full, one layout's tag never passes the other's check.
        case  LAYOUT_ITEMFRAGMENTRECOMMENDCLASSIFICATION: {
          if ("layout/item_fragment_recommend_classification_0".equals(tag)) {
            return new ItemFragmentRecommendClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_recommend_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTRECOMMENDITEMORGLABEL: {
          if ("layout/item_fragment_recommend_item_org_label_0".equals(tag)) {
            return new ItemFragmentRecommendItemOrgLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_recommend_item_org_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTREPORTCONENTIMAGE: {
          if ("layout/item_fragment_report_conent_image_0".equals(tag)) {
            return new ItemFragmentReportConentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_report_conent_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTREPORTREASON: {
          if ("layout/item_fragment_report_reason_0".equals(tag)) {
            return new ItemFragmentReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMSUBJECT: {
          if ("layout/item_item_subject_0".equals(tag)) {
            return new ItemItemSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSON: {
          if ("layout/item_lesson_0".equals(tag)) {
            return new ItemLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHER: {
          if ("layout/item_teacher_0".equals(tag)) {
            return new ItemTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
        }
        // This is the last case. A positive value with no case would leave the switch and reach
        // the null below. That cannot happen while the lookup table stores only these 71
        // constants.
        case  LAYOUT_ITEMTEACHERINTEACHERLIST: {
          if ("layout/item_teacher_in_teacherlist_0".equals(tag)) {
            return new ItemTeacherInTeacherlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_in_teacherlist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own. Returning null instead of throwing
    // lets a combining mapper go on to the ones listed by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. No layout of this module has a case
   * here, so every path ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before the lookup, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method. Ids of other modules skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throwing for a known layout whose first view has no tag is the one observable effect of
        // this method besides returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null comes back both for a tagged known layout and for an unknown one, so the result alone
    // does not tell the two apart.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: finds the layout resource id for a root tag.
   * Example: "layout/item_lesson_0" returns R.layout.item_lesson, while an unlisted string such as
   * "layout/item_lesson_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0. A valid resource id is never 0, so callers can read
    // 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 71-entry map is
    // therefore built on the first call to this method, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Example: 1 returns
   * "viewModel". An id not in the table, such as 3, makes SparseArray.get return null, and that
   * null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first use of InnerBrLookup runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module binds against, so layouts and variable ids that
   * this class answers with null or 0 can still be resolved. Each call builds a new list with new
   * mapper instances, and the order of the adds is the order in which they are returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below. A fifth add would simply grow the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a class named DataBinderMapperImpl in another package. Fully qualified names
    // are needed because importing them would clash with this class's own simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.publics.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in its own nested class, so it is initialized only on first
   * access and separately from the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The keys are 0 to 2 and the values are variable names. The capacity of 3 equals the number
     * of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's _all id, which stands for every property at once. The
      // named variables start at 1.
      sKeys.put(0, "_all");
      // Only viewModel and viewModelChild are listed as named variables, so convertBrIdToString
      // returns a name only for 0, 1 and 2.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewModelChild");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Each key must be the exact tag that
   * getDataBinder's switch accepts for the same layout. A key that differed from the tag in the
   * switch would let getLayoutId resolve a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * java.util.HashMap rounds the initial capacity of 71 up to 128 buckets, with a resize
     * threshold of 96 at the default load factor. The 71 puts below therefore fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Example: "layout/activity_about_0" maps to R.layout.activity_about, the layout whose case
      // in getDataBinder accepts exactly this tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_all_course_list_0", R.layout.activity_all_course_list);
      sKeys.put("layout/activity_all_subject_0", R.layout.activity_all_subject);
      sKeys.put("layout/activity_all_teacher_list_0", R.layout.activity_all_teacher_list);
      sKeys.put("layout/activity_buy_lesson_0", R.layout.activity_buy_lesson);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_children_details_0", R.layout.activity_children_details);
      sKeys.put("layout/activity_children_list_info_0", R.layout.activity_children_list_info);
      sKeys.put("layout/activity_confirm_course_order_0", R.layout.activity_confirm_course_order);
      sKeys.put("layout/activity_consumption_history_0", R.layout.activity_consumption_history);
      sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
      sKeys.put("layout/activity_course_details_info_0", R.layout.activity_course_details_info);
      sKeys.put("layout/activity_education_org_list_0", R.layout.activity_education_org_list);
      sKeys.put("layout/activity_eudcation_org_details_0", R.layout.activity_eudcation_org_details);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_login_by_auth_0", R.layout.activity_login_by_auth);
      sKeys.put("layout/activity_login_by_code_0", R.layout.activity_login_by_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_my_photos_0", R.layout.activity_my_photos);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_course_0", R.layout.activity_search_course);
      sKeys.put("layout/activity_search_student_0", R.layout.activity_search_student);
      sKeys.put("layout/activity_sell_history_0", R.layout.activity_sell_history);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_teacher_0", R.layout.activity_teacher);
      sKeys.put("layout/activity_temp1_0", R.layout.activity_temp1);
      sKeys.put("layout/activity_temp2_0", R.layout.activity_temp2);
      sKeys.put("layout/activity_temp3_0", R.layout.activity_temp3);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      // The keys keep the layout file spelling, dialog_arguement_and_policy here, so a lookup with
      // any other spelling returns 0.
      sKeys.put("layout/dialog_arguement_and_policy_0", R.layout.dialog_arguement_and_policy);
      sKeys.put("layout/dialog_select_child_0", R.layout.dialog_select_child);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/fragment_cancel_account_notice_0", R.layout.fragment_cancel_account_notice);
      sKeys.put("layout/fragment_cancel_account_reason_0", R.layout.fragment_cancel_account_reason);
      sKeys.put("layout/fragment_cancel_account_verify_0", R.layout.fragment_cancel_account_verify);
      sKeys.put("layout/fragment_children_0", R.layout.fragment_children);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_report_content_0", R.layout.fragment_report_content);
      sKeys.put("layout/fragment_report_reason_list_0", R.layout.fragment_report_reason_list);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/include_course_details_top_0", R.layout.include_course_details_top);
      sKeys.put("layout/include_map_toolbar_0", R.layout.include_map_toolbar);
      sKeys.put("layout/include_other_details_top_0", R.layout.include_other_details_top);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_top_line_0", R.layout.include_top_line);
      sKeys.put("layout/item_activity_my_photo_0", R.layout.item_activity_my_photo);
      sKeys.put("layout/item_all_subject_0", R.layout.item_all_subject);
      // Long keys work the same as short ones: the whole string is hashed and compared, and no
      // prefix or partial match is accepted.
      sKeys.put("layout/item_children_in_confirm_course_order_dialog_0", R.layout.item_children_in_confirm_course_order_dialog);
      sKeys.put("layout/item_consumption_history_0", R.layout.item_consumption_history);
      sKeys.put("layout/item_course_in_children_0", R.layout.item_course_in_children);
      sKeys.put("layout/item_course_in_course_details_info_0", R.layout.item_course_in_course_details_info);
      sKeys.put("layout/item_dialog_report_problem_0", R.layout.item_dialog_report_problem);
      sKeys.put("layout/item_fragment_children_0", R.layout.item_fragment_children);
      sKeys.put("layout/item_fragment_course_info_0", R.layout.item_fragment_course_info);
      sKeys.put("layout/item_fragment_recommend_0", R.layout.item_fragment_recommend);
      sKeys.put("layout/item_fragment_recommend_classification_0", R.layout.item_fragment_recommend_classification);
      sKeys.put("layout/item_fragment_recommend_item_org_label_0", R.layout.item_fragment_recommend_item_org_label);
      sKeys.put("layout/item_fragment_report_conent_image_0", R.layout.item_fragment_report_conent_image);
      sKeys.put("layout/item_fragment_report_reason_0", R.layout.item_fragment_report_reason);
      sKeys.put("layout/item_item_subject_0", R.layout.item_item_subject);
      sKeys.put("layout/item_lesson_0", R.layout.item_lesson);
      sKeys.put("layout/item_teacher_0", R.layout.item_teacher);
      // After this final put the map holds one key per layout in INTERNAL_LAYOUT_ID_LOOKUP, 71 in
      // total.
      sKeys.put("layout/item_teacher_in_teacherlist_0", R.layout.item_teacher_in_teacherlist);
    }
  }
}
