/*
 * Declares the school service's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method sends one request and returns an RxJava Observable that emits a
 * MyHttpResponse wrapping the parsed body. @Query arguments go into the URL, @Field arguments into
 * a form-encoded body (only under @FormUrlEncoded), and @Part arguments into a multipart body.
 * publicHomework mixes them: ids, dates and the class list are query parameters, with each element
 * of cids adding its own cid pair, while title, content and the file are parts. Most paths sit
 * under teacher/, but the register, verification-code, token and talk-list paths do not.
 */
package com.ixlenix.rhxxt.model.http.api;

import com.ixlenix.rhxxt.model.bean.AddressBean;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.model.bean.CourseListBean;
import com.ixlenix.rhxxt.model.bean.ExamListBean;
import com.ixlenix.rhxxt.model.bean.ExamResultBean;
import com.ixlenix.rhxxt.model.bean.GradeBean;
import com.ixlenix.rhxxt.model.bean.HomeworkBean;
import com.ixlenix.rhxxt.model.bean.LoginBean;
import com.ixlenix.rhxxt.model.bean.MyAttendanceBean;
import com.ixlenix.rhxxt.model.bean.MyCourseBean;
import com.ixlenix.rhxxt.model.bean.ParentBean;
import com.ixlenix.rhxxt.model.bean.ParentInfoBean;
import com.ixlenix.rhxxt.model.bean.RyTokenBean;
import com.ixlenix.rhxxt.model.bean.SchoolMessageBean;
import com.ixlenix.rhxxt.model.bean.StudentInfoBean;
import com.ixlenix.rhxxt.model.bean.TeacherInfoBean;
import com.ixlenix.rhxxt.model.http.response.MyHttpResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 统一管理
 */
public interface Apis {

    /**
     * Ends with a slash, which Retrofit requires of a base URL. The relative paths below append to
     * it: getMyClassList with tid=5 and schid=2 becomes this host followed by
     * teacher/Teacher/getClassList?tid=5&schid=2. A path starting with a slash would instead
     * replace everything after the host and drop school-app/.
     */
    String HOST = "https://app.example/school-app/";


    //老师信息
    @GET("teacher/Teacher/getCardLogs")
    Observable<MyHttpResponse<TeacherInfoBean>> getTeacherInfo(@Query("teaid") String teacherId, @Query("schid") int schoolId);

    //消息列表
    @GET("teacher/Teacher/ArticleList")
    Observable<MyHttpResponse<List<SchoolMessageBean>>> getSchoolMessage(@Query("teaid") String teacherId);

    //发送校园消息
    @FormUrlEncoded
    @POST("teacher/Teacher/ArticleAdd")
    Observable<MyHttpResponse<String>> sendSchoolMessage(@Field("teaid") String teacherId, @Field("title") String title, @Field("content") String content, @Field("too") String too, @Field("cid") String classId);

    //我的班级列表
    @GET("teacher/Teacher/getClassList")
    Observable<MyHttpResponse<List<ClassInfoBean>>> getMyClassList(@Query("tid") int id, @Query("schid") int schoolId);


    //班级年级列表
    @GET("teacher/Teacher/getGradeList")
    Observable<MyHttpResponse<List<GradeBean>>> getGradeList(@Query("tid") int id, @Query("schid") int schoolId);

    //学生列表
    @GET("teacher/Teacher/getStudentList")
    Observable<MyHttpResponse<List<StudentInfoBean>>> getStudentList(@Query("tid") int id, @Query("schid") int schoolId, @Query("cid") int classId);

    //学生信息
    @GET("teacher/Teacher/getStudentInfo")
    Observable<MyHttpResponse<List<StudentInfoBean>>> getStudentInfo(@Query("stuid") int studentId);

    //考试列表
    @GET("teacher/Teacher/getExamList")
    Observable<MyHttpResponse<List<ExamListBean>>> getExamList(@Query("cid") String classId, @Query("schid") int schoolId);

    //考试成绩列表
    @GET("teacher/Teacher/getResultList")
    Observable<MyHttpResponse<List<ExamResultBean>>> getExamResult(@Query("stuid") String studentId, @Query("schid") int schoolId, @Query("examid") String examId);

    //作业列表
    @GET("teacher/Teacher/HomeWorkList")
    Observable<MyHttpResponse<List<HomeworkBean>>> getHomeworkList(@Query("teaid") String teacherId);


    //发布作业
    @Multipart
    @POST("teacher/Teacher/HomeWorkAdd")
    Observable<MyHttpResponse<String>> publicHomework(
            @Query("teaid") String teacherId,
            @Query("gid") int gid,
            @Query("cid") List<String> cids,
            @Query("currId") int courseId,
            @Part("title") String title,
            @Part("content") String content,
            @Query("StrDtStart") String startDate,
            @Query("StrDtEnd") String endDate,
            @Part MultipartBody.Part file
    );


    //某个学生的考勤信息
    @GET("teacher/Teacher/getCardLogs")
    Observable<MyHttpResponse<List<MyAttendanceBean>>> getMyAttendance(@Query("stuid") String studentId, @Query("schid") int schoolId);


    //我的课程列表
    @GET("teacher/Teacher/getCurriculumList")
    Observable<MyHttpResponse<List<MyCourseBean>>> getTeachCourseList(@Query("schid") int schoolId, @Query("gid") int gid);


    //课表列表
    @GET("teacher/Teacher/CurrWeekList")
    Observable<MyHttpResponse<List<CourseListBean>>> getCourseList(@Query("cid") String classId);


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("teacher/UserInfo/login")
    Observable<MyHttpResponse<LoginBean>> login(@Field("loginName") String loginName, @Field("password") String password);


    /**
     * 注册：loginName；loginPassword；randomCode:验证码
     */
    @FormUrlEncoded
    @POST("UserInfo/register")
    Observable<MyHttpResponse<LoginBean>> regist(@Field("loginName") String loginName, @Field("loginPassword") String loginPassword, @Field("randomCode") String randomCode);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("teacher/Teacher/ChangePassword")
    Observable<MyHttpResponse<String>> modifyPassword(@Field("tid") int tid, @Field("passwordOld") String passwordOld, @Field("passwordNew") String passwordNew);


    //验证码
    @GET("UserInfo/getVerifyCode")
    Observable<MyHttpResponse<String>> getVerifyCode(@Query("phoneNum") String phoneNum);

    //修改密码时的验证码（区别于注册时的验证码）
    @GET("UserInfo/getVerifyCodeFindPwd")
    Observable<MyHttpResponse<String>> getModifyVerifyCode(@Query("phoneNum") String phoneNum);


    //聊天用户列表token ---------- 参数userId,userName
    @FormUrlEncoded
    @POST("GetToken/get")
    Observable<MyHttpResponse<RyTokenBean>> getRyToken(@Field("userId") String userId, @Field("userName") String userName);


    //聊天用户列表 ---------- 参数deviceIdStr
    @GET("Teacher/getTalkList")
    Observable<MyHttpResponse<List<AddressBean>>> getAddressList(@Query("deviceIdStr") String deviceIdStr);


    //家长组信息
    @GET("teacher/Teacher/getParentList")
    Observable<MyHttpResponse<List<ParentBean>>> getParentList(@Query("stuId") int stuId);


    //家长组具体信息
    @GET("teacher/Teacher/getParentInfo")
    Observable<MyHttpResponse<List<ParentInfoBean>>> getParentInfo(@Query("loginName") String loginName);


}
