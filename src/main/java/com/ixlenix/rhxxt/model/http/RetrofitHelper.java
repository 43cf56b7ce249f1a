/*
 * Wraps the Retrofit-generated Apis proxy so that school data is requested through one object.
 * Each method passes its arguments unchanged to one Apis call and returns that call's Observable
 * of MyHttpResponse. Nothing is subscribed, cached or scheduled here, so no request is sent until
 * the caller subscribes, and the caller chooses threads with subscribeOn/observeOn. The only state
 * is the Apis instance given to the constructor, which every method shares.
 */
package com.ixlenix.rhxxt.model.http;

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
import com.ixlenix.rhxxt.model.http.api.Apis;
import com.ixlenix.rhxxt.model.http.response.MyHttpResponse;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 请求数据统一管理类
 */
public class RetrofitHelper {
    /**
     * Set once in the constructor and never reassigned; a null here fails at the first request
     * call, not at construction.
     */
    private Apis mApiService;

    public RetrofitHelper(Apis apiService) {
        mApiService = apiService;
    }

    /**
     * 老师个人信息
     */
    public Observable<MyHttpResponse<TeacherInfoBean>> getTeacherInfo(String teacherId, int schoolId) {
        // The teacher id is a String and the school id an int; both become query text, for example
        // teaid=12&schid=3.
        return mApiService.getTeacherInfo(teacherId, schoolId);
    }

    /**
     * 我的消息列表
     */
    public Observable<MyHttpResponse<List<SchoolMessageBean>>> fetchSchoolMessageList(String teacherId) {
        return mApiService.getSchoolMessage(teacherId);
    }

    /**
     * 发送消息
     */
    public Observable<MyHttpResponse<String>> sendSchoolMessageList(String teacherId, String title, String content, String too, String classId) {
        // Posts one message as form fields. too and classId go out as the too and cid fields, and
        // the response body is only a String.
        return mApiService.sendSchoolMessage(teacherId, title, content, too, classId);
    }

    /**
     * 我的班级列表
     */
    public Observable<MyHttpResponse<List<ClassInfoBean>>> getMyClassList(int id, int schoolId) {
        // Here the teacher id is an int, unlike the String teacherId used elsewhere, and is sent
        // as the tid query.
        return mApiService.getMyClassList(id, schoolId);
    }

    /**
     * 班级年级列表
     */
    public Observable<MyHttpResponse<List<GradeBean>>> getGradeList(int id, int schoolId) {
        return mApiService.getGradeList(id, schoolId);
    }

    /**
     * 学生列表
     */
    public Observable<MyHttpResponse<List<StudentInfoBean>>> getStudentList(int id, int schoolId, int classId) {
        // Sends all three ids as the query parameters tid, schid and cid of a single GET.
        return mApiService.getStudentList(id, schoolId, classId);
    }

    /**
     * 学生信息
     */
    public Observable<MyHttpResponse<List<StudentInfoBean>>> getStudentInfo(int studentId) {
        // Returns a list type even for a single student id, so the list may be empty.
        return mApiService.getStudentInfo(studentId);
    }

    /**
     * 考试列表
     */
    public Observable<MyHttpResponse<List<ExamListBean>>> getExamList(String classId, int schoolId) {
        return mApiService.getExamList(classId, schoolId);
    }

    /**
     * 考试成绩
     */
    public Observable<MyHttpResponse<List<ExamResultBean>>> getExamResult(String studentId, int schoolId, String examId) {
        // studentId and examId are Strings while schoolId is an int; all three become query
        // parameters.
        return mApiService.getExamResult(studentId, schoolId, examId);
    }

    /**
     * 作业列表
     */
    public Observable<MyHttpResponse<List<HomeworkBean>>> getHomeworkList(String teacherId) {
        return mApiService.getHomeworkList(teacherId);
    }

    /**
     * 添加作业
     */
    public Observable<MyHttpResponse<String>> publicHomework(String teacherId, int gid, List<String> cids, int courseId, String title, String content, String startDate, String endDate, MultipartBody.Part file) {
        // Passes nine arguments positionally to a multipart POST. The ids, class list and dates go
        // in the URL query, while title, content and file go as multipart parts, so the argument
        // order must match Apis.publicHomework exactly.
        return mApiService.publicHomework(teacherId, gid, cids, courseId, title, content, startDate, endDate, file);
    }

    /**
     * 学生考勤信息
     */
    public Observable<MyHttpResponse<List<MyAttendanceBean>>> getMyAttendance(String studentId, int schoolId) {
        return mApiService.getMyAttendance(studentId, schoolId);
    }


    /**
     * 我的课程列表
     */
    public Observable<MyHttpResponse<List<MyCourseBean>>> getTeachCourseList(int schid, int gid) {
        // School id comes first, then grade id, matching the schid and gid queries.
        return mApiService.getTeachCourseList(schid, gid);
    }


    /**
     * 课表列表
     */
    public Observable<MyHttpResponse<List<CourseListBean>>> getCourseList(String classId) {
        return mApiService.getCourseList(classId);
    }


    /**
     * 登录
     */
    public Observable<MyHttpResponse<LoginBean>> fetchLogin(String username, String password) {
        // Sends the credentials as the form fields loginName and password; the Observable emits
        // the LoginBean wrapper or an error.
        return mApiService.login(username, password);
    }

    /**
     * 聊天登录token
     */
    public Observable<MyHttpResponse<RyTokenBean>> fetchRyToken(String userId, String username) {
        return mApiService.getRyToken(userId, username);
    }

    /**
     * 聊天用户列表
     */
    public Observable<MyHttpResponse<List<AddressBean>>> fetchAddressList(String deviceIdStr) {
        return mApiService.getAddressList(deviceIdStr);
    }

    /**
     * 家长组信息
     */
    public Observable<MyHttpResponse<List<ParentBean>>> getParentList(int studentId) {
        return mApiService.getParentList(studentId);
    }

    /**
     * 家长信息
     */
    public Observable<MyHttpResponse<List<ParentInfoBean>>> getParentInfo(String loginName) {
        return mApiService.getParentInfo(loginName);
    }

    /**
     * 注册
     */
    public Observable<MyHttpResponse<LoginBean>> fetchRegist(String username, String password, String verifyCode) {
        // Sends the code from fetchVerifyCode as randomCode, alongside loginName and
        // loginPassword.
        return mApiService.regist(username, password, verifyCode);
    }

    /**
     * 修改密码
     */
    public Observable<MyHttpResponse<String>> fetchModifyPassword(int id, String oldPassowrd, String newPassword) {
        // Sends the old and new passwords as the form fields passwordOld and passwordNew, keyed by
        // the int account id as tid.
        return mApiService.modifyPassword(id, oldPassowrd, newPassword);
    }

    /**
     * 注册验证码
     */
    public Observable<MyHttpResponse<String>> fetchVerifyCode(String phoneNumber) {
        return mApiService.getVerifyCode(phoneNumber);
    }

    /**
     * 修改密码验证码
     */
    public Observable<MyHttpResponse<String>> fetchModifyVerifyCode(String phoneNumber) {
        // Uses the same phoneNum query as fetchVerifyCode but calls the password-recovery endpoint
        // instead of the registration one.
        return mApiService.getModifyVerifyCode(phoneNumber);
    }


}
