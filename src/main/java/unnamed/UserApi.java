/*
 * Retrofit service for the user-centre and payment HTTP calls. Every method is a form-encoded POST
 * that sends the caller's map as fields, carries the same base_url header, and returns an
 * Observable of the BaseResponse wrapper, typed with a payload where the server returns one. The
 * request runs only when the Observable is subscribed to. Paths have no leading slash, so Retrofit
 * resolves them against the configured base URL, and null keys or values in the map make Retrofit
 * throw instead of sending.
 */
package unnamed;

import com.cydadex.mvvm.http.BaseResponse;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo;
import com.qk.bsl.mvvm.model.pojo.UserEntity;
import com.qk.bsl.mvvm.model.pojo.response.AppointmentResponse;
import com.qk.bsl.mvvm.model.pojo.response.PageResponse;
import com.qk.bsl.mvvm.model.pojo.response.PayOrderResponse;
import com.qk.bsl.mvvm.model.pojo.response.PhotoResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserApi {


    //查询用户基本信息
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterUserInfo/queryUserInfo")
    Observable<BaseResponse<UserEntity>> queryUserInfo(@FieldMap Map<String, String> params);

    //用户登录
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/power/userlogin/userLogin")
    Observable<BaseResponse<UserEntity>> login(@FieldMap Map<String, String> params);

    //修改用户信息
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterUserInfo/modifyUserInfo")
    Observable<BaseResponse> modifyUserInfo(@FieldMap Map<String, String> params);

    /**
     * Adds a child record; the response payload is a String.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterChildrenInfo/addChildren")
    Observable<BaseResponse<String>> addChildren(@FieldMap Map<String, String> params);

    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterChildrenInfo/modifyChildren")
    Observable<BaseResponse> modifyChildren(@FieldMap Map<String, String> params);

    /**
     * A different endpoint from modifyUserInfo, under the basic-info path.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterUserBasicInfo/updateUserBasicInfo")
    Observable<BaseResponse> updateUserInfo(@FieldMap Map<String, String> params);



    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterUserBasicInfo/updateUserMatchingState")
    Observable<BaseResponse> updateUserMatchState(@FieldMap Map<String, String> params);

    /**
     * Unlike the other update calls, this one returns a UserEntity payload.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/ucenterUserDetailedInfo/updateUserDetailedInfo")
    Observable<BaseResponse<UserEntity>> updateUserDetailedInfo(@FieldMap Map<String, String> params);

    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/power/userlogin/dypnsLogin")
    Observable<BaseResponse<UserEntity>> dypnsLogin(@FieldMap Map<String, String> params);

    /**
     * Paged query returning a PageResponse of AppointmentResponse items.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/appointment/userQueryAppointment")
    Observable<BaseResponse<PageResponse<AppointmentResponse>>> queryAppointment(@FieldMap Map<String, String> params);


    /**
     * Returns only the BaseResponse wrapper with no typed payload.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/pullStrings/createPullStringsForUser")
    Observable<BaseResponse> createPullStringsForUser(@FieldMap Map<String, String> params);


    /**
     * Paged search returning EducationalAgencyInfo items.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/app/searchuser/queryUserAllInfo")
    Observable<BaseResponse<PageResponse<EducationalAgencyInfo>>> queryUserAllInfo(@FieldMap Map<String, String> params);

    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/userAlbum/delUserAlbum")

    Observable<BaseResponse> delUserAlbum(@FieldMap Map<String, String> params);

    /**
     * Paged album listing of PhotoResponse items.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/userAlbum/queryUserAlbum")
    Observable<BaseResponse<PageResponse<PhotoResponse>>> queryUserAlbum(@FieldMap Map<String, String> params);

    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("api/ucenter/userAlbum/addUserAlbum")
    Observable<BaseResponse> addUserAlbum(@FieldMap Map<String, String> params);

    /**
     * Takes Map<String, Object>, unlike the others; Retrofit converts each value to a string
     * before form encoding.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("wechat/pay/unifiedOrderApp")
    Observable<BaseResponse<PayOrderResponse>> unifiedWechatOrderApp(@FieldMap Map<String, Object> params);

    /**
     * Second payment order call; its payload comes back as a plain String.
     */
    @Headers({"base_url:/fz"})
    @FormUrlEncoded
    @POST("ali/pay/unifiedOrderAPP")
    Observable<BaseResponse<String>> unifiedAliPayOrderApp(@FieldMap Map<String, String> params);

    /**
     * Same header, encoding and method as the rest; only the annotation order differs, which
     * Retrofit ignores.
     */
    @FormUrlEncoded
    @Headers({"base_url:/fz"})
    @POST("api/ucenter/userMatchingSet/setingUserMatchingSet")
    Observable<BaseResponse<String>> setingUserMatchingSet(@FieldMap Map<String, String> params);

}
