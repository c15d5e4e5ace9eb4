package app.network;

import com.app.vedanta.models.PostResponse;

import j.c.m_2;

import java.util.Map;

import o.i0.o_2;

/**
 * Each method sends the given map as the request body to the endpoint named by its annotation
 * string. Keys and value types are not checked here, and every endpoint answers with PostResponse,
 * so a caller must know which keys each endpoint expects and which fields it fills.
 */
public interface PostApi {

    /**
     * Changing an annotation string changes which endpoint is called.
     */
    @o_2("getcmsdata")
    m_2<PostResponse> fetchCmsData(@o.i0.a Map<String, Object> map);

    @o_2("getalltimelineyears")
    m_2<PostResponse> fetchAllTimelineYears(@o.i0.a Map<String, Object> map);

    @o_2("grantaccessrequest")
    m_2<PostResponse> grantAccessRequest(@o.i0.a Map<String, Object> map);

    @o_2("getlikeforpost")
    m_2<PostResponse> fetchLikeForPost(@o.i0.a Map<String, Object> map);

    @o_2("deletegroup")
    m_2<PostResponse> deleteGroup(@o.i0.a Map<String, Object> map);

    /**
     * resetpassword, forgotpassword and updatepassword are separate endpoints; nothing here links
     * or orders them.
     */
    @o_2("resetpassword")
    m_2<PostResponse> resetPassword(@o.i0.a Map<String, Object> map);

    @o_2("addpost")
    m_2<PostResponse> addPost(@o.i0.a Map<String, Object> map);

    @o_2("editcomment")
    m_2<PostResponse> editComment(@o.i0.a Map<String, Object> map);

    /**
     * This call and addnotificationtoken form a pair; only the endpoint string differs, so the map
     * sent must carry whatever identifies the token.
     */
    @o_2("deletenotificationtoken")
    m_2<PostResponse> deleteNotificationToken(@o.i0.a Map<String, Object> map);

    @o_2("forgotpassword")
    m_2<PostResponse> forgotPassword(@o.i0.a Map<String, Object> map);

    /**
     * The v2 is part of the endpoint string; there is no unsuffixed analytics call in this
     * interface.
     */
    @o_2("analyticsdatav2")
    m_2<PostResponse> fetchAnalyticsDataV2(@o.i0.a Map<String, Object> map);

    @o_2("updatepassword")
    m_2<PostResponse> updatePassword(@o.i0.a Map<String, Object> map);

    @o_2("getusernotification")
    m_2<PostResponse> fetchUserNotification(@o.i0.a Map<String, Object> map);

    @o_2("updateuser")
    m_2<PostResponse> updateUser(@o.i0.a Map<String, Object> map);

    @o_2("getalluserforsearch")
    m_2<PostResponse> fetchAllUserForSearch(@o.i0.a Map<String, Object> map);

    @o_2("addcomment")
    m_2<PostResponse> addComment(@o.i0.a Map<String, Object> map);

    @o_2("addquestionforuser")
    m_2<PostResponse> addQuestionForUser(@o.i0.a Map<String, Object> map);

    @o_2("postsfromhashtag")
    m_2<PostResponse> fetchPostsFromHashtag(@o.i0.a Map<String, Object> map);

    @o_2("getmyactivityforsearch")
    m_2<PostResponse> fetchMyActivityForSearch(@o.i0.a Map<String, Object> map);

    @o_2("searchhashtag")
    m_2<PostResponse> searchHashtag(@o.i0.a Map<String, Object> map);

    @o_2("versioncheck")
    m_2<PostResponse> checkVersion(@o.i0.a Map<String, Object> map);

    @o_2("deletecomment")
    m_2<PostResponse> deleteComment(@o.i0.a Map<String, Object> map);

    @o_2("getallpostforadminforsearch")
    m_2<PostResponse> fetchAllPostForAdminForSearch(@o.i0.a Map<String, Object> map);

    @o_2("deletepost")
    m_2<PostResponse> deletePost(@o.i0.a Map<String, Object> map);

    @o_2("getallpostforadmin")
    m_2<PostResponse> fetchAllPostForAdmin(@o.i0.a Map<String, Object> map);

    @o_2("getmedialibrary")
    m_2<PostResponse> fetchMediaLibrary(@o.i0.a Map<String, Object> map);

    @o_2("editpost")
    m_2<PostResponse> editPost(@o.i0.a Map<String, Object> map);

    @o_2("getallpostforsearch")
    m_2<PostResponse> fetchAllPostForSearch(@o.i0.a Map<String, Object> map);

    @o_2("changeusernotification")
    m_2<PostResponse> changeUserNotification(@o.i0.a Map<String, Object> map);

    @o_2("creategroupforpost")
    m_2<PostResponse> createGroupForPost(@o.i0.a Map<String, Object> map);

    @o_2("getallpostmasterforsearch")
    m_2<PostResponse> fetchAllPostMasterForSearch(@o.i0.a Map<String, Object> map);

    @o_2("likeanddislike")
    m_2<PostResponse> likeAndDislike(@o.i0.a Map<String, Object> map);

    @o_2("getmasterdata")
    m_2<PostResponse> fetchMasterData(@o.i0.a Map<String, Object> map);

    @o_2("editgroup")
    m_2<PostResponse> editGroup(@o.i0.a Map<String, Object> map);

    /**
     * Several list endpoints have a forsearch variant (getallpost, getallpostforadmin,
     * getallpostmaster, getmyactivity). Both take the same map type, so the only difference
     * visible here is the endpoint string.
     */
    @o_2("getallpost")
    m_2<PostResponse> fetchAllPost(@o.i0.a Map<String, Object> map);

    @o_2("getuserbyid")
    m_2<PostResponse> fetchUserById(@o.i0.a Map<String, Object> map);

    @o_2("sendconfirmlink")
    m_2<PostResponse> sendConfirmLink(@o.i0.a Map<String, Object> map);

    @o_2("getusernotificationcount")
    m_2<PostResponse> fetchUserNotificationCount(@o.i0.a Map<String, Object> map);

    @o_2("addfeedbacktoauthor")
    m_2<PostResponse> addFeedbackToAuthor(@o.i0.a Map<String, Object> map);

    @o_2("getgrouplistofuser")
    m_2<PostResponse> fetchGroupListOfUser(@o.i0.a Map<String, Object> map);

    @o_2("getmyactivity")
    m_2<PostResponse> fetchMyActivity(@o.i0.a Map<String, Object> map);

    @o_2("sendmail")
    m_2<PostResponse> sendMail(@o.i0.a Map<String, Object> map);

    @o_2("addview")
    m_2<PostResponse> addView(@o.i0.a Map<String, Object> map);

    @o_2("login")
    m_2<PostResponse> login(@o.i0.a Map<String, Object> map);

    @o_2("addnotificationtoken")
    m_2<PostResponse> addNotificationToken(@o.i0.a Map<String, Object> map);

    @o_2("getpostbyid")
    m_2<PostResponse> fetchPostById(@o.i0.a Map<String, Object> map);

    @o_2("adduser")
    m_2<PostResponse> addUser(@o.i0.a Map<String, Object> map);

    @o_2("getallpostmaster")
    m_2<PostResponse> fetchAllPostMaster(@o.i0.a Map<String, Object> map);
}
