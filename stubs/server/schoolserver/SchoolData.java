/*
 * Holds a school's records as one JSON tree read from a UTF-8 file, plus any files decoded from
 * Base64, and answers the app's JSON API and SOAP calls by looking up, filtering and appending to
 * the tables in that tree. Every API reply has the shape code/message/data. Each SOAP method first
 * checks the caller's login name and password, and several of them build a request and reuse the
 * matching API method. Added records, uploaded files and verification codes are kept only in
 * memory.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In-memory data of the school server stand-in (see {@link SchoolServer}), seeded from a JSON file.
 * Each API method reads a request's parameters and answers a MyHttpResponse-shaped object whose
 * data uses the field names of the app's beans. Callers synchronize on this object.
 */
public class SchoolData {

    private static final String[] CARD_TYPES = {"上午入校", "上午出校", "下午入校", "下午出校"};

    private final JsonObject root;
    private final JsonObject school;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int uploads;

    SchoolData(JsonObject root) {
        this.root = root;
        this.school = root.has("school") ? root.getAsJsonObject("school") : new JsonObject();
        if (root.has("files")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("files").entrySet()) {
                files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
            }
        }
    }

    public static SchoolData load(String dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            return new SchoolData(new JsonParser().parse(in).getAsJsonObject());
        }
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "成功");
        o.add("data", data);
        return o;
    }

    static JsonObject ok(String data) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("data", data);
        return o;
    }

    static JsonObject err(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private JsonArray arr(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? 0 : Integer.parseInt(s);
    }

    private static boolean contains(JsonObject o, String key, String value) {
        if (value == null || o == null || !o.has(key)) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (value.equals(e.getAsString())) return true;
        return false;
    }

    /** first record of table whose key equals value (compared as strings), or null */
    private JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : objs(arr(table))) if (value.equals(str(o, key))) return o;
        return null;
    }

    private int nextId(String table) {
        int max = 0;
        for (JsonObject o : objs(arr(table))) max = Math.max(max, num(o, "id"));
        return max + 1;
    }

    private int schId() {
        return num(school, "schId");
    }

    /** an absent schid is accepted; a present one must name this school */
    private boolean schoolOk(SchoolServer.Req r) {
        return r.s("schid") == null || String.valueOf(schId()).equals(r.s("schid").trim());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static long millis(String date) {
        if (date == null) return 0;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(date).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String hash(String prefix, String seed) {
        return UUID.nameUUIDFromBytes((prefix + ":" + seed).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    // ---------------------------------------------------------------- beans

    private JsonObject loginBean(JsonObject t) {
        JsonObject o = pick(t, "id", "teaid", "name");
        o.addProperty("schId", schId());
        o.addProperty("accessToken", hash("access", str(t, "id")));
        return o;
    }

    /** TeacherInfoBean (old TeacherBean field names) */
    private JsonObject teacherInfo(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", str(t, "teaid"));
        o.addProperty("SchID", String.valueOf(schId()));
        o.addProperty("sName", str(t, "name"));
        o.addProperty("Sex", str(t, "sex"));
        o.addProperty("sDepartment", str(t, "department"));
        o.addProperty("sJobTitle", str(t, "jobTitle"));
        o.addProperty("sEducation", str(t, "education"));
        o.addProperty("sPhoto", str(t, "photo"));
        o.addProperty("sTel", str(t, "loginName"));
        return o;
    }

    private JsonObject classBean(JsonObject c) {
        return pick(c, "cid", "cname", "gid");
    }

    private JsonObject studentBean(JsonObject s) {
        JsonObject o = pick(s, "stuId", "name", "cid");
        o.addProperty("cname", str(find("classes", "cid", str(s, "cid")), "cname"));
        return o;
    }

    private JsonObject homeworkBean(JsonObject h) {
        JsonObject o = pick(h, "cid", "title", "content", "dtStartStr", "dtEndStr");
        o.addProperty("curriname", str(find("courses", "id", str(h, "currId")), "name"));
        String photo = str(h, "photo");
        if (photo != null) o.addProperty("homeworkPhotoUrl", "/pic/" + photo);
        return o;
    }

    // ---------------------------------------------------------------- API

    /** getCardLogs: teaid -> that teacher's info; stuid -> the student's attendance list */
    JsonObject cardLogs(SchoolServer.Req r) {
        if (!schoolOk(r)) return err(404, "学校不存在");
        if (r.s("teaid") != null) {
            JsonObject t = find("teachers", "teaid", r.s("teaid"));
            return t == null ? err(404, "教师不存在") : ok(teacherInfo(t));
        }
        if (r.s("stuid") != null) {
            JsonObject s = find("students", "stuId", r.s("stuid"));
            if (s == null) return err(404, "学生不存在");
            JsonArray out = new JsonArray();
            for (JsonObject l : objs(arr("cardLogs"))) {
                if (!str(s, "stuId").equals(str(l, "stuId"))) continue;
                int type = num(l, "type");
                JsonObject o = new JsonObject();
                o.addProperty("id", num(l, "id"));
                o.addProperty("schId", String.valueOf(schId()));
                o.addProperty("ecId", str(s, "rfid"));
                o.addProperty("lcId", str(l, "lcId"));
                o.addProperty("type", type);
                o.addProperty("typeCh", type >= 0 && type < CARD_TYPES.length ? CARD_TYPES[type] : "刷卡");
                o.addProperty("addTime", String.valueOf(millis(str(l, "addTime"))));
                o.addProperty("addTimeStr", str(l, "addTime"));
                o.addProperty("del", 0);
                o.addProperty("rfid", str(s, "rfid"));
                out.add(o);
            }
            return ok(out);
        }
        return err(400, "缺少参数 teaid 或 stuid");
    }

    /** notices for a teacher: school-wide ones, the teacher's own, and those sent to the teacher's classes; oldest first */
    JsonObject articleList(SchoolServer.Req r) {
        JsonObject t = find("teachers", "teaid", r.s("teaid"));
        if (t == null) return err(404, "教师不存在");
        JsonArray out = new JsonArray();
        for (JsonObject a : objs(arr("articles"))) {
            if ("all".equals(str(a, "too")) || str(t, "teaid").equals(str(a, "teaid")) || contains(t, "cids", str(a, "cid"))) {
                out.add(pick(a, "fromName", "title", "content", "addTimeStr"));
            }
        }
        return ok(out);
    }

    JsonObject articleAdd(SchoolServer.Req r) {
        JsonObject t = find("teachers", "teaid", r.s("teaid"));
        if (t == null) return err(404, "教师不存在");
        if (empty(r.s("title")) || empty(r.s("content"))) return err(400, "标题和内容不能为空");
        String cid = r.s("cid");
        if (cid != null && find("classes", "cid", cid) == null) return err(404, "班级不存在");
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId("articles"));
        a.addProperty("teaid", str(t, "teaid"));
        a.addProperty("fromName", str(t, "name"));
        a.addProperty("title", r.s("title"));
        a.addProperty("content", r.s("content"));
        a.addProperty("too", r.s("too") != null ? r.s("too") : cid != null ? "c" + cid : "all");
        a.addProperty("cid", cid);
        a.addProperty("addTimeStr", now());
        arr("articles").add(a);
        return ok("发布成功");
    }

    private JsonObject teacherById(SchoolServer.Req r, String key) {
        return find("teachers", "id", r.s(key) == null ? null : r.s(key).trim());
    }

    JsonObject classList(SchoolServer.Req r) {
        JsonObject t = teacherById(r, "tid");
        if (t == null) return err(404, "教师不存在");
        if (!schoolOk(r)) return err(404, "学校不存在");
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(arr("classes"))) if (contains(t, "cids", str(c, "cid"))) out.add(classBean(c));
        return ok(out);
    }

    /** grades in which the teacher has a class */
    JsonObject gradeList(SchoolServer.Req r) {
        JsonObject t = teacherById(r, "tid");
        if (t == null) return err(404, "教师不存在");
        if (!schoolOk(r)) return err(404, "学校不存在");
        JsonArray out = new JsonArray();
        for (JsonObject g : objs(arr("grades"))) {
            for (JsonObject c : objs(arr("classes"))) {
                if (str(g, "gid").equals(str(c, "gid")) && contains(t, "cids", str(c, "cid"))) {
                    out.add(pick(g, "gid", "gname"));
                    break;
                }
            }
        }
        return ok(out);
    }

    JsonObject studentList(SchoolServer.Req r) {
        if (!schoolOk(r)) return err(404, "学校不存在");
        if (r.s("tid") != null && teacherById(r, "tid") == null) return err(404, "教师不存在");
        if (find("classes", "cid", r.s("cid")) == null) return err(404, "班级不存在");
        JsonArray out = new JsonArray();
        for (JsonObject s : objs(arr("students"))) if (r.s("cid").equals(str(s, "cid"))) out.add(studentBean(s));
        return ok(out);
    }

    JsonObject studentInfo(SchoolServer.Req r) {
        JsonObject s = find("students", "stuId", r.s("stuid"));
        if (s == null) return err(404, "学生不存在");
        JsonArray out = new JsonArray();
        out.add(studentBean(s));
        return ok(out);
    }

    /** exams taken by a class */
    JsonObject examList(SchoolServer.Req r) {
        if (!schoolOk(r)) return err(404, "学校不存在");
        JsonArray out = new JsonArray();
        for (JsonObject e : objs(arr("exams"))) if (contains(e, "cids", r.s("cid"))) out.add(pick(e, "id", "name", "dateEndStr"));
        return ok(out);
    }

    /** one student's results in one exam */
    JsonObject resultList(SchoolServer.Req r) {
        if (!schoolOk(r)) return err(404, "学校不存在");
        JsonObject s = find("students", "stuId", r.s("stuid"));
        if (s == null) return err(404, "学生不存在");
        JsonObject exam = find("exams", "id", r.s("examid"));
        if (exam == null) return err(404, "考试不存在");
        JsonArray out = new JsonArray();
        for (JsonObject x : objs(arr("results"))) {
            if (!str(s, "stuId").equals(str(x, "sid")) || !str(exam, "id").equals(str(x, "examid"))) continue;
            JsonObject o = pick(x, "id", "sid", "examid", "result");
            o.addProperty("schId", String.valueOf(schId()));
            o.addProperty("stuname", str(s, "name"));
            o.addProperty("currId", str(x, "currId"));
            o.addProperty("currname", str(find("courses", "id", str(x, "currId")), "name"));
            o.addProperty("addTime", millis(str(exam, "dateEndStr")));
            out.add(o);
        }
        return ok(out);
    }

    /** the teacher's homework, oldest first */
    JsonObject homeworkList(SchoolServer.Req r) {
        JsonObject t = find("teachers", "teaid", r.s("teaid"));
        if (t == null) return err(404, "教师不存在");
        JsonArray out = new JsonArray();
        for (JsonObject h : objs(arr("homework"))) if (str(t, "teaid").equals(str(h, "teaid"))) out.add(homeworkBean(h));
        return ok(out);
    }

    /** one homework record per class in cid; an uploaded file is kept and served at /school-app/pic/NAME */
    JsonObject homeworkAdd(SchoolServer.Req r) {
        JsonObject t = find("teachers", "teaid", r.s("teaid"));
        if (t == null) return err(404, "教师不存在");
        if (empty(r.s("title")) || empty(r.s("content"))) return err(400, "标题和内容不能为空");
        if (r.all("cid").isEmpty()) return err(400, "请选择班级");
        JsonObject course = find("courses", "id", r.s("currId"));
        if (course == null) return err(404, "科目不存在");
        for (String cid : r.all("cid")) if (find("classes", "cid", cid) == null) return err(404, "班级不存在");
        String photo = null;
        Object[] file = r.files.get("file");
        if (file != null && ((byte[]) file[1]).length > 0) {
            String orig = (String) file[0];
            String ext = orig.lastIndexOf('.') >= 0 ? orig.substring(orig.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
            photo = "hw" + nextId("homework") + "_" + System.currentTimeMillis() + ext;
            files.put(photo, (byte[]) file[1]);
        }
        for (String cid : r.all("cid")) {
            JsonObject h = new JsonObject();
            h.addProperty("id", nextId("homework"));
            h.addProperty("teaid", str(t, "teaid"));
            h.addProperty("gid", r.s("gid"));
            h.addProperty("cid", cid);
            h.addProperty("currId", str(course, "id"));
            h.addProperty("title", r.s("title"));
            h.addProperty("content", r.s("content"));
            h.addProperty("dtStartStr", r.s("StrDtStart"));
            h.addProperty("dtEndStr", r.s("StrDtEnd"));
            if (photo != null) h.addProperty("photo", photo);
            arr("homework").add(h);
        }
        return ok("发布成功");
    }

    /** courses taught in a grade */
    JsonObject curriculumList(SchoolServer.Req r) {
        if (!schoolOk(r)) return err(404, "学校不存在");
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(arr("courses"))) if (contains(c, "gids", r.s("gid"))) out.add(pick(c, "id", "name"));
        return ok(out);
    }

    /** a class's week timetable: days[week-1][level-1] = course name */
    JsonObject currWeekList(SchoolServer.Req r) {
        if (find("classes", "cid", r.s("cid")) == null) return err(404, "班级不存在");
        JsonArray out = new JsonArray();
        for (JsonObject tt : objs(arr("timetable"))) {
            if (!r.s("cid").equals(str(tt, "cid"))) continue;
            JsonArray days = tt.getAsJsonArray("days");
            for (int w = 0; w < days.size(); w++) {
                JsonArray lessons = days.get(w).getAsJsonArray();
                for (int l = 0; l < lessons.size(); l++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("level", l + 1);
                    o.addProperty("week", w + 1);
                    o.addProperty("name", lessons.get(l).getAsString());
                    out.add(o);
                }
            }
        }
        return ok(out);
    }

    JsonObject login(SchoolServer.Req r) {
        if (empty(r.s("loginName")) || empty(r.s("password"))) return err(400, "用户名或密码为空");
        JsonObject t = find("teachers", "loginName", r.s("loginName").trim());
        if (t == null || !r.s("password").equals(str(t, "password"))) return err(401, "用户名或密码错误");
        return ok(loginBean(t));
    }

    JsonObject verifyCode(SchoolServer.Req r) {
        String phone = r.s("phoneNum");
        if (phone == null || !phone.trim().matches("1\\d{10}")) return err(400, "手机号码格式不正确");
        if (find("teachers", "loginName", phone.trim()) != null) return err(409, "该手机号已注册");
        return issueCode(phone.trim());
    }

    JsonObject verifyCodeFindPwd(SchoolServer.Req r) {
        String phone = r.s("phoneNum");
        if (phone == null || find("teachers", "loginName", phone.trim()) == null) return err(404, "该手机号未注册");
        return issueCode(phone.trim());
    }

    private JsonObject issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        verifyCodes.put(phone, code);
        System.out.println("sms to " + phone + ": " + code); // the text a phone would receive
        return ok("验证码已发送");
    }

    JsonObject register(SchoolServer.Req r) {
        String phone = r.s("loginName") == null ? null : r.s("loginName").trim();
        if (empty(phone)) return err(400, "用户名为空");
        if (empty(r.s("loginPassword"))) return err(400, "密码为空");
        if (find("teachers", "loginName", phone) != null) return err(409, "该手机号已注册");
        String code = verifyCodes.get(phone);
        if (code == null || !code.equals(r.s("randomCode") == null ? null : r.s("randomCode").trim())) return err(400, "验证码错误");
        verifyCodes.remove(phone);
        int id = nextId("teachers");
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("teaid", String.valueOf(1000 + id));
        t.addProperty("loginName", phone);
        t.addProperty("password", r.s("loginPassword"));
        t.addProperty("name", phone);
        t.add("cids", new JsonArray());
        arr("teachers").add(t);
        return ok(loginBean(t));
    }

    JsonObject changePassword(SchoolServer.Req r) {
        JsonObject t = teacherById(r, "tid");
        if (t == null) return err(404, "教师不存在");
        if (r.s("passwordOld") == null || !r.s("passwordOld").equals(str(t, "password"))) return err(400, "原密码错误");
        if (empty(r.s("passwordNew"))) return err(400, "新密码不能为空");
        t.addProperty("password", r.s("passwordNew"));
        return ok("修改成功");
    }

    JsonObject ryToken(SchoolServer.Req r) {
        if (empty(r.s("userId"))) return err(400, "userId 为空");
        String id = r.s("userId").trim();
        // the chat server issues tokens only to the school's users: parents by login name, teachers as "t" + id
        boolean known = find("parents", "loginName", id) != null || id.startsWith("t") && find("teachers", "id", id.substring(1)) != null;
        JsonObject o = new JsonObject();
        o.addProperty("token", known ? "ry" + hash("rongyun", id) : "");
        return ok(o);
    }

    /** chat contacts: deviceIdStr is a comma-separated list of chat ids (parent loginName or "t" + teacher id) */
    JsonObject talkList(SchoolServer.Req r) {
        JsonArray out = new JsonArray();
        if (r.s("deviceIdStr") != null) {
            for (String id : r.s("deviceIdStr").split(",")) {
                id = id.trim();
                JsonObject p = find("parents", "loginName", id);
                JsonObject t = id.startsWith("t") ? find("teachers", "id", id.substring(1)) : null;
                if (p == null && t == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userIdStr", id);
                o.addProperty("name", str(p != null ? p : t, "name"));
                out.add(o);
            }
        }
        return ok(out);
    }

    /** a student's parents; remark = student name + relation */
    JsonObject parentList(SchoolServer.Req r) {
        JsonObject s = find("students", "stuId", r.s("stuId"));
        if (s == null) return err(404, "学生不存在");
        JsonArray out = new JsonArray();
        for (JsonObject p : objs(arr("parents"))) {
            if (!contains(p, "stuIds", str(s, "stuId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userIdStr", str(p, "loginName"));
            o.addProperty("remark", str(s, "name") + str(p, "relation"));
            out.add(o);
        }
        return ok(out);
    }

    JsonObject parentInfo(SchoolServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : objs(arr("parents"))) {
            if (r.s("loginName") != null && r.s("loginName").trim().equals(str(p, "loginName"))) out.add(pick(p, "loginName", "name"));
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- SOAP (older version, DAOS)

    /** the teacher whose login name and password the call carries (sUserName / sPassWord), or null */
    private JsonObject soapTeacher(Map<String, String> a) {
        JsonObject t = find("teachers", "loginName", a.get("sUserName"));
        return t != null && str(t, "password").equals(a.get("sPassWord")) ? t : null;
    }

    /** TeacherInfo: the teacher's record for a right password, else an empty result */
    String teacherInfoSoap(Map<String, String> a) {
        JsonObject t = soapTeacher(a);
        return t == null ? "" : teacherInfo(t).toString();
    }

    /** ArticleInfo: one notice; sImg is "" when it has no picture */
    String articleInfoSoap(Map<String, String> a) {
        JsonObject art = soapTeacher(a) == null ? null : find("articles", "id", a.get("sArtID"));
        if (art == null) return "";
        JsonObject o = new JsonObject();
        o.addProperty("sTitle", str(art, "title"));
        o.addProperty("sContent", str(art, "content"));
        o.addProperty("Addtime", str(art, "addTimeStr"));
        o.addProperty("sImg", art.has("img") ? str(art, "img") : "");
        return o.toString();
    }

    /** the message sMsgID if the caller sent or received it, else null */
    private JsonObject soapMessage(Map<String, String> a) {
        JsonObject t = soapTeacher(a);
        JsonObject m = t == null ? null : find("messages", "id", a.get("sMsgID"));
        String me = str(t, "loginName");
        return m != null && (me.equals(str(m, "from")) || me.equals(str(m, "to"))) ? m : null;
    }

    /** MessageInfo: a message the caller sent or received */
    String messageInfoSoap(Map<String, String> a) {
        JsonObject m = soapMessage(a);
        if (m == null) return "";
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(m, "id"));
        o.addProperty("sFrom", str(m, "from"));
        o.addProperty("sFromName", str(m, "fromName"));
        o.addProperty("iFromGroup", str(m, "fromGroup"));
        o.addProperty("sToName", str(m, "toName"));
        o.addProperty("AddTime", str(m, "addTime"));
        o.addProperty("Content", str(m, "content"));
        return o.toString();
    }

    /** MessageDEL: removes a received (R) message of the caller's, or a sent (S) one */
    String messageDelSoap(Map<String, String> a) {
        JsonObject m = soapMessage(a);
        String party = "S".equals(a.get("sType")) ? "from" : "to";
        if (m == null || !str(m, party).equals(a.get("sUserName"))) return "false";
        arr("messages").remove(m);
        return "true";
    }

    /** MessageAdd: a message from the caller to a teacher or parent, by login name */
    String messageAddSoap(Map<String, String> a) {
        JsonObject t = soapTeacher(a);
        String to = a.get("sToUserID");
        JsonObject user = find("teachers", "loginName", to);
        if (user == null) user = find("parents", "loginName", to);
        if (t == null || user == null || empty(a.get("sContent"))) return "false";
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId("messages"));
        m.addProperty("from", str(t, "loginName"));
        m.addProperty("fromName", str(t, "name"));
        m.addProperty("fromGroup", a.get("sGroupID"));
        m.addProperty("to", to);
        m.addProperty("toName", str(user, "name"));
        m.addProperty("toGroup", a.get("sToGroupID"));
        m.addProperty("content", a.get("sContent"));
        m.addProperty("addTime", now());
        arr("messages").add(m);
        return "true";
    }

    /** StudentInfo: a student of one of the teacher's classes (old StudentBean field names), else an empty result */
    String studentInfoSoap(Map<String, String> a) {
        JsonObject s = soapStudent(a, "stuId", a.get("sStuID"));
        if (s == null) return "";
        JsonObject o = new JsonObject();
        o.addProperty("StuID", str(s, "stuId"));
        o.addProperty("sName", str(s, "name"));
        o.addProperty("ECardID", str(s, "rfid"));
        return o.toString();
    }

    /** the student whose key matches, if the caller teaches the student's class, or null */
    private JsonObject soapStudent(Map<String, String> a, String key, String value) {
        JsonObject t = soapTeacher(a);
        JsonObject s = t == null ? null : find("students", key, value);
        return s != null && contains(t, "cids", str(s, "cid")) ? s : null;
    }

    /** the records of table that belong to the student with the card sECardID, or null */
    private List<JsonObject> soapByCard(Map<String, String> a, String table) {
        JsonObject s = soapStudent(a, "rfid", a.get("sECardID"));
        if (s == null) return null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objs(arr(table))) if (str(s, "stuId").equals(str(o, "stuId"))) out.add(o);
        return out;
    }

    /** AlarmList: the card's alarms, of the day sDate (yyyy/M/d) when given, newest first, page iPage (from 1) of 10 */
    String alarmListSoap(Map<String, String> a) {
        List<JsonObject> alarms = soapByCard(a, "alarms");
        if (alarms == null) return "";
        String[] d = String.valueOf(a.get("sDate")).split("/");
        if (d.length == 3) {
            String day = String.format("%s-%02d-%02d", d[0], Integer.parseInt(d[1]), Integer.parseInt(d[2]));
            alarms.removeIf(x -> !str(x, "time").startsWith(day));
        }
        alarms.sort((x, y) -> Long.compare(millis(str(y, "time")), millis(str(x, "time"))));
        String name = str(find("students", "rfid", a.get("sECardID")), "name");
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(a.get("iPage").trim()) - 1) * 10;
        for (int i = Math.max(from, 0); i < Math.min(from + 10, alarms.size()); i++) {
            JsonObject x = alarms.get(i), o = new JsonObject();
            o.addProperty("StuName", name);
            o.addProperty("sAlarmType", str(x, "type"));
            o.addProperty("CurDateTime", str(x, "time"));
            o.addProperty("AddTime", str(x, "time"));
            o.add("fLng", x.get("lng"));
            o.add("fLat", x.get("lat"));
            out.add(o);
        }
        return out.toString();
    }

    /** GpsList: the card's points from dtStart to dtEnd (yyyy/M/d H:m:s), oldest first; bGpsOnly leaves out
     *  base-station fixes. A seeded point was taken "ago" minutes before now. */
    String gpsListSoap(Map<String, String> a) {
        List<JsonObject> points = soapByCard(a, "gps");
        if (points == null) return "";
        points.sort((x, y) -> Integer.compare(num(y, "ago"), num(x, "ago")));
        long from = millis(a.get("dtStart").replace('/', '-')), to = millis(a.get("dtEnd").replace('/', '-'));
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject p : points) {
            long at = now - num(p, "ago") * 60000L;
            if (at < from || at > to || "true".equals(a.get("bGpsOnly")) && !p.get("gps").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("DtTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at)));
            o.add("fLng", p.get("lng"));
            o.add("fLat", p.get("lat"));
            out.add(o);
        }
        return out.toString();
    }

    /** a request with the given name / value pairs, to answer a SOAP call through the API method */
    private static SchoolServer.Req req(String... pairs) {
        SchoolServer.Req r = new SchoolServer.Req();
        for (int i = 0; i + 1 < pairs.length; i += 2) if (pairs[i + 1] != null) r.add(pairs[i], pairs[i + 1]);
        return r;
    }

    /** an API answer's data as JSON text, "" when refused */
    private static String data(JsonObject answer) {
        return num(answer, "code") == 200 ? answer.get("data").toString() : "";
    }

    /** GradeList: the grades in which the caller has a class */
    String gradeListSoap(Map<String, String> a) {
        JsonObject t = soapTeacher(a);
        return t == null ? "" : data(gradeList(req("tid", str(t, "id"), "schid", a.get("sSchID"))));
    }

    /** CurrList: the courses of grade sGradeID */
    String currListSoap(Map<String, String> a) {
        return soapTeacher(a) == null ? "" : data(curriculumList(req("gid", a.get("sGradeID"))));
    }

    /** ClassList: the caller's classes in grade sGradeID */
    String classListSoap(Map<String, String> a) {
        JsonObject t = soapTeacher(a);
        if (t == null) return "";
        JsonArray out = new JsonArray();
        for (JsonElement c : classList(req("tid", str(t, "id"))).getAsJsonArray("data")) {
            if (String.valueOf(a.get("sGradeID")).equals(str(c.getAsJsonObject(), "gid"))) out.add(c);
        }
        return out.toString();
    }

    /** updateimg: keeps the Base64 image sImg as a file (served like the other photos) and answers its name */
    String updateimgSoap(Map<String, String> a) {
        if (soapTeacher(a) == null || empty(a.get("sImg"))) return "";
        String name = "up" + ++uploads + ".jpg";
        files.put(name, Base64.getMimeDecoder().decode(a.get("sImg")));
        return name;
    }

    /** HomeworkAdd: the caller's homework for each class of the comma-separated sCID, as homeworkAdd stores it; the
     *  first of the |-separated uploaded images sImg is its photo */
    String homeworkAddSoap(Map<String, String> a) {
        JsonObject t = soapTeacher(a);
        if (t == null) return "false";
        SchoolServer.Req r = req("teaid", str(t, "teaid"), "gid", a.get("sGID"), "currId", a.get("sCurrID"),
                "StrDtStart", a.get("sDtStart"), "StrDtEnd", a.get("sDtEnd"), "title", a.get("sTitle"),
                "content", a.get("sContent"));
        for (String cid : String.valueOf(a.get("sCID")).split(",")) r.add("cid", cid);
        String img = String.valueOf(a.get("sImg")).split("\\|")[0];
        if (files.containsKey(img)) r.files.put("file", new Object[] {img, files.get(img)});
        return String.valueOf(num(homeworkAdd(r), "code") == 200);
    }

    /** a stored file (seeded or uploaded) by name, or null */
    byte[] file(String name) {
        synchronized (this) {
            return files.get(name);
        }
    }
}
