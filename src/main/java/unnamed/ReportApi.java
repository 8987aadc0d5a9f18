package unnamed;

import com.cydadex.mvvm.http.BaseResponse;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys;
import com.qk.bsl.mvvm.model.pojo.OutEducationalAgencyCategoryClassify;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Verification codes, account cancelling, categories, system settings and reports. Every call posts
 * form-encoded fields from the given map and carries the "base_url:/fz" header.
 */
public interface ReportApi {

    //发送验证码 (sysType, phoneNum)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/power/userlogin/sendCode")
    Observable<BaseResponse<String>> sendCode(@FieldMap Map<String, Object> params);

    //向用户绑定的手机发送验证码 (sysType, uid)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/power/userlogin/sendCodeByUid")
    Observable<BaseResponse<String>> sendCodeByUid(@FieldMap Map<String, String> params);

    //注销账号 (uid, code, reason, proposal)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterUserInfo/cancelAccount")
    Observable<BaseResponse> cancelAccount(@FieldMap Map<String, String> params);

    //教育机构分类
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyCategory/queryCategoryInfoList")
    Observable<BaseResponse<List<EducationalAgencyCategorys>>> queryCategoryInfoList(@FieldMap Map<String, Object> params);

    //分类大类及其分类
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/educationalAgencyCategory/queryEducationalClassifyAll")
    Observable<BaseResponse<List<OutEducationalAgencyCategoryClassify>>> queryEducationalClassifyAll(@FieldMap Map<String, Object> params);

    //系统配置 (key); data is the value
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/other/systemConfig/selectSysConfig")
    Observable<BaseResponse<String>> getSysConfig(@FieldMap Map<String, String> params);

    //投诉举报 (uid, reportUid | toUid, reportDesc, reportVoucher)
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/userReport/reportProblems")
    Observable<BaseResponse<String>> reportProblems(@FieldMap Map<String, Object> params);

}
