/*
 * Declares the Retrofit description of the door-lock backend's HTTP API, one method per remote
 * call. Each method fixes the HTTP verb and a path under /openhome. The token argument is sent as
 * the Authorization header, and the remaining values go either as query parameters or as a request
 * body converted by the Retrofit instance's converter. Results come back as RxJava 2 Observable or
 * Single, so a Retrofit instance with an RxJava 2 call adapter must produce the implementation.
 * Most GET calls also take a createDate and hashData pair that callers prepare before the call. A
 * few paths are declared twice, differing only in return wrapper or body type.
 */
package app.errors;

import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.CheckPwdResponse;
import com.lansabex.hms.iotdoorlock.network.models.ConfirmInvitationRequest;
import com.lansabex.hms.iotdoorlock.network.models.ConfirmRecommendationRequest;
import com.lansabex.hms.iotdoorlock.network.models.DeleteDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.DeleteSDKRequest;
import com.lansabex.hms.iotdoorlock.network.models.DeleteSharedUserRequest;
import com.lansabex.hms.iotdoorlock.network.models.DeviceModelResponse;
import com.lansabex.hms.iotdoorlock.network.models.DoorControlRequest;
import com.lansabex.hms.iotdoorlock.network.models.DownloadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.FindUserIdResponse;
import com.lansabex.hms.iotdoorlock.network.models.FirmwareUpdateRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GenerateTempkeyResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDeviceInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetInOutHistoryResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetNoticesListResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetPrivacyCodeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRecommendationResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRelatedMemberListResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTempKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTermsResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetUserInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.InquiryResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteRequest;
import com.lansabex.hms.iotdoorlock.network.models.InviteResponse;
import com.lansabex.hms.iotdoorlock.network.models.IssueTemporaryKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.IssueTemporaryKeyResponse;
import com.lansabex.hms.iotdoorlock.network.models.ManageInvitationRequest;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.RegisterFingerPrintRequest;
import com.lansabex.hms.iotdoorlock.network.models.ReqMappingUploadUrlRequest;
import com.lansabex.hms.iotdoorlock.network.models.ReqUploadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.ResetPasswordRequest;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSMSResponse;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms2;
import com.lansabex.hms.iotdoorlock.network.models.SetModeRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignOutRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingRequestInt;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateMasterKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateOrDeleteFGPKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateOrDeleteRFCardKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateOrDeleteTempKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateSharedUserRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateUserNameRequest;
import com.lansabex.hms.iotdoorlock.network.models.UwbBlePairingResponse;
import com.lansabex.hms.iotdoorlock.network.models.ValidateHomePasscodeRequest;
import com.lansabex.hms.iotdoorlock.network.models.ValidateHomePasscodeResponse;
import com.lansabex.hms.iotdoorlock.network.models.ValidateInvitationCodeResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.ChangePasswordVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.ChangePhoneNumberVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.CheckPasswordVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.DelAccountReqVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetAppVerResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetInformationResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetNotiSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.NoticeSettingVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.CheckScreenLockVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.GeneralPasscodeResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.UpdateScreenLockVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.SettingsResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ChangePwdLaterVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockInstanceUidRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.IxvaFenListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.OTAModeVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ParallelRejectVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PrivacyCodeVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.TermsAgreementReqVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.UWBAgreeVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.UWBBlepairingVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.UWBModeVO;
import com.lansabex.hms.iotdoorlock.network.models.help.CreateInquiryRequest;
import com.lansabex.hms.iotdoorlock.network.models.help.CustomerCenterInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqListResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.HelpCategoryResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.InquiryListResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.UpdateInquiryRequest;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.LinkedServicesResponse;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.UpdateConnectVORequest;
import com.lansabex.hms.iotdoorlock.network.models.manual.GetManualResponse;
import com.lansabex.hms.iotdoorlock.network.models.notification.NotificationHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.DELETE;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Retrofit.create builds the implementation. Each invocation builds a new request, and with the
 * RxJava 2 adapter the HTTP call runs once per subscription, so subscribing twice to one returned
 * stream sends the request twice. Every path starts with "/", so it resolves against the host of
 * the base URL and replaces any path the base URL carries.
 */
public interface DoorLockApi {
    /**
     * Same path and query parameters as requestUploadUrl below; only the wrapper differs, which
     * lets Observable chains use it without conversion. A null query argument makes Retrofit leave
     * that parameter out of the URL.
     */
    @GET("/openhome/v20/usermgmt/requploadurl")
    Observable<ReqUploadUrlResponse> requestUploadUrlCall(
            @Header("Authorization") String token,
            @Query("createDate") String createDate,
            @Query("hashData") String hashData
    );

    /**
     * Single twin of requestUploadUrlCall, emitting one ReqUploadUrlResponse or an error. If one
     * of the two paths is edited and the other is not, the two callers will hit different
     * endpoints.
     */
    @GET("/openhome/v20/usermgmt/requploadurl")
    Single<ReqUploadUrlResponse> requestUploadUrl(
            @Header("Authorization") String token,
            @Query("createDate") String createDate,
            @Query("hashData") String hashData
    );



    /**
     * PUT whose UpdateConnectVORequest body carries the new values. The matching read is
     * getLinkedServiceValues, which uses the aispkrsetvalues path rather than aispkrsetting.
     */
    @PUT("/openhome/v20/doorlockctrl/aispkrsetting")
    Observable<GeneralResponse> updateLinkedServiceSetting(
            @Header("Authorization") String token,
            @Body UpdateConnectVORequest vo
    );

    @GET("/openhome/v20/usermgmt/chkauthnum")
    Observable<GeneralResponse> checkAuthNumber(
            @Header("Authorization") String token,
            @Query("mobileNum") String mobileNumber,
            @Query("authNumber") String authNumber,
            @Query("countryCd") String countryCode,
            @Query("createDate") String createTimeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Shares the sendauthsms path with sendAuthSmsV2. This variant posts a SendAuthSms body and
     * reads the result only as a GeneralResponse.
     */
    @POST("/openhome/v20/usermgmt/sendauthsms")
    Observable<GeneralResponse> sendAuthSms(
            @Header("Authorization") String token,
            @Body SendAuthSms vo
    );

    /**
     * Same POST target as sendAuthSms, but with a SendAuthSms2 body and a SendAuthSMSResponse
     * result. Callers that need fields beyond GeneralResponse must use this variant.
     */
    @POST("/openhome/v20/usermgmt/sendauthsms")
    Observable<SendAuthSMSResponse> sendAuthSmsV2(
            @Header("Authorization") String token,
            @Body SendAuthSms2 vo
    );

    /**
     * Posts the SignUpRequest body as an Observable. A null token leaves out the Authorization
     * header rather than sending an empty one.
     */
    @POST("/openhome/v20/usermgmt/signup")
    Observable<GeneralResponse> signUp(
            @Header("Authorization") String token,
            @Body SignUpRequest vo
    );

    /**
     * The only call under the v10 prefix instead of v20, and it uses PUT with a body. The declared
     * response type is SignInResponse rather than GeneralResponse.
     */
    @PUT("/openhome/v10/user/login")
    Single<SignInResponse> signIn(
            @Header("Authorization") String token,
            @Body SignInRequest vo
    );

    /**
     * PUT with a SignOutRequest body, returned as a Single so exactly one result or one error
     * reaches the subscriber.
     */
    @PUT("/openhome/v20/usermgmt/signout")
    Single<GeneralResponse> signOut(
            @Header("Authorization") String token,
            @Body SignOutRequest vo
    );

    /**
     * Declares countryCd before authNumber, the reverse of checkAuthNumber. Both still build the
     * same set of named query parameters, because Retrofit keys them by annotation.
     */
    @GET("/openhome/v20/usermgmt/findusrid")
    Observable<FindUserIdResponse> findUserId(
            @Header("Authorization") String token,
            @Query("mobileNum") String mobileNumber,
            @Query("countryCd") String countryCode,
            @Query("authNumber") String authNumber,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataENcoded
    );

    /**
     * The Java argument macId is sent under the wire name deviceId. The same renaming recurs
     * across the doorlockctrl GET calls below.
     */
    @GET("/openhome/v20/doorlockctrl/shareduserlist")
    Single<GetSharedUserListResponse> getSharedUserList(
            @Header("Authorization") String token,
            @Query("deviceId") String macId,
            @Query("memberId") String memberId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Paging values are plain strings written into the URL as given, so callers format the numbers
     * themselves. For example, pageNum "1" and pageSize "20" produce pageNum=1&pageSize=20 after
     * memberId and locale.
     */
    @GET("/openhome/v20/support/notices")
    Single<GetNoticesListResponse> getNotices(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("locale") String languageCode,
            @Query("pageNum") String pageNumber,
            @Query("pageSize") String pageSize,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    @PUT("/openhome/v20/support/notices/{newsId}")
    Single<GeneralResponse> updateNotice(
            @Header("Authorization") String token,
            @Path("newsId") String newsId,
            @Query("memberId") String memberId
    );

    /**
     * PUT carrying the new nickname inside an UpdateUserNameRequest body. The result is read as a
     * generic GeneralResponse.
     */
    @PUT("/openhome/v20/usermgmt/changeusrnicknm")
    Single<GeneralResponse> changeUserNickname(
            @Header("Authorization") String token,
            @Body UpdateUserNameRequest vo
    );

    /**
     * A check sent as POST with a CheckScreenLockVO body. Its result is a GeneralPasscodeResponse,
     * unlike the GeneralResponse of updateScreenLock on the scrlock path.
     */
    @POST("/openhome/v20/usermgmt/chkscrlock")
    Single<GeneralPasscodeResponse> checkScreenLock(
            @Header("Authorization") String token,
            @Body CheckScreenLockVO vo
    );

    /**
     * Write counterpart of checkScreenLock, sending UpdateScreenLockVO on a separate path with
     * PUT.
     */
    @PUT("/openhome/v20/usermgmt/scrlock")
    Single<GeneralResponse> updateScreenLock(
            @Header("Authorization") String token,
            @Body UpdateScreenLockVO vo
    );

    /**
     * Observable PUT for shared-user details. manageSharedUser uses a different path and body type
     * (DeleteSharedUserRequest) and returns a Single.
     */
    @PUT("/openhome/v20/usermgmt/changesharedusrinfo")
    Observable<GeneralResponse> updateSharedUser(
            @Header("Authorization") String token,
            @Body UpdateSharedUserRequest vo
    );

    /**
     * Removal goes through PUT with a DeleteDoorLockRequest body, not through an HTTP DELETE. Any
     * identifiers therefore travel in the body, not in the URL.
     */
    @PUT("/openhome/v20/doorlockctrl/deldoorlock")
    Observable<GeneralResponse> deleteDoorLock(
            @Header("Authorization") String token,
            @Body DeleteDoorLockRequest vo
    );

    /**
     * Account deletion is likewise a PUT with a body (DelAccountReqVO), returned as a Single.
     */
    @PUT("/openhome/v20/usermgmt/deleteaccount")
    Single<GeneralResponse> deleteAccount(
            @Header("Authorization") String token,
            @Body DelAccountReqVO vo
    );

    /**
     * Creates an entry in the inquiries collection. getInquiries, getInquiry, updateInquiry and
     * deleteInquiry address the same collection path, the last three by a querySeq path segment.
     */
    @POST("/openhome/v20/support/inquiries")
    Single<GeneralResponse> createInquiry(
            @Header("Authorization") String token,
            @Body CreateInquiryRequest vo
    );

    /**
     * Separate from resetPassword and changePasswordLater, which use their own paths and body
     * types. Each of the three returns GeneralResponse.
     */
    @PUT("/openhome/v20/usermgmt/changepassword")
    Single<GeneralResponse> changePassword(
            @Header("Authorization") String token,
            @Body ChangePasswordVO vo
    );

    /**
     * Takes only the token and loginId. Unlike most GET calls here, it sends no createDate or
     * hashData.
     */
    @GET("/openhome/v20/usermgmt/dupcheckloginid")
    Observable<GeneralResponse> checkLoginIdDuplicate(
            @Header("Authorization") String token,
            @Query("loginId") String loginId
    );

    /**
     * PUT with a ChangePhoneNumberVO body, returned as an Observable.
     */
    @PUT("/openhome/v20/usermgmt/changemobileinfo")
    Observable<GeneralResponse> changePhoneNumber(
            @Header("Authorization") String token,
            @Body ChangePhoneNumberVO vo
    );

    /**
     * Observable PUT with a ManageInvitationRequest body. It is distinct from confirmInvitation,
     * which POSTs to the usermgmt group.
     */
    @PUT("/openhome/v20/doorlockctrl/manageinvitation")
    Observable<GeneralResponse> manageInvitation(
            @Header("Authorization") String token,
            @Body ManageInvitationRequest vo
    );

    /**
     * Write counterpart of getNotiSetting, sending a NoticeSettingVO body to the appsetting group.
     */
    @PUT("/openhome/v20/appsetting/updatenotisetting")
    Single<GeneralResponse> updateNotiSetting(
            @Header("Authorization") String token,
            @Body NoticeSettingVO vo
    );

    /**
     * The only call under the admin group. It POSTs a ParallelRejectVO body and returns a
     * GeneralResponse Single.
     */
    @POST("/openhome/v20/admin/parallelrejecthistory")
    Single<GeneralResponse> addParallelRejectHistory(
            @Header("Authorization") String token,
            @Body ParallelRejectVO vo
    );

    /**
     * Reads the recommendation for memberId. confirmRecommendation below sends the acknowledgement
     * on a separate PUT path.
     */
    @GET("/openhome/v20/common/getrecommendation")
    Single<GetRecommendationResponse> getRecommendation(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Reads user info keyed by memberId, together with the usual createDate and hashData pair.
     */
    @GET("/openhome/v20/usermgmt/getusrinfo")
    Single<GetUserInfoResponse> getUserInfo(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * PUT with a ReqMappingUploadUrlRequest body. The response is only a GeneralResponse, unlike
     * the ReqUploadUrlResponse of the requploadurl GET calls.
     */
    @PUT("/openhome/v20/usermgmt/reqmappinguploadurl")
    Single<GeneralResponse> requestMappingUploadUrl(
            @Header("Authorization") String token,
            @Body ReqMappingUploadUrlRequest vo
    );

    /**
     * The reqUrl value is percent-encoded by Retrofit as one query value. A full URL containing
     * '?' or '&' therefore stays a single parameter instead of splitting the outer query.
     */
    @GET("/openhome/v20/usermgmt/reqdownloadurl")
    Single<DownloadUrlResponse> requestDownloadUrl(
            @Header("Authorization") String token,
            @Query("reqUrl") String url,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * PUT with a ConfirmRecommendationRequest body. It pairs with the getRecommendation read
     * above.
     */
    @PUT("/openhome/v20/common/confirmrecommendation")
    Single<GeneralResponse> confirmRecommendation(
            @Header("Authorization") String token,
            @Body ConfirmRecommendationRequest vo
    );

    /**
     * The widest settings query, with eight arguments. favoriteYn is a free string passed through
     * unchanged, and any null argument is left out of the URL.
     */
    @GET("/openhome/v20/appsetting/settings")
    Single<SettingsResponse> getSettings(
            @Header("Authorization") String token,
            @Query("osTypeCd") String osTypeCode,
            @Query("memberId") String memberId,
            @Query("favoriteYn") String favoriteYn,
            @Query("locale") String locale,
            @Query("siteCd") String siteCode,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Sends createDate but no hashData, unlike most GET calls here. reqType is passed through as a
     * plain string.
     */
    @GET("/openhome/v20/appsetting/getsvrurl")
    Single<GetInformationResponse> getServerUrl(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("reqType") String reqType,
            @Query("createDate") String createDate
    );

    /**
     * Sends neither createDate nor hashData; only memberId and deviceId accompany the token.
     */
    @GET("/openhome/v20/appsetting/getnotisetting")
    Single<GetNotiSettingResponse> getNotiSetting(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("deviceId") String deviceId
    );

    /**
     * The Java argument siteCode goes out under the wire name comGrpCd, not siteCd as in the other
     * calls.
     */
    @GET("/openhome/v20/usermgmt/getprivacycd")
    Single<GetPrivacyCodeResponse> getPrivacyCode(
            @Header("Authorization") String token,
            @Query("comGrpCd") String siteCode,
            @Query("createDate") String createDate,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * POST with a PrivacyCodeVO body. It follows the same usermgmt grouping as getPrivacyCode.
     */
    @POST("/openhome/v20/usermgmt/insertprivacy")
    Single<GeneralResponse> insertPrivacyCode(
            @Header("Authorization") String token,
            @Body PrivacyCodeVO vo
    );

    /**
     * Reads app version data for osTypeCd, with the createDate and hashData pair.
     */
    @GET("/openhome/v20/appsetting/getappver")
    Single<GetAppVerResponse> getAppVersion(
            @Header("Authorization") String token,
            @Query("osTypeCd") String osTypeCode,
            @Query("createDate") String createDate,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Reads terms for a site and locale. getTermsHistory parses into the same GetTermsResponse
     * type, so a change to that class affects both calls.
     */
    @GET("/openhome/v20/usermgmt/getterms")
    Single<GetTermsResponse> getTerms(
            @Header("Authorization") String token,
            @Query("siteCd") String siteCode,
            @Query("locale") String language,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Adds termsCd and termsVer to the terms query. Its result is parsed as GetTermsResponse,
     * exactly like getTerms.
     */
    @GET("/openhome/v20/usermgmt/termshistory")
    Single<GetTermsResponse> getTermsHistory(
            @Header("Authorization") String token,
            @Query("siteCd") String siteCode,
            @Query("termsCd") String termCode,
            @Query("termsVer") String termVersion,
            @Query("locale") String locale,
            @Query("createDate") String createDate,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * POST with a TermsAgreementReqVO body, sent to the updatetermsagreement path.
     */
    @POST("/openhome/v20/usermgmt/updatetermsagreement")
    Single<GeneralResponse> updateTermsAgreement(
            @Header("Authorization") String token,
            @Body TermsAgreementReqVO vo
    );

    /**
     * PUT with a ChangePwdLaterVO body, distinct from changePassword's ChangePasswordVO.
     */
    @PUT("/openhome/v20/usermgmt/changepwdlater")
    Single<GeneralResponse> changePasswordLater(
            @Header("Authorization") String token,
            @Body ChangePwdLaterVO vo
    );

    /**
     * Lists door locks for memberId. The favoriteYn and locale values are sent as given.
     */
    @GET("/openhome/v20/doorlockctrl/membersdoorlocklist")
    Single<GetDoorLockListResponse> getMembersDoorLockList(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("favoriteYn") String favoriteYn,
            @Query("locale") String locale,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Reads the menu tree for memberId, with the createDate and hashData pair.
     */
    @GET("/openhome/v20/common/menutree")
    Single<GetMenuTreeResponse> getMenuTree(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * FAQ page query. Paging and category values are strings formatted by the caller, as in
     * getNotices.
     */
    @GET("/openhome/v20/support/faqs")
    Single<FaqListResponse> getFaqs(
            @Header("Authorization") String token,
            @Query("locale") String language,
            @Query("siteCd") String siteCode,
            @Query("ctgrCd") String categoryCode,
            @Query("pageNum") String pageNumber,
            @Query("pageSize") String pageSize,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Category lookup with only locale and siteCd. It sends no createDate or hashData.
     */
    @GET("/openhome/v20/support/faqcategory")
    Single<HelpCategoryResponse> getFaqCategories(
            @Header("Authorization") String token,
            @Query("locale") String language,
            @Query("siteCd") String siteCode
    );

    /**
     * PUT with a ResetPasswordRequest body. It is separate from changePassword and
     * changePasswordLater.
     */
    @PUT("/openhome/v20/usermgmt/resetpasswd")
    Single<GeneralResponse> resetPassword(
            @Header("Authorization") String token,
            @Body ResetPasswordRequest vo
    );

    /**
     * POST whose ValidateHomePasscodeRequest body carries the values to check. The result is read
     * as ValidateHomePasscodeResponse inside an Observable.
     */
    @POST("/openhome/v20/doorlockctrl/masterpin")
    Observable<ValidateHomePasscodeResponse> verifyMasterPin(
            @Header("Authorization") String token,
            @Body ValidateHomePasscodeRequest vo
    );

    /**
     * Observable POST with a RegisterDoorLockRequest body. deleteDoorLock above is its removal
     * counterpart.
     */
    @POST("/openhome/v20/doorlockctrl/registerdoorlock")
    Observable<GeneralResponse> registerDoorLock(
            @Header("Authorization") String token,
            @Body RegisterDoorLockRequest vo
    );

    /**
     * Reads related members for memberId, with the createDate and hashData pair.
     */
    @GET("/openhome/v20/doorlockctrl/relatedmemberlist")
    Single<GetRelatedMemberListResponse> getRelatedMemberList(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Manual lookup keyed by siteCd, memberId and locale.
     */
    @GET("/openhome/v20/support/manual")
    Single<GetManualResponse> getManual(
            @Header("Authorization") String token,
            @Query("siteCd") String siteCode,
            @Query("memberId") String memberId,
            @Query("locale") String language,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Declares memberId before deviceId, while getDoorLockStatus declares the reverse. The query
     * carries both names either way.
     */
    @GET("/openhome/v20/doorlockctrl/deviceinfo")
    Single<GetDeviceInfoResponse> getDeviceInfo(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("deviceId") String macId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * The response wrapper here differs from the other `support` GET calls, which return Single.
     */
    @GET("/openhome/v20/support/model")
    Observable<DeviceModelResponse> getDeviceModel(
            @Header("Authorization") String token,
            @Query("siteCd") String siteCode,
            @Query("memberId") String memberId,
            @Query("locale") String locale,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Reads the status for the lock whose macId is sent as deviceId.
     */
    @GET("/openhome/v20/doorlockctrl/doorlockstatus")
    Single<GetDoorLockStatusResponse> getDoorLockStatus(
            @Header("Authorization") String token,
            @Query("deviceId") String macId,
            @Query("memberId") String memberId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Read side of updateLinkedServiceSetting, on the aispkrsetvalues path.
     */
    @GET("/openhome/v20/doorlockctrl/aispkrsetvalues")
    Single<LinkedServicesResponse> getLinkedServiceValues(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("deviceId") String macId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * History for one lock (deviceId) and one member, localized by locale.
     */
    @GET("/openhome/v20/doorlockctrl/inouthistory")
    Single<GetInOutHistoryResponse> getInOutHistory(
            @Header("Authorization") String token,
            @Query("deviceId") String macId,
            @Query("memberId") String memberId,
            @Query("locale") String locale,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Takes no deviceId, unlike getInOutHistory. The query covers memberId and locale only.
     */
    @GET("/openhome/v20/doorlockctrl/notihistory")
    Single<NotificationHistoryResponse> getNotificationHistory(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("locale") String locale,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * pinTypes is a single String, so several types must be joined into one value by the caller.
     * Retrofit will not repeat the parameter for it.
     */
    @GET("/openhome/v20/doorlockctrl/getdoorkeys")
    Single<GetDoorLockKeysResponse> getDoorKeys(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("deviceId") String macId,
            @Query("pinTypes") String pinTypes,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Returns GetTempKeysResponse, the same model family used for temporary keys, for the given
     * member and lock.
     */
    @GET("/openhome/v20/doorlockctrl/getinvitekeys")
    Single<GetTempKeysResponse> getInviteKeys(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("deviceId") String macId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * A GET keyed only by deviceId, with no memberId. The result type is GenerateTempkeyResponse.
     */
    @GET("/openhome/v20/doorlockctrl/autogeneratenumkey")
    Single<GenerateTempkeyResponse> generateAutoNumKey(
            @Header("Authorization") String token,
            @Query("deviceId") String macId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * POST with an IssueTemporaryKeyRequest body, returning IssueTemporaryKeyResponse. Later edits
     * go through updateTempKey.
     */
    @POST("/openhome/v20/doorlockctrl/addtempkey")
    Single<IssueTemporaryKeyResponse> addTempKey(
            @Header("Authorization") String token,
            @Body IssueTemporaryKeyRequest vo
    );

    /**
     * Uses a single UpdateOrDeleteTempKeyRequest body type for both the update and the delete
     * case, on one PUT path.
     */
    @PUT("/openhome/v20/doorlockctrl/updatetempkey")
    Single<GeneralResponse> updateTempKey(
            @Header("Authorization") String token,
            @Body UpdateOrDeleteTempKeyRequest vo
    );

    /**
     * First of the calls under the uwb group. Deletion is sent as a PUT with a DeleteSDKRequest
     * body.
     */
    @PUT("/openhome/v20/uwb/deleteuwbkey")
    Single<GeneralResponse> deleteUwbKey(
            @Header("Authorization") String token,
            @Body DeleteSDKRequest vo
    );

    /**
     * POST with a UWBAgreeVO body, returning a GeneralResponse.
     */
    @POST("/openhome/v20/uwb/uwbagree")
    Single<GeneralResponse> agreeUwb(
            @Header("Authorization") String token,
            @Body UWBAgreeVO vo
    );

    /**
     * GET in the uwb group keyed by memberId and deviceId. It returns UWBConnectResponse.
     */
    @GET("/openhome/v20/uwb/uwbconnect")
    Single<UWBConnectResponse> connectUwb(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("deviceId") String macId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * PUT with a DoorlockInstanceUidRequest body, sent to the uwb setinstanceuid path.
     */
    @PUT("/openhome/v20/uwb/setinstanceuid")
    Single<GeneralResponse> setInstanceUid(
            @Header("Authorization") String token,
            @Body DoorlockInstanceUidRequest vo
    );

    /**
     * POST with a UWBBlepairingVO body. Its result is parsed as UwbBlePairingResponse.
     */
    @POST("/openhome/v20/uwb/blepairing")
    Single<UwbBlePairingResponse> pairUwbBle(
            @Header("Authorization") String token,
            @Body UWBBlepairingVO vo
    );

    /**
     * POST with a UWBModeVO body. The mode value travels in the body, not in the URL.
     */
    @POST("/openhome/v20/uwb/uwbmode")
    Single<GeneralResponse> setUwbMode(
            @Header("Authorization") String token,
            @Body UWBModeVO vo
    );

    /**
     * Lives under the uwb path even though its body type comes from the doorlock model package.
     */
    @POST("/openhome/v20/uwb/otamode")
    Single<GeneralResponse> setOtaMode(
            @Header("Authorization") String token,
            @Body OTAModeVO vo
    );

    /**
     * A single UpdateOrDeleteRFCardKeyRequest body type serves both the update and the delete
     * case.
     */
    @PUT("/openhome/v20/doorlockctrl/updaterfcardkey")
    Single<GeneralResponse> updateRfCardKey(
            @Header("Authorization") String token,
            @Body UpdateOrDeleteRFCardKeyRequest vo
    );

    /**
     * The wire path is updatehomekey, while the Java method is updateMasterKey; the wire name is
     * what the server sees.
     */
    @PUT("/openhome/v20/doorlockctrl/updatehomekey")
    Observable<GeneralResponse> updateMasterKey(
            @Header("Authorization") String token,
            @Body UpdateMasterKeyRequest vo
    );

    /**
     * Shares the setting path with updateDoorLockSettingInt. The body class alone decides the
     * serialized shape, so callers pick the variant that matches their values.
     */
    @PUT("/openhome/v20/doorlockctrl/setting")
    Observable<UpdateDoorLockSettingResponse> updateDoorLockSetting(
            @Header("Authorization") String token,
            @Body UpdateDoorLockSettingRequest vo
    );

    /**
     * Same PUT path and response type as updateDoorLockSetting, but it sends
     * UpdateDoorLockSettingRequestInt.
     */
    @PUT("/openhome/v20/doorlockctrl/setting")
    Observable<UpdateDoorLockSettingResponse> updateDoorLockSettingInt(
            @Header("Authorization") String token,
            @Body UpdateDoorLockSettingRequestInt vo
    );

    /**
     * POST under usermgmt with a ConfirmInvitationRequest body, distinct from manageInvitation's
     * doorlockctrl path.
     */
    @POST("/openhome/v20/usermgmt/cnfminvitation")
    Observable<GeneralResponse> confirmInvitation(
            @Header("Authorization") String token,
            @Body ConfirmInvitationRequest vo
    );

    /**
     * POST with a RegisterFingerPrintRequest body. Later changes go through updateFingerprintKey.
     */
    @POST("/openhome/v20/doorlockctrl/addfgpkey")
    Observable<GeneralResponse> addFingerprintKey(
            @Header("Authorization") String token,
            @Body RegisterFingerPrintRequest vo
    );

    /**
     * PUT carrying an UpdateOrDeleteFGPKeyRequest body, which is used for both update and delete.
     */
    @PUT("/openhome/v20/doorlockctrl/updatefgpkey")
    Observable<GeneralResponse> updateFingerprintKey(
            @Header("Authorization") String token,
            @Body UpdateOrDeleteFGPKeyRequest vo
    );

    /**
     * Despite its name, this call sends a DeleteSharedUserRequest body. It returns a Single,
     * unlike updateSharedUser's Observable.
     */
    @PUT("/openhome/v20/doorlockctrl/manageshareduser")
    Single<GeneralResponse> manageSharedUser(
            @Header("Authorization") String token,
            @Body DeleteSharedUserRequest vo
    );

    /**
     * A check sent as POST. It returns CheckPwdResponse rather than GeneralResponse.
     */
    @POST("/openhome/v20/usermgmt/checkpwd")
    Single<CheckPwdResponse> checkPassword(
            @Header("Authorization") String token,
            @Body CheckPasswordVO vo
    );

    /**
     * Observable POST whose InviteResponse carries the result fields. validateInvitationCode
     * checks codes separately.
     */
    @POST("/openhome/v20/doorlockctrl/invite")
    Observable<InviteResponse> inviteUser(
            @Header("Authorization") String token,
            @Body InviteRequest vo
    );

    /**
     * Keyed by modelId rather than deviceId, with a stepCd value and the usual createDate and
     * hashData pair.
     */
    @GET("/openhome/v20/doorlockctrl/ixvafen")
    Single<IxvaFenListResponse> getIxvaFen(
            @Header("Authorization") String token,
            @Query("modelId") String modelId,
            @Query("locale") String language,
            @Query("stepCd") String stepCode,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Java names differ from the wire names here: userId is sent as inviteId, and macId as imei.
     */
    @GET("/openhome/v20/usermgmt/chkinvitationcd")
    Observable<ValidateInvitationCodeResponse> validateInvitationCode(
            @Header("Authorization") String token,
            @Query("authEncCode") String encryptedInvitationCode,
            @Query("memberId") String memberId,
            @Query("inviteId") String userId,
            @Query("imei") String macId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * PUT with a FirmwareUpdateRequest body, returned as an Observable.
     */
    @PUT("/openhome/v20/doorlockctrl/fwupdate")
    Observable<GeneralResponse> updateFirmware(
            @Header("Authorization") String token,
            @Body FirmwareUpdateRequest vo
    );

    /**
     * Uses the same Authorization header name as every other call, though the Java argument is
     * named authorization. The DoorControlRequest body carries the command.
     */
    @PUT("/openhome/v20/doorlockctrl/open")
    Observable<GeneralResponse> openDoor(
            @Header("Authorization") String authorization,
            @Body DoorControlRequest request
    );

    /**
     * PUT with a SetModeRequest body. The chosen mode travels in the body.
     */
    @PUT("/openhome/v20/doorlockctrl/setmode")
    Observable<GeneralResponse> setMode(
            @Header("Authorization") String authorization,
            @Body SetModeRequest request
    );

    /**
     * PUT with a ChangeDeviceInfoRequest body, returning GeneralResponse.
     */
    @PUT("/openhome/v20/doorlockctrl/changedeviceinfo")
    Observable<GeneralResponse> changeDeviceInfo(
            @Header("Authorization") String authorization,
            @Body ChangeDeviceInfoRequest request
    );

    /**
     * Lookup keyed by siteCd, memberId and locale, with the createDate and hashData pair.
     */
    @GET("/openhome/v20/support/customercenterinfo")
    Single<CustomerCenterInfoResponse> getCustomerCenterInfo(
            @Header("Authorization") String token,
            @Query("siteCd") String siteCode,
            @Query("memberId") String memberId,
            @Query("locale") String locale,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * List query for the inquiries collection, paged with caller-formatted string values as in
     * getNotices.
     */
    @GET("/openhome/v20/support/inquiries")
    Single<InquiryListResponse> getInquiries(
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("locale") String languageCode,
            @Query("pageNum") String pageNumber,
            @Query("pageSize") String pageSize,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * Retrofit converts the int queryId with String.valueOf into the {querySeq} segment; for
     * example, 42 yields inquiries/42. The position of the path argument before the header does
     * not matter to Retrofit.
     */
    @GET("/openhome/v20/support/inquiries/{querySeq}")
    Single<InquiryResponse> getInquiry(
            @Path("querySeq") int queryId,
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("locale") String languageCode,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

    /**
     * PUT to the same querySeq path as getInquiry, with an UpdateInquiryRequest body.
     */
    @PUT("/openhome/v20/support/inquiries/{querySeq}")
    Single<GeneralResponse> updateInquiry(
            @Path("querySeq") int queryId,
            @Header("Authorization") String token,
            @Body UpdateInquiryRequest vo
    );

    /**
     * HTTP DELETE with no body. memberId, createDate and hashData travel in the query string
     * beside the querySeq segment.
     */
    @DELETE("/openhome/v20/support/inquiries/{querySeq}")
    Single<GeneralResponse> deleteInquiry(
            @Path("querySeq") int queryId,
            @Header("Authorization") String token,
            @Query("memberId") String memberId,
            @Query("createDate") String timeEncoded,
            @Query("hashData") String hashDataEncoded
    );

}
