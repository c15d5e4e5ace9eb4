/*
 * Declares the Retrofit service for the backend's POST endpoints, one method per path, with each
 * path used once. Every method sends its map as the request body, encoded by whichever converter
 * the Retrofit instance is built with. Each returns an RxJava Observable of the shared
 * PostResponse type. Paths have no leading slash, so Retrofit resolves them under the base URL's
 * path: with a base ending in "api/", login posts to "api/login". Each Observable is cold, so
 * every subscription makes a new HTTP call and nothing is sent before one.
 */
package app.network;

import com.app.vedanta.models.PostResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Body;

/**
 * Retrofit builds the implementation of this interface from these annotations.
 */
public interface PostApi {

    /**
     * Nothing here checks the map's keys or values, so a wrong or missing field is found only from
     * the server's reply.
     */
    @POST("getcmsdata")
    Observable<PostResponse> fetchCmsData(@Body Map<String, Object> map);

    @POST("getalltimelineyears")
    Observable<PostResponse> fetchPostsV2(@Body Map<String, Object> map);

    @POST("grantaccessrequest")
    Observable<PostResponse> fetchPostEntities(@Body Map<String, Object> map);

    @POST("getlikeforpost")
    Observable<PostResponse> fetchLikeForPost(@Body Map<String, Object> map);

    @POST("deletegroup")
    Observable<PostResponse> deleteGroup(@Body Map<String, Object> map);

    /**
     * Whether the HTTP call blocks the subscribing thread depends on how the RxJava call adapter
     * was created, so callers choose the thread with subscribeOn.
     */
    @POST("resetpassword")
    Observable<PostResponse> setPassword(@Body Map<String, Object> map);

    /**
     * The Observable emits a single PostResponse and then completes, since a Retrofit call has one
     * response.
     */
    @POST("addpost")
    Observable<PostResponse> createPost(@Body Map<String, Object> map);

    @POST("editcomment")
    Observable<PostResponse> update(@Body Map<String, Object> map);

    @POST("deletenotificationtoken")
    Observable<PostResponse> deleteNotificationToken(@Body Map<String, Object> map);

    @POST("forgotpassword")
    Observable<PostResponse> forgotPassword(@Body Map<String, Object> map);

    @POST("analyticsdatav2")
    Observable<PostResponse> fetchBookmarks(@Body Map<String, Object> map);

    @POST("updatepassword")
    Observable<PostResponse> changePassword(@Body Map<String, Object> map);

    @POST("getusernotification")
    Observable<PostResponse> fetchUserNotification(@Body Map<String, Object> map);

    @POST("updateuser")
    Observable<PostResponse> fetchUser(@Body Map<String, Object> map);

    /**
     * Disposing the subscription cancels the underlying HTTP call.
     */
    @POST("getalluserforsearch")
    Observable<PostResponse> fetchAllUserForSearch(@Body Map<String, Object> map);

    @POST("addcomment")
    Observable<PostResponse> submit(@Body Map<String, Object> map);

    @POST("addquestionforuser")
    Observable<PostResponse> saveSecurityAnswer(@Body Map<String, Object> map);

    @POST("postsfromhashtag")
    Observable<PostResponse> fetchPostsFromHashtag(@Body Map<String, Object> map);

    @POST("getmyactivityforsearch")
    Observable<PostResponse> fetchAllPostForSecondSearch(@Body Map<String, Object> map);

    @POST("searchhashtag")
    Observable<PostResponse> sendReply(@Body Map<String, Object> map);

    @POST("versioncheck")
    Observable<PostResponse> checkVersion(@Body Map<String, Object> map);

    @POST("deletecomment")
    Observable<PostResponse> delete(@Body Map<String, Object> map);

    @POST("getallpostforadminforsearch")
    Observable<PostResponse> fetchAllPostForAdminForSearch(@Body Map<String, Object> map);

    @POST("deletepost")
    Observable<PostResponse> deletePostById(@Body Map<String, Object> map);

    @POST("getallpostforadmin")
    Observable<PostResponse> fetchAllPostForAdmin(@Body Map<String, Object> map);

    @POST("getmedialibrary")
    Observable<PostResponse> fetchPosts(@Body Map<String, Object> map);

    @POST("editpost")
    Observable<PostResponse> editPost(@Body Map<String, Object> map);

    @POST("getallpostforsearch")
    Observable<PostResponse> fetchAllPostForSearch(@Body Map<String, Object> map);

    @POST("changeusernotification")
    Observable<PostResponse> markNotificationsRead(@Body Map<String, Object> map);

    @POST("creategroupforpost")
    Observable<PostResponse> fetchBookmarkedPosts(@Body Map<String, Object> map);

    @POST("getallpostmasterforsearch")
    Observable<PostResponse> fetchAllPostMasterForSearch(@Body Map<String, Object> map);

    /**
     * A retry resubscribes and sends the same body again, so the server receives the request once
     * per attempt.
     */
    @POST("likeanddislike")
    Observable<PostResponse> likePost(@Body Map<String, Object> map);

    @POST("getmasterdata")
    Observable<PostResponse> fetchMasterData(@Body Map<String, Object> map);

    @POST("editgroup")
    Observable<PostResponse> updateGroup(@Body Map<String, Object> map);

    @POST("getallpost")
    Observable<PostResponse> fetchAllPost(@Body Map<String, Object> map);

    @POST("getuserbyid")
    Observable<PostResponse> getUserById(@Body Map<String, Object> map);

    @POST("sendconfirmlink")
    Observable<PostResponse> resendVerificationEmail(@Body Map<String, Object> map);

    /**
     * PostResponse is shared by every endpoint, so which of its fields are set depends on the path
     * called.
     */
    @POST("getusernotificationcount")
    Observable<PostResponse> fetchUserNotificationCount(@Body Map<String, Object> map);

    @POST("addfeedbacktoauthor")
    Observable<PostResponse> sendPostFeedback(@Body Map<String, Object> map);

    @POST("getgrouplistofuser")
    Observable<PostResponse> fetchUserTimeline(@Body Map<String, Object> map);

    @POST("getmyactivity")
    Observable<PostResponse> fetchMyActivity(@Body Map<String, Object> map);

    @POST("sendmail")
    Observable<PostResponse> fetchProfileUpdates(@Body Map<String, Object> map);

    @POST("addview")
    Observable<PostResponse> fetchFollowedPosts(@Body Map<String, Object> map);

    /**
     * A reply with a non-2xx status reaches subscribers through onError as an HttpException rather
     * than as a PostResponse.
     */
    @POST("login")
    Observable<PostResponse> login(@Body Map<String, Object> map);

    @POST("addnotificationtoken")
    Observable<PostResponse> addNotificationToken(@Body Map<String, Object> map);

    @POST("getpostbyid")
    Observable<PostResponse> fetchPopularPosts(@Body Map<String, Object> map);

    @POST("adduser")
    Observable<PostResponse> addUser(@Body Map<String, Object> map);

    @POST("getallpostmaster")
    Observable<PostResponse> fetchAllPostMaster(@Body Map<String, Object> map);

    /**
     * The authorizer service's call (base URL .../prod_authorizer-v2/).
     */
    @POST("authorize")
    Observable<PostResponse> authorize(@Body Map<String, Object> map);
}
