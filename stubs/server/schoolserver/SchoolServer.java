/*
 * Builds two handler tables at construction, one keyed by the path after /school-app/ and one by
 * SOAP operation name, then starts the HttpServer, whose single root context sends every request
 * through handle, which checks for SOAP before it looks up a route. Route and SOAP handler calls
 * run inside synchronized(data), so requests on the daemon pool reach those SchoolData methods one
 * at a time. Req gathers query, urlencoded and multipart parameters before a JSON route runs, and
 * send writes no body for HEAD.
 */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 学校服务器的替身，供测试和启动器使用（不是产品代码）。
 * A stand-in for the school server: a JDK HttpServer on 127.0.0.1 that answers every path of
 * com.ixlenix.rhxxt.model.http.api.Apis under /school-app/ from the in-memory data of
 * {@link SchoolData} (seeded from a JSON file), in the MyHttpResponse shape
 * {"code":200,"message":"...","data":...}. GETs of any other path whose last segment names a stored
 * file (photos, also through an http proxy) answer the bytes; everything else answers 404.
 * A POST with a SOAPAction header is a SOAP 1.1 call of the older version's web service (DAOS):
 * the operation is the Body's first element, its child elements the arguments, and the answer
 * carries the JSON text in the element operation + "Result".
 */
public class SchoolServer {

    public static final String PREFIX = "/school-app/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final SchoolData data;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Map<String, Function<Map<String, String>, String>> soap = new HashMap<>();

    private SchoolServer(SchoolData data, int port) throws IOException {
        this.data = data;
        routes.put("teacher/Teacher/getCardLogs", data::cardLogs);
        routes.put("teacher/Teacher/ArticleList", data::articleList);
        routes.put("teacher/Teacher/ArticleAdd", data::articleAdd);
        routes.put("teacher/Teacher/getClassList", data::classList);
        routes.put("teacher/Teacher/getGradeList", data::gradeList);
        routes.put("teacher/Teacher/getStudentList", data::studentList);
        routes.put("teacher/Teacher/getStudentInfo", data::studentInfo);
        routes.put("teacher/Teacher/getExamList", data::examList);
        routes.put("teacher/Teacher/getResultList", data::resultList);
        routes.put("teacher/Teacher/HomeWorkList", data::homeworkList);
        routes.put("teacher/Teacher/HomeWorkAdd", data::homeworkAdd);
        routes.put("teacher/Teacher/getCurriculumList", data::curriculumList);
        routes.put("teacher/Teacher/CurrWeekList", data::currWeekList);
        routes.put("teacher/UserInfo/login", data::login);
        routes.put("UserInfo/register", data::register);
        routes.put("teacher/Teacher/ChangePassword", data::changePassword);
        routes.put("UserInfo/getVerifyCode", data::verifyCode);
        routes.put("UserInfo/getVerifyCodeFindPwd", data::verifyCodeFindPwd);
        routes.put("GetToken/get", data::ryToken);
        routes.put("Teacher/getTalkList", data::talkList);
        routes.put("teacher/Teacher/getParentList", data::parentList);
        routes.put("teacher/Teacher/getParentInfo", data::parentInfo);
        soap.put("TeacherInfo", data::teacherInfoSoap);
        soap.put("ArticleInfo", data::articleInfoSoap);
        soap.put("MessageInfo", data::messageInfoSoap);
        soap.put("MessageDEL", data::messageDelSoap);
        soap.put("MessageAdd", data::messageAddSoap);
        soap.put("StudentInfo", data::studentInfoSoap);
        soap.put("AlarmList", data::alarmListSoap);
        soap.put("GpsList", data::gpsListSoap);
        soap.put("GradeList", data::gradeListSoap);
        soap.put("CurrList", data::currListSoap);
        soap.put("ClassList", data::classListSoap);
        soap.put("updateimg", data::updateimgSoap);
        soap.put("HomeworkAdd", data::homeworkAddSoap);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "school-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Loads dataFile into memory and serves it on 127.0.0.1:port (0 = any free port). */
    public static SchoolServer start(String dataFile, int port) {
        try {
            return new SchoolServer(SchoolData.load(dataFile), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The SOAP endpoint (the school.ws setting). */
    public String soapUrl() {
        return "http://127.0.0.1:" + port() + "/ws";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path == null) path = "/";
            int at = path.indexOf(PREFIX);
            if ("POST".equals(ex.getRequestMethod()) && ex.getRequestHeaders().containsKey("SOAPAction")) {
                soap(ex);
                return;
            }
            Function<Req, JsonObject> route = at < 0 ? null : routes.get(path.substring(at + PREFIX.length()));
            if (route != null) {
                JsonObject answer;
                synchronized (data) {
                    answer = route.apply(Req.parse(ex));
                }
                send(ex, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (name.indexOf('&') >= 0) name = name.substring(0, name.indexOf('&')); // "...png&accessToken=.."
                byte[] file = data.file(URLDecoder.decode(name, "UTF-8"));
                if (file != null) {
                    send(ex, 200, contentType(name), file);
                    return;
                }
            }
            JsonObject nf = SchoolData.err(404, "not found: " + path);
            send(ex, 404, "application/json; charset=UTF-8", nf.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void soap(HttpExchange ex) throws IOException {
        Element op;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(ex.getRequestBody());
            Node body = doc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
            op = firstElement(body.getFirstChild());
        } catch (Exception e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Function<Map<String, String>, String> handler = soap.get(op.getLocalName());
        if (handler == null) {
            send(ex, 404, "text/plain", ("no operation " + op.getLocalName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> args = new HashMap<>();
        for (Element a = firstElement(op.getFirstChild()); a != null; a = firstElement(a.getNextSibling())) {
            args.put(a.getLocalName(), a.getTextContent());
        }
        String result;
        synchronized (data) {
            result = handler.apply(args);
        }
        String name = op.getLocalName();
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><" + name + "Response xmlns=\"" + op.getNamespaceURI() + "\"><" + name + "Result>"
                + result.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</" + name + "Result></" + name + "Response></soap:Body></soap:Envelope>";
        send(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static Element firstElement(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
        return (Element) n;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    /** One request's parameters: query string, urlencoded form fields and multipart parts. */
    public static class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        /** multipart file parts: field name -> {original file name, bytes} */
        final Map<String, Object[]> files = new HashMap<>();

        public String s(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> all(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.addEncoded(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                r.addMultipart(body, type);
            } else if (body.length > 0) {
                r.addEncoded(new String(body, StandardCharsets.UTF_8));
            }
            return r;
        }

        void addEncoded(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        void addMultipart(byte[] body, String type) {
            int bi = type.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = type.substring(bi + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // CRLF before the next delimiter
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, new Object[]{fileName, content});
                    } else {
                        String v = new String(content, StandardCharsets.UTF_8);
                        // Retrofit's Gson converter sends a @Part String as a JSON string literal
                        if (head.toLowerCase().contains("json")) {
                            try {
                                JsonElement e = new JsonParser().parse(v);
                                if (e.isJsonPrimitive()) v = e.getAsString();
                            } catch (RuntimeException ignored) {
                            }
                        }
                        add(name, v);
                    }
                }
                pos = next;
            }
        }

        private static String headerParam(String head, String key) {
            for (String line : head.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                for (String p : line.split(";")) {
                    p = p.trim();
                    if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        String file = args.length > 0 ? args[0] : "stubs/server/school.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        SchoolServer s = start(file, port);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join(); // runs until killed
    }
}
