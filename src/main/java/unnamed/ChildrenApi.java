package unnamed;

import com.cydadex.mvvm.http.BaseResponse;
import com.qk.bsl.mvvm.model.pojo.ChildrenEntity;
import com.qk.bsl.mvvm.model.pojo.ChildrenTimeTableEntity;
import com.qk.bsl.mvvm.model.pojo.CourseConsumEntity;
import com.qk.bsl.mvvm.model.pojo.CourseSigningOrderEntity;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher;
import com.qk.bsl.mvvm.model.pojo.PayTradeResponse;
import com.qk.bsl.mvvm.model.pojo.response.PageResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Organisations, their courses and teachers, the user's children, their orders and course records. Every call
 * posts form-encoded fields from the given map and carries the "base_url:/fz" header.
 */
public interface ChildrenApi {

    //教育机构列表 (uid, limit, page, classifyId | categoryId | keyword)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyInfo/getEducationalAgencyInfoList")
    Observable<BaseResponse<PageResponse<EducationalAgencyInfo>>> getEducationalAgencyInfoList(@FieldMap Map<String, Object> params);

    //教育机构信息 (aid, uid)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyInfo/queryEducationalAgencyInfo")
    Observable<BaseResponse<EducationalAgencyInfo>> queryEducationalAgencyInfo(@FieldMap Map<String, String> params);

    //机构课程列表 (uid, aid, limit, page, order)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyCourse/getCourseList")
    Observable<BaseResponse<PageResponse<EducationalAgencyCourse>>> getCourseList(@FieldMap Map<String, Object> params);

    //课程详情 (aid, courseId)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyCourse/getCourseDetails")
    Observable<BaseResponse<EducationalAgencyCourse>> getCourseDetails(@FieldMap Map<String, String> params);

    //机构老师列表 (uid, aid, limit, page)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyTeacher/getTeacherList")
    Observable<BaseResponse<PageResponse<EducationalAgencyTeacher>>> getTeacherList(@FieldMap Map<String, Object> params);

    //老师详情 (tid)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyTeacher/queryTeacherInfo")
    Observable<BaseResponse<EducationalAgencyTeacher>> queryTeacherInfo(@FieldMap Map<String, String> params);

    //孩子列表 (uid, limit, page)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterChildrenInfo/queryChildrens")
    Observable<BaseResponse<PageResponse<ChildrenEntity>>> queryChildrens(@FieldMap Map<String, String> params);

    //孩子信息 (childrenId, uid)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterChildrenInfo/queryChildrenInfo")
    Observable<BaseResponse<ChildrenEntity>> queryChildrenInfo(@FieldMap Map<String, String> params);

    //孩子详情 (childrenId, uid)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterChildrenInfo/agencyQueryChildrenInfo")
    Observable<BaseResponse<ChildrenEntity>> agencyQueryChildrenInfo(@FieldMap Map<String, String> params);

    //孩子的签约订单 (childrenId, uid, page, limit, cid)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/courseSigningOrder/querySigningOrderInfo")
    Observable<BaseResponse<PageResponse<CourseSigningOrderEntity>>> querySigningOrderInfo(@FieldMap Map<String, String> params);

    //下单 (uid, aid, cid, orderType, childrenId); data is the encoded order id
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/courseSigningOrder/addCourseOrder")
    Observable<BaseResponse<String>> addCourseOrder(@FieldMap Map<String, String> params);

    //支付订单 (uid, sid); data is the encoded Alipay order string
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/courseSigningOrder/signingOrPayCourseOrder")
    Observable<BaseResponse<String>> signingOrPayCourseOrder(@FieldMap Map<String, Object> params);

    //课时消费记录 (uid, childrenId, limit, page, classId)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/courseConsumption/getConsumptionHistoryList")
    Observable<BaseResponse<PageResponse<CourseConsumEntity>>> getConsumptionHistoryList(@FieldMap Map<String, String> params);

    //孩子课表 (uid, limit, page)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/childrenTimeTable/queryChildrenTimeTable")
    Observable<BaseResponse<PageResponse<ChildrenTimeTableEntity>>> queryChildrenTimeTable(@FieldMap Map<String, String> params);

    //交易记录 (uid, limit, page)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/payTrade/payTradeList")
    Observable<BaseResponse<PageResponse<PayTradeResponse>>> payTradeList(@FieldMap Map<String, String> params);

}
