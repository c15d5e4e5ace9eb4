/*
 * Part of the stand-in for the app's backend (see StubServer.java), which is not part of this
 * project: the in-memory data, seeded from stubs/server/seed.json, and one handler per REST
 * endpoint the app calls, keeping the rules the app expects of its server.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

import static stub.server.Json.array;
import static stub.server.Json.bool;
import static stub.server.Json.flag;
import static stub.server.Json.list;
import static stub.server.Json.lng;
import static stub.server.Json.objects;
import static stub.server.Json.str;
import static stub.server.Json.text;

/**
 * The data of the stand-in backend and one handler per endpoint. Every handler takes the request
 * body and answers the envelope {"status", "message", "content"}; content is always an object.
 * Ids and timestamps go out as JSON strings (the app reads them into String and Long fields).
 */
final class Backend {

    static final long DAY = 24L * 60 * 60 * 1000;
    static final long PASSWORD_MAX_AGE = 45 * DAY;
    static final long RESET_WINDOW = 15L * 60 * 1000;
    static final List<String> TRUSTED_DOMAINS = Arrays.asList(
            "corp-alpha.example", "corp-beta.example", "corp-gamma.example", "corp-delta.example");
    static final List<String> REACTIONS = Arrays.asList("relevant", "meaningful", "knowMore", "celebrate");
    static final Pattern NAME = Pattern.compile("^[a-zA-Z ]+$");
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern STRONG_PASSWORD =
            Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[!@#$%^&*]).{8,}$");
    static final int MEDIA_PAGE = 12;

    private final String baseUrl;
    private final Map<String, Function<JsonObject, JsonObject>> handlers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private List<JsonObject> questions, companies, roles, users, posts, comments, likes, views, groups,
            notifications, tokens, feedback, mails, accessRequests;
    private JsonObject cms, version;
    private final Map<String, Long> resetAllowedUntil = new HashMap<>();
    private long nextId;

    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        // account and profile (user service)
        handlers.put("login", this::login);
        handlers.put("adduser", this::addUser);
        handlers.put("sendconfirmlink", this::sendConfirmLink);
        handlers.put("forgotpassword", this::forgotPassword);
        handlers.put("resetpassword", this::resetPassword);
        handlers.put("updatepassword", this::updatePassword);
        handlers.put("addquestionforuser", this::addQuestionForUser);
        handlers.put("sendmail", this::sendMail);
        handlers.put("getuserbyid", this::getUserById);
        handlers.put("updateuser", this::updateUser);
        handlers.put("addnotificationtoken", this::addNotificationToken);
        handlers.put("deletenotificationtoken", this::deleteNotificationToken);
        handlers.put("getalluserforsearch", this::getAllUserForSearch);
        handlers.put("getcmsdata", this::getCmsData);
        handlers.put("getmasterdata", this::getMasterData);
        handlers.put("versioncheck", this::versionCheck);
        handlers.put("authorize", this::authorize);
        // posts, lists and search
        handlers.put("getallpost", r -> postList(r, false, this::feed));
        handlers.put("getallpostforsearch", r -> postList(r, true, this::feed));
        handlers.put("getmyactivity", r -> postList(r, false, this::likedByMe));
        handlers.put("getmyactivityforsearch", r -> postList(r, true, this::likedByMe));
        handlers.put("getallpostforadmin", r -> postList(r, false, this::myPosts));
        handlers.put("getallpostforadminforsearch", r -> postList(r, true, this::myPosts));
        handlers.put("getallpostmaster", r -> postList(r, false, this::allPosts));
        handlers.put("getallpostmasterforsearch", r -> postList(r, true, this::allPosts));
        handlers.put("postsfromhashtag", this::postsFromHashtag);
        handlers.put("getpostbyid", this::getPostById);
        handlers.put("addpost", this::addPost);
        handlers.put("editpost", this::editPost);
        handlers.put("deletepost", this::deletePost);
        handlers.put("addview", this::addView);
        handlers.put("likeanddislike", this::likeAndDislike);
        handlers.put("getlikeforpost", this::getLikeForPost);
        handlers.put("addfeedbacktoauthor", this::addFeedbackToAuthor);
        handlers.put("searchhashtag", this::searchHashtag);
        // comments
        handlers.put("addcomment", this::addComment);
        handlers.put("editcomment", this::editComment);
        handlers.put("deletecomment", this::deleteComment);
        // groups
        handlers.put("getgrouplistofuser", this::getGroupListOfUser);
        handlers.put("creategroupforpost", this::createGroupForPost);
        handlers.put("editgroup", this::editGroup);
        handlers.put("deletegroup", this::deleteGroup);
        // notifications
        handlers.put("getusernotification", this::getUserNotification);
        handlers.put("getusernotificationcount", this::getUserNotificationCount);
        handlers.put("changeusernotification", this::changeUserNotification);
        // media library
        handlers.put("getalltimelineyears", this::getAllTimelineYears);
        handlers.put("getmedialibrary", this::getMediaLibrary);
        handlers.put("grantaccessrequest", this::grantAccessRequest);
        // analytics
        handlers.put("analyticsdatav2", this::analyticsDataV2);
        handlers.put("analyticsdata", this::analyticsData);
    }

    /** Answers one call, or null when the endpoint is unknown. Any endpoint of the authorizer service is the authorizer call. */
    synchronized JsonObject call(String service, String endpoint, JsonObject request) {
        Function<JsonObject, JsonObject> handler = handlers.get(endpoint);
        if (handler == null && "prod_authorizer-v2".equals(service)) {
            handler = this::authorize;
        }
        return handler == null ? null : handler.apply(request);
    }

    // ---------------------------------------------------------------- seed data

    /** (Re)loads every table from the seed file; "x_days_ago": n becomes "x": now - n days, "{backend}" the server URL. */
    synchronized void load(JsonObject seed) {
        JsonObject s = expand(seed, System.currentTimeMillis()).getAsJsonObject();
        questions = objects(s, "questions");
        companies = objects(s, "company");
        roles = objects(s, "roles");
        users = objects(s, "users");
        posts = objects(s, "posts");
        comments = objects(s, "comments");
        likes = objects(s, "likes");
        views = objects(s, "views");
        groups = objects(s, "groups");
        notifications = objects(s, "notifications");
        tokens = objects(s, "tokens");
        feedback = objects(s, "feedback");
        mails = new ArrayList<>();
        accessRequests = objects(s, "access_requests");
        cms = s.has("cms") ? s.getAsJsonObject("cms") : new JsonObject();
        version = s.has("version") ? s.getAsJsonObject("version") : new JsonObject();
        resetAllowedUntil.clear();
        nextId = 1000;
        for (JsonObject u : users) {
            u.addProperty("role_name", roleName(str(u, "role_id")));
        }
    }

    private JsonElement expand(JsonElement e, long now) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(expand(item, now));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{backend}")) {
            return new com.google.gson.JsonPrimitive(e.getAsString().replace("{backend}", baseUrl));
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            String key = entry.getKey();
            if (key.endsWith("_days_ago")) {
                double days = entry.getValue().getAsDouble();
                out.addProperty(key.substring(0, key.length() - "_days_ago".length()),
                        Long.toString(now - (long) (days * DAY)));
            } else {
                out.add(key, expand(entry.getValue(), now));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- envelope and helpers

    static JsonObject ok(String message, JsonObject content) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        o.add("content", content == null ? new JsonObject() : content);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        o.add("content", new JsonObject());
        return o;
    }

    static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private String newId() {
        return Long.toString(++nextId);
    }

    private static String now() {
        return Long.toString(System.currentTimeMillis());
    }

    private String randomText(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : rows) {
            if (value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    /** Text fields must not carry these sequences (the app's own rule). */
    static boolean unsafe(String s) {
        return s.contains("*/") || s.contains("/*") || s.contains("--") || s.contains("<") || s.contains(">");
    }

    private String roleName(String roleId) {
        JsonObject role = find(roles, "id", roleId);
        return role == null ? "user" : str(role, "name");
    }

    private JsonObject user(String id) {
        JsonObject u = find(users, "id", id);
        return u == null || flag(u, "is_deleted") == 1 ? null : u;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : users) {
            if (flag(u, "is_deleted") != 1 && email.equalsIgnoreCase(str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    /** "user" and "Resource Manager" are plain users; every other role posts and manages groups. */
    static boolean isContributor(JsonObject u) {
        String role = str(u, "role_name");
        return role != null && !role.equals("user") && !role.equals("Resource Manager");
    }

    static boolean isAdmin(JsonObject u) {
        String role = str(u, "role_name");
        return "Admin".equals(role) || "Super Admin".equals(role);
    }

    /** A user as other screens see it: no password, no answer, with company and role names. */
    private JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("answer");
        o.remove("verify_code");
        o.remove("question_id");
        o.remove("secret");
        JsonObject company = find(companies, "id", str(u, "company_role_id"));
        o.addProperty("company_name", company == null ? "" : str(company, "company_name"));
        return o;
    }

    // ---------------------------------------------------------------- account

    /** Authorizes an e-mail that names an account that may sign in: verified, approved, neither suspended nor rejected. */
    JsonObject authorize(JsonObject r) {
        JsonObject u = userByEmail(text(r, "email"));
        if (u == null || flag(u, "is_email_verified") != 1 || flag(u, "is_user_verified") != 1
                || flag(u, "is_suspended") == 1 || flag(u, "is_rejected") == 1) {
            return fail("Not authorized");
        }
        return ok("Authorized", new JsonObject());
    }

    JsonObject login(JsonObject r) {
        String email = text(r, "email").toLowerCase(Locale.ROOT);
        String password = str(r, "password");
        JsonObject u = userByEmail(email);
        if (u == null || password == null || !password.equals(str(u, "password"))) {
            return fail("Invalid e-mail or password");
        }
        // The app routes the blocked states itself, in this order, from the flags of the user.
        String message = "Login successful";
        if (flag(u, "is_email_verified") != 1) {
            message = "Your e-mail address is not verified yet";
        } else if (flag(u, "is_user_verified") != 1) {
            message = "Your account is waiting for approval";
        } else if (flag(u, "is_suspended") == 1) {
            message = "Your account is suspended";
        } else if (flag(u, "is_rejected") == 1) {
            message = "Your account request was rejected";
        } else if (flag(u, "is_force_password") == 1
                || System.currentTimeMillis() - lng(u, "last_updated_password", 0) >= PASSWORD_MAX_AGE) {
            message = "Please set a new password";
            resetAllowedUntil.put(email, System.currentTimeMillis() + RESET_WINDOW);
        } else if (flag(u, "is_security_question_fill") != 1) {
            message = "Please choose a security question";
        }
        JsonObject session = publicUser(u);
        session.addProperty("secret", randomText(32));
        return ok(message, with("user", session));
    }

    JsonObject addUser(JsonObject r) {
        String first = text(r, "first_name"), last = text(r, "last_name");
        String email = text(r, "email").toLowerCase(Locale.ROOT);
        String password = text(r, "password"), designation = text(r, "designation");
        String companyRoleId = str(r, "company_role_id");
        if (first.isEmpty() || last.isEmpty() || email.isEmpty() || password.isEmpty()) {
            return fail("First name, last name, e-mail and password are required");
        }
        if (!NAME.matcher(first).matches() || !NAME.matcher(last).matches()) {
            return fail("Names may hold letters and spaces only");
        }
        if (!EMAIL.matcher(email).matches()) {
            return fail("Please enter a valid e-mail address");
        }
        if (!TRUSTED_DOMAINS.contains(email.substring(email.indexOf('@') + 1))) {
            return fail("Please sign up with your company e-mail address");
        }
        if (!STRONG_PASSWORD.matcher(password).matches()) {
            return fail("The password needs 8 characters with upper and lower case letters, a digit and one of !@#$%^&*");
        }
        if (unsafe(designation)) {
            return fail("The designation contains characters that are not allowed");
        }
        if (find(companies, "id", companyRoleId) == null) {
            return fail("Please choose your company and level");
        }
        if (userByEmail(email) != null) {
            return fail("An account with this e-mail already exists");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", newId());
        u.addProperty("email", email);
        u.addProperty("password", password);
        u.addProperty("first_name", first);
        u.addProperty("last_name", last);
        u.addProperty("designation", designation);
        String roleId = str(r, "role_id") == null ? "2" : str(r, "role_id");
        u.addProperty("role_id", roleId);
        u.addProperty("role_name", roleName(roleId));
        u.addProperty("company_role_id", companyRoleId);
        u.addProperty("profile_url", "");
        for (String f : new String[]{"is_email_verified", "is_user_verified", "is_security_question_fill",
                "is_deleted", "is_suspended", "is_rejected", "is_force_password", "is_media_library_access",
                "is_blocked_for_comment"}) {
            u.addProperty(f, 0);
        }
        u.addProperty("is_prefrence_email", 1);
        u.addProperty("is_prefrence_notification", 1);
        u.addProperty("created_date", now());
        u.addProperty("last_updated_password", now());
        users.add(u);
        mailVerificationLink(u);
        return ok("Registered successfully. Please verify your e-mail address", with("user", publicUser(u)));
    }

    private void mailVerificationLink(JsonObject u) {
        String code = randomText(24);
        u.addProperty("verify_code", code);
        mail(str(u, "email"), "Verify your e-mail address", "verify_email",
                baseUrl + "/verify?email=" + str(u, "email") + "&code=" + code);
    }

    /** The target of the verification link (GET /verify?email=..&code=..). */
    synchronized String verify(String email, String code) {
        JsonObject u = email == null ? null : userByEmail(email);
        if (u == null || code == null || !code.equals(str(u, "verify_code"))) {
            return null;
        }
        u.addProperty("is_email_verified", 1);
        u.remove("verify_code");
        return "E-mail address " + email + " verified.";
    }

    JsonObject sendConfirmLink(JsonObject r) {
        JsonObject u = userByEmail(text(r, "email"));
        if (u == null) {
            return fail("No account with this e-mail address");
        }
        if (flag(u, "is_email_verified") == 1) {
            return fail("This e-mail address is already verified");
        }
        mailVerificationLink(u);
        return ok("A verification link has been sent to your e-mail address", new JsonObject());
    }

    JsonObject forgotPassword(JsonObject r) {
        String email = text(r, "email").toLowerCase(Locale.ROOT);
        JsonObject u = userByEmail(email);
        if (u == null) {
            return fail("No account with this e-mail address");
        }
        if (flag(u, "is_security_question_fill") != 1 || !text(r, "question_id").equals(str(u, "question_id"))
                || !text(r, "answer").equalsIgnoreCase(text(u, "answer"))) {
            return fail("The security question or answer is not correct");
        }
        resetAllowedUntil.put(email, System.currentTimeMillis() + RESET_WINDOW);
        return ok("Please set a new password", new JsonObject());
    }

    JsonObject resetPassword(JsonObject r) {
        String email = text(r, "email").toLowerCase(Locale.ROOT);
        String password = text(r, "password");
        JsonObject u = userByEmail(email);
        Long until = resetAllowedUntil.get(email);
        if (u == null || until == null || until < System.currentTimeMillis()) {
            return fail("The password reset has expired, please start again");
        }
        String problem = passwordProblem(password, str(u, "password"));
        if (problem != null) {
            return fail(problem);
        }
        setPassword(u, password);
        resetAllowedUntil.remove(email);
        return ok("Your password has been changed", new JsonObject());
    }

    JsonObject updatePassword(JsonObject r) {
        JsonObject u = user(str(r, "id"));
        if (u == null) {
            return fail("User not found");
        }
        if (!text(r, "oldPassword").equals(str(u, "password"))) {
            return fail("The old password is not correct");
        }
        String problem = passwordProblem(text(r, "newPassword"), str(u, "password"));
        if (problem != null) {
            return fail(problem);
        }
        setPassword(u, text(r, "newPassword"));
        return ok("Your password has been changed", new JsonObject());
    }

    private static String passwordProblem(String password, String old) {
        if (!STRONG_PASSWORD.matcher(password).matches()) {
            return "The password needs 8 characters with upper and lower case letters, a digit and one of !@#$%^&*";
        }
        if (password.equals(old)) {
            return "The new password must differ from the old one";
        }
        return null;
    }

    private static void setPassword(JsonObject u, String password) {
        u.addProperty("password", password);
        u.addProperty("last_updated_password", now());
        u.addProperty("is_force_password", 0);
    }

    JsonObject addQuestionForUser(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        if (u == null) {
            return fail("User not found");
        }
        String answer = text(r, "answer");
        if (find(questions, "id", str(r, "question_id")) == null) {
            return fail("Please choose a security question");
        }
        if (answer.isEmpty() || unsafe(answer)) {
            return fail("Please enter a valid answer");
        }
        u.addProperty("question_id", str(r, "question_id"));
        u.addProperty("answer", answer);
        u.addProperty("is_security_question_fill", 1);
        return ok("Security question saved", new JsonObject());
    }

    JsonObject sendMail(JsonObject r) {
        String email = text(r, "email");
        if (userByEmail(email) == null) {
            return fail("No account with this e-mail address");
        }
        String subject = text(r, "subject"), message = text(r, "message");
        if (subject.isEmpty() || unsafe(message)) {
            return fail("Please enter a valid message");
        }
        JsonObject m = mail(str(cms.getAsJsonObject("company"), "support_email"), subject, text(r, "type"), message);
        m.addProperty("from", email);
        return ok("Your mail has been sent to the support team", new JsonObject());
    }

    /** A copy of the rows of the table "mails" or "tokens", for tests that check what the server now holds. */
    synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : "mails".equals(table) ? mails : "tokens".equals(table) ? tokens : "views".equals(table) ? views : new ArrayList<JsonObject>()) {
            out.add(row.deepCopy());
        }
        return out;
    }

    private JsonObject mail(String to, String subject, String type, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("id", newId());
        m.addProperty("to", to);
        m.addProperty("subject", subject);
        m.addProperty("type", type);
        m.addProperty("body", body);
        m.addProperty("created_date", now());
        mails.add(m);
        System.out.println("[stub server] mail to " + to + ": " + subject + " | " + body);
        return m;
    }

    JsonObject getUserById(JsonObject r) {
        JsonObject u = user(str(r, "id"));
        if (u == null) {
            return fail("User not found.");
        }
        return ok("User details", with("data", publicUser(u)));
    }

    JsonObject updateUser(JsonObject r) {
        JsonObject u = user(str(r, "id"));
        if (u == null) {
            return fail("User not found");
        }
        for (String key : new String[]{"first_name", "last_name"}) {
            if (r.has(key) && !NAME.matcher(text(r, key)).matches()) {
                return fail("Names may hold letters and spaces only");
            }
        }
        if (r.has("designation") && unsafe(text(r, "designation"))) {
            return fail("The designation contains characters that are not allowed");
        }
        if (r.has("company_role_id") && find(companies, "id", str(r, "company_role_id")) == null) {
            return fail("Unknown company or level");
        }
        for (String key : new String[]{"first_name", "last_name", "designation", "company_role_id"}) {
            if (r.has(key)) {
                u.addProperty(key, text(r, key));
            }
        }
        for (String key : new String[]{"is_prefrence_email", "is_prefrence_notification"}) {
            if (r.has(key)) {
                u.addProperty(key, flag(r, key));
            }
        }
        if (r.has("profile_url")) {
            u.addProperty("profile_url", text(r, "profile_url"));
        }
        u.addProperty("updated_date", now());
        return ok("Profile updated", with("data", publicUser(u)));
    }

    JsonObject addNotificationToken(JsonObject r) {
        String userId = str(r, "user_id"), token = text(r, "token");
        if (user(userId) == null || token.isEmpty()) {
            return fail("User or token missing");
        }
        if (tokenRow(userId, token) == null) {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", userId);
            t.addProperty("token", token);
            t.addProperty("created_date", now());
            tokens.add(t);
        }
        return ok("Token saved", new JsonObject());
    }

    JsonObject deleteNotificationToken(JsonObject r) {
        JsonObject t = tokenRow(str(r, "user_id"), text(r, "token"));
        if (user(str(r, "user_id")) == null) {
            return fail("User not found.");
        }
        if (t != null) {
            tokens.remove(t);
        }
        return ok("Logged out", new JsonObject());
    }

    private JsonObject tokenRow(String userId, String token) {
        for (JsonObject t : tokens) {
            if (token.equals(str(t, "token")) && str(t, "user_id").equals(userId)) {
                return t;
            }
        }
        return null;
    }

    JsonObject getAllUserForSearch(JsonObject r) {
        String search = text(r, "search_text").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            if (isActive(u) && (search.isEmpty() || fullName(u).toLowerCase(Locale.ROOT).contains(search)
                    || str(u, "email").contains(search))) {
                out.add(publicUser(u));
            }
        }
        return ok("Users", with("user", objects(out)));
    }

    private static boolean isActive(JsonObject u) {
        return flag(u, "is_deleted") != 1 && flag(u, "is_email_verified") == 1 && flag(u, "is_user_verified") == 1
                && flag(u, "is_suspended") != 1 && flag(u, "is_rejected") != 1;
    }

    private static String fullName(JsonObject u) {
        return text(u, "first_name") + " " + text(u, "last_name");
    }

    // ---------------------------------------------------------------- master data, CMS, version

    JsonObject getMasterData(JsonObject r) {
        JsonObject c = new JsonObject();
        c.add("questions", objects(questions));
        c.add("company", objects(companies));
        return ok("Master data", c);
    }

    JsonObject getCmsData(JsonObject r) {
        JsonObject data = new JsonObject();
        JsonObject company = cms.has("company") ? cms.getAsJsonObject("company").deepCopy() : new JsonObject();
        JsonObject u = user(str(r, "user_id"));
        JsonObject row = u == null ? null : find(companies, "id", str(u, "company_role_id"));
        if (row != null) {
            company.addProperty("company_name", str(row, "company_name"));
            company.addProperty("role_name", str(row, "role_name"));
        }
        data.add("company", company);
        data.add("faq", cms.has("faq") ? cms.get("faq") : new JsonArray());
        return ok("CMS data", with("data", data));
    }

    /** Compares the version the app sends (any of a few keys) with the seed's latest and minimum. */
    JsonObject versionCheck(JsonObject r) {
        String sent = null;
        for (String key : new String[]{"version", "app_version", "version_name", "version_code"}) {
            if (sent == null && r.has(key)) {
                sent = text(r, key);
            }
        }
        boolean older = sent != null && compareVersions(sent, text(version, "latest")) < 0;
        boolean forced = sent != null && compareVersions(sent, text(version, "minimum")) < 0;
        JsonObject c = new JsonObject();
        c.addProperty("byPass", !older);
        c.addProperty("force_update", forced);
        JsonObject links = new JsonObject();
        links.addProperty("android", text(version, "android"));
        c.add("app_links", links);
        return ok(older ? "A new version is available" : "The app is up to date", c);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parseOrZero(x[i]) : 0, q = i < y.length ? parseOrZero(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static long parseOrZero(String s) {
        try {
            return Long.parseLong(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- posts

    private static long postDate(JsonObject p) {
        return lng(p, "publish_date", lng(p, "created_date", 0));
    }

    private static boolean scheduled(JsonObject p) {
        return lng(p, "publish_date", 0) > System.currentTimeMillis();
    }

    /** Audience and schedule: the author always sees the post, others once it is due and they are in its audience. */
    private static boolean canSee(JsonObject p, JsonObject viewer) {
        if (viewer == null || flag(p, "is_deleted") == 1) {
            return false;
        }
        String viewerId = str(viewer, "id");
        if (viewerId.equals(str(p, "user_id"))) {
            return true;
        }
        return !scheduled(p) && inAudience(p, viewer);
    }

    private static boolean inAudience(JsonObject p, JsonObject viewer) {
        String access = text(p, "access_type");
        if (access.equals("User")) {
            return list(p, "viewers_user").contains(str(viewer, "id"));
        }
        if (access.equals("Company_Role")) {
            return list(p, "viewers_company_role").contains(str(viewer, "company_role_id"));
        }
        return true;
    }

    private List<JsonObject> sortedPosts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            if (flag(p, "is_deleted") != 1) {
                // latest first, so that of two posts made in the same millisecond the later one leads
                out.add(0, p);
            }
        }
        out.sort(Comparator.comparingLong(Backend::postDate).reversed());
        return out;
    }

    private List<JsonObject> feed(JsonObject viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : sortedPosts()) {
            if (canSee(p, viewer) && !scheduled(p)) {
                out.add(p);
            }
        }
        return out;
    }

    private List<JsonObject> likedByMe(JsonObject viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : feed(viewer)) {
            if (likeRow(str(p, "id"), str(viewer, "id")) != null) {
                out.add(p);
            }
        }
        return out;
    }

    /** My posts: the caller's own, scheduled ones included. Contributors only. */
    private List<JsonObject> myPosts(JsonObject viewer) {
        if (!isContributor(viewer)) {
            return null;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : sortedPosts()) {
            if (str(viewer, "id").equals(str(p, "user_id"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** All posts: Admin and Super Admin only. */
    private List<JsonObject> allPosts(JsonObject viewer) {
        return isAdmin(viewer) ? sortedPosts() : null;
    }

    private JsonObject postList(JsonObject r, boolean search, Function<JsonObject, List<JsonObject>> source) {
        JsonObject viewer = user(str(r, "user_id"));
        if (viewer == null) {
            return fail("User not found");
        }
        List<JsonObject> rows = source.apply(viewer);
        if (rows == null) {
            return fail("You are not allowed to see these posts");
        }
        if (search) {
            rows = matching(rows, text(r, "search_text"));
        }
        return ok("Posts", page(r, rows, p -> postJson(p, viewer), "post"));
    }

    private List<JsonObject> matching(List<JsonObject> rows, String searchText) {
        String q = searchText.toLowerCase(Locale.ROOT);
        String tag = q.startsWith("#") ? q.substring(1) : q;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject author = find(users, "id", str(p, "user_id"));
            if (q.isEmpty() || text(p, "description").toLowerCase(Locale.ROOT).contains(q)
                    || list(p, "hashtags").contains(tag)
                    || (author != null && fullName(author).toLowerCase(Locale.ROOT).contains(q))) {
                out.add(p);
            }
        }
        return out;
    }

    /** page_number counts from 1; a page past the end is empty, which ends the app's paging. */
    static JsonObject page(JsonObject r, List<JsonObject> rows, Function<JsonObject, JsonObject> render, String key) {
        int size = (int) lng(r, "page_size", 15);
        int number = (int) lng(r, "page_number", 1);
        size = size < 1 ? 15 : size;
        number = Math.max(number, 1);
        JsonArray out = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(rows.size(), number * size); i++) {
            out.add(render.apply(rows.get(i)));
        }
        JsonObject c = with(key, out);
        c.addProperty("page_number", number);
        c.addProperty("page_size", size);
        c.addProperty("total", rows.size());
        return c;
    }

    /** A post as the given viewer sees it: author, counts, the viewer's like and reaction, comments newest first. */
    private JsonObject postJson(JsonObject p, JsonObject viewer) {
        JsonObject o = p.deepCopy();
        String postId = str(p, "id");
        JsonObject author = find(users, "id", str(p, "user_id"));
        JsonObject authorJson = author == null ? unknownUser() : publicUser(author);
        o.add("author", authorJson);
        o.add("created_by", authorJson);
        o.addProperty("sector_id", 0);
        o.addProperty("like_count", likesOf(postId).size());
        o.addProperty("view_count", countViews(postId, 0, Long.MAX_VALUE));
        o.addProperty("exists", viewer != null && likeRow(postId, str(viewer, "id")) != null ? 1 : 0);
        o.addProperty("feedback", viewer == null ? "" : reactionOf(postId, str(viewer, "id")));
        List<JsonObject> postComments = commentsOf(postId);
        JsonArray all = new JsonArray();
        JsonArray shown = new JsonArray();
        for (JsonObject c : postComments) {
            JsonObject cj = commentJson(c);
            all.add(cj);
            if (shown.size() < 2) {
                shown.add(cj);
            }
        }
        o.add("all_comments", all);
        o.add("display_comments", shown);
        if (!o.has("assets")) {
            o.add("assets", new JsonArray());
        }
        for (String key : new String[]{"hashtags", "viewers_user", "viewers_company_role"}) {
            if (!o.has(key)) {
                o.add(key, new JsonArray());
            }
        }
        JsonArray assets = o.getAsJsonArray("assets");
        if (assets.size() > 0) {
            o.add("asset", assets.get(0));
        }
        return o;
    }

    private static JsonObject unknownUser() {
        JsonObject u = new JsonObject();
        u.addProperty("id", "0");
        u.addProperty("first_name", "Former");
        u.addProperty("last_name", "User");
        u.addProperty("profile_url", "");
        return u;
    }

    JsonObject postsFromHashtag(JsonObject r) {
        JsonObject viewer = user(str(r, "user_id"));
        if (viewer == null) {
            return fail("User not found");
        }
        String tag = text(r, "hashtag_name").toLowerCase(Locale.ROOT).replaceFirst("^#", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : feed(viewer)) {
            if (list(p, "hashtags").contains(tag)) {
                rows.add(p);
            }
        }
        return ok("Posts", page(r, rows, p -> postJson(p, viewer), "post"));
    }

    JsonObject getPostById(JsonObject r) {
        JsonObject viewer = user(str(r, "user_id"));
        JsonObject p = find(posts, "id", str(r, "post_id"));
        if (viewer == null) {
            return fail("User not found");
        }
        if (p == null || flag(p, "is_deleted") == 1 || !(canSee(p, viewer) || isAdmin(viewer))) {
            return fail("This post is no longer available");
        }
        return ok("Post", with("data", postJson(p, viewer)));
    }

    JsonObject addPost(JsonObject r) {
        JsonObject author = user(str(r, "user_id"));
        if (author == null) {
            return fail("User not found");
        }
        if (!isContributor(author)) {
            return fail("You are not allowed to create posts");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", newId());
        p.addProperty("user_id", str(author, "id"));
        p.addProperty("created_date", now());
        p.addProperty("is_deleted", 0);
        JsonArray assets = new JsonArray();
        for (JsonObject a : objects(r, "assets")) {
            assets.add(newAsset(a, p));
        }
        p.add("assets", assets);
        String problem = applyPostFields(p, r, true);
        if (problem != null) {
            return fail(problem);
        }
        posts.add(p);
        notifyAudience(p, author);
        return ok(scheduled(p) ? "Post scheduled" : "Post created", with("data", postJson(p, author)));
    }

    private JsonObject newAsset(JsonObject a, JsonObject post) {
        JsonObject asset = new JsonObject();
        asset.addProperty("id", newId());
        asset.addProperty("url", text(a, "url"));
        asset.addProperty("type", text(a, "type"));
        for (String key : new String[]{"thumbnail_url", "caption", "metadata"}) {
            if (a.has(key)) {
                asset.addProperty(key, text(a, key));
            }
        }
        asset.addProperty("is_deleted", 0);
        asset.addProperty("created_date", str(post, "created_date"));
        return asset;
    }

    /** Fills the editable fields of a post from an addpost/editpost body; returns a problem or null. */
    private String applyPostFields(JsonObject p, JsonObject r, boolean creating) {
        String description = creating || r.has("description") ? text(r, "description") : text(p, "description");
        if (description.isEmpty() && p.getAsJsonArray("assets").size() == 0) {
            return "Please write something or add media";
        }
        String access = creating || r.has("access_type") ? text(r, "access_type") : text(p, "access_type");
        if (access.isEmpty()) {
            access = "Everyone";
        }
        List<String> roleIds = r.has("viewers_company_role") ? list(r, "viewers_company_role") : list(p, "viewers_company_role");
        List<String> userIds = r.has("viewers_user") ? list(r, "viewers_user") : list(p, "viewers_user");
        if (access.equals("Company_Role")) {
            if (roleIds.isEmpty()) {
                return "Please choose at least one company role";
            }
            for (String id : roleIds) {
                if (find(companies, "id", id) == null) {
                    return "Unknown company role " + id;
                }
            }
        } else if (access.equals("User")) {
            if (userIds.isEmpty()) {
                return "Please choose at least one user";
            }
        } else if (!access.equals("Everyone")) {
            return "Unknown audience " + access;
        }
        if (r.has("group_id") && find(groups, "group_id", str(r, "group_id")) == null) {
            return "Unknown group";
        }
        p.addProperty("description", description);
        p.addProperty("post_type", r.has("post_type") ? text(r, "post_type") : text(p, "post_type"));
        p.addProperty("access_type", access);
        p.add("viewers_company_role", array(access.equals("Company_Role") ? roleIds : new ArrayList<>()));
        p.add("viewers_user", array(access.equals("User") ? userIds : new ArrayList<>()));
        if (r.has("group_id")) {
            p.addProperty("group_id", str(r, "group_id"));
        } else if (creating || r.has("access_type")) {
            p.remove("group_id");
        }
        if (creating || r.has("hashtags")) {
            Set<String> tags = new LinkedHashSet<>();
            for (String t : list(r, "hashtags")) {
                tags.add(t.toLowerCase(Locale.ROOT).replaceFirst("^#", "").trim());
            }
            tags.remove("");
            p.add("hashtags", array(new ArrayList<>(tags)));
        }
        if (r.has("publish_date")) {
            p.addProperty("publish_date", Long.toString(lng(r, "publish_date", System.currentTimeMillis())));
        } else if (creating) {
            p.addProperty("publish_date", str(p, "created_date"));
        }
        if (creating || r.has("isCommentEnable")) {
            p.addProperty("is_comment_enabled", bool(r, "isCommentEnable", true) ? 1 : 0);
        }
        if (creating || r.has("isSendEmail")) {
            p.addProperty("is_send_email", bool(r, "isSendEmail", false) ? 1 : 0);
        }
        p.addProperty("updated_date", now());
        return null;
    }

    /** One USER_POST notification (and an e-mail when asked and wanted) per member of the audience, dated when the post is due. */
    private void notifyAudience(JsonObject p, JsonObject author) {
        for (JsonObject u : users) {
            if (!isActive(u) || str(u, "id").equals(str(author, "id")) || !inAudience(p, u)) {
                continue;
            }
            JsonObject n = new JsonObject();
            n.addProperty("id", newId());
            n.addProperty("user_id", str(u, "id"));
            n.addProperty("author_id", str(author, "id"));
            n.addProperty("post_id", str(p, "id"));
            n.addProperty("notification_type", "USER_POST");
            n.addProperty("title", fullName(author));
            n.addProperty("notification_description", "shared a new post");
            n.addProperty("created_at", Long.toString(postDate(p)));
            n.addProperty("read_status", 0);
            notifications.add(n);
            if (flag(p, "is_send_email") == 1 && flag(u, "is_prefrence_email") == 1) {
                mail(str(u, "email"), "New post from " + fullName(author), "new_post", text(p, "description"));
            }
        }
    }

    JsonObject editPost(JsonObject r) {
        JsonObject editor = user(str(r, "user_id"));
        JsonObject p = find(posts, "id", str(r, "post_id"));
        if (editor == null) {
            return fail("User not found");
        }
        if (p == null || flag(p, "is_deleted") == 1) {
            return fail("This post is no longer available");
        }
        if (!str(editor, "id").equals(str(p, "user_id")) && !isAdmin(editor)) {
            return fail("Only the author can edit this post");
        }
        JsonObject copy = p.deepCopy();
        JsonArray assets = copy.getAsJsonArray("assets");
        if (assets == null) {
            assets = new JsonArray();
            copy.add("assets", assets);
        }
        for (JsonObject op : objects(r, "assets_operation")) {
            if ("add".equals(str(op, "action"))) {
                JsonObject added = newAsset(op, copy);
                added.addProperty("created_date", now());
                assets.add(added);
            } else if ("remove".equals(str(op, "action"))) {
                for (int i = assets.size() - 1; i >= 0; i--) {
                    if (text(op, "url").equals(str(assets.get(i).getAsJsonObject(), "url"))) {
                        assets.remove(i);
                    }
                }
            }
        }
        if (!scheduled(p)) {
            r.remove("isSendEmail");
        }
        String problem = applyPostFields(copy, r, false);
        if (problem != null) {
            return fail(problem);
        }
        posts.set(posts.indexOf(p), copy);
        if (scheduled(p)) {
            // the audience or date of a post not yet out may have changed: renew its notifications
            notifications.removeIf(n -> str(copy, "id").equals(str(n, "post_id")));
            notifyAudience(copy, find(users, "id", str(copy, "user_id")));
        }
        return ok("Post updated", with("data", postJson(copy, editor)));
    }

    JsonObject deletePost(JsonObject r) {
        String postId = str(r, "postId") != null ? str(r, "postId") : str(r, "post_id");
        JsonObject p = find(posts, "id", postId);
        if (p == null || flag(p, "is_deleted") == 1) {
            return fail("This post is no longer available");
        }
        if (r.has("user_id")) {
            JsonObject u = user(str(r, "user_id"));
            if (u == null || !(str(u, "id").equals(str(p, "user_id")) || isAdmin(u))) {
                return fail("Only the author can delete this post");
            }
        }
        p.addProperty("is_deleted", 1);
        p.addProperty("deleted_date", now());
        return ok("Post deleted", new JsonObject());
    }

    /** view_array holds JSON strings (or objects) of {post id, user id}; a view counts once per user and post. */
    JsonObject addView(JsonObject r) {
        int added = 0;
        JsonElement array = r.get("view_array");
        if (array == null || !array.isJsonArray()) {
            return fail("view_array is required");
        }
        for (JsonElement item : array.getAsJsonArray()) {
            JsonObject v = viewRecord(item);
            String postId = null, userId = null;
            for (Map.Entry<String, JsonElement> e : v.entrySet()) {
                String key = e.getKey().toLowerCase(Locale.ROOT);
                if (key.contains("post") || (key.equals("id") && postId == null)) {
                    postId = str(e.getValue());
                } else if (key.contains("user") || key.contains("source")) {
                    userId = str(e.getValue());
                }
            }
            JsonObject p = find(posts, "id", postId);
            if (p == null || !canSee(p, user(userId)) || viewRow(postId, userId) != null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("post_id", postId);
            row.addProperty("user_id", userId);
            row.addProperty("created_date", now());
            views.add(row);
            added++;
        }
        JsonObject c = new JsonObject();
        c.addProperty("count", added);
        return ok("Views recorded", c);
    }

    private static JsonObject viewRecord(JsonElement item) {
        try {
            JsonElement e = item.isJsonPrimitive() ? JsonParser.parseString(item.getAsString()) : item;
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    private JsonObject viewRow(String postId, String userId) {
        for (JsonObject v : views) {
            if (str(v, "post_id").equals(postId) && str(v, "user_id").equals(userId)) {
                return v;
            }
        }
        return null;
    }

    private int countViews(String postId, long from, long to) {
        int n = 0;
        for (JsonObject v : views) {
            long at = lng(v, "created_date", 0);
            if (str(v, "post_id").equals(postId) && at >= from && at <= to) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- likes, feedback, hashtags

    private JsonObject likeRow(String postId, String userId) {
        for (JsonObject l : likes) {
            if (str(l, "post_id").equals(postId) && str(l, "user_id").equals(userId)) {
                return l;
            }
        }
        return null;
    }

    private List<JsonObject> likesOf(String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : likes) {
            if (str(l, "post_id").equals(postId)) {
                out.add(l);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject l) -> lng(l, "created_date", 0)).reversed());
        return out;
    }

    /** Sets the caller's like to isLike (idempotent). */
    JsonObject likeAndDislike(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        JsonObject p = find(posts, "id", str(r, "post_id"));
        if (u == null) {
            return fail("User not found");
        }
        if (p == null || !canSee(p, u)) {
            return fail("This post is no longer available");
        }
        boolean like = bool(r, "isLike", true);
        JsonObject row = likeRow(str(p, "id"), str(u, "id"));
        if (like && row == null) {
            row = new JsonObject();
            row.addProperty("id", newId());
            row.addProperty("post_id", str(p, "id"));
            row.addProperty("user_id", str(u, "id"));
            row.addProperty("created_date", now());
            likes.add(row);
        } else if (!like && row != null) {
            likes.remove(row);
        }
        JsonObject c = new JsonObject();
        c.addProperty("post_id", str(p, "id"));
        c.addProperty("exists", like ? 1 : 0);
        c.addProperty("like_count", likesOf(str(p, "id")).size());
        return ok(like ? "Post liked" : "Post unliked", c);
    }

    /** Like rows shaped like posts, each with the user who liked. */
    JsonObject getLikeForPost(JsonObject r) {
        JsonObject p = find(posts, "id", str(r, "post_id"));
        if (p == null || flag(p, "is_deleted") == 1) {
            return fail("This post is no longer available");
        }
        return ok("Likes", page(r, likesOf(str(p, "id")), l -> {
            JsonObject row = l.deepCopy();
            JsonObject liker = find(users, "id", str(l, "user_id"));
            row.add("user", liker == null ? unknownUser() : publicUser(liker));
            return row;
        }, "post"));
    }

    private String reactionOf(String postId, String userId) {
        String reaction = "";
        for (JsonObject f : feedback) {
            if (str(f, "post_id").equals(postId) && str(f, "user_id").equals(userId)
                    && REACTIONS.contains(str(f, "feedback"))) {
                reaction = str(f, "feedback");
            }
        }
        return reaction;
    }

    /** Free-text feedback (or one of the four reaction keys) to a post's author; the author gets a notification. */
    JsonObject addFeedbackToAuthor(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        JsonObject p = find(posts, "id", str(r, "post_id"));
        String text = text(r, "feedback");
        if (u == null) {
            return fail("User not found");
        }
        if (p == null || !canSee(p, u)) {
            return fail("This post is no longer available");
        }
        if (text.isEmpty() || unsafe(text)) {
            return fail("Please enter your feedback");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", newId());
        f.addProperty("post_id", str(p, "id"));
        f.addProperty("user_id", str(u, "id"));
        f.addProperty("feedback", text);
        f.addProperty("created_date", now());
        feedback.add(f);
        JsonObject n = new JsonObject();
        n.addProperty("id", newId());
        n.addProperty("user_id", str(p, "user_id"));
        n.addProperty("author_id", str(u, "id"));
        n.addProperty("post_id", str(p, "id"));
        n.addProperty("notification_type", "POST_FEEDBACK");
        n.addProperty("title", fullName(u));
        n.addProperty("notification_description", text);
        n.addProperty("created_at", now());
        n.addProperty("read_status", 0);
        notifications.add(n);
        return ok("Your feedback has been sent to the author", new JsonObject());
    }

    /** Hashtags of posts and comments that start with the text (the key is not fixed by the app). */
    JsonObject searchHashtag(JsonObject r) {
        String q = "";
        for (String key : new String[]{"search_text", "hashtag_name", "hashtag", "name", "text", "keyword"}) {
            if (q.isEmpty()) {
                q = text(r, key);
            }
        }
        q = q.toLowerCase(Locale.ROOT).replaceFirst("^#", "");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : posts) {
            if (flag(p, "is_deleted") != 1 && !scheduled(p)) {
                for (String t : list(p, "hashtags")) {
                    counts.merge(t, 1, Integer::sum);
                }
            }
        }
        for (JsonObject c : comments) {
            for (String t : list(c, "hashtags")) {
                counts.merge(t, 1, Integer::sum);
            }
        }
        List<String> names = new ArrayList<>();
        for (String t : counts.keySet()) {
            if (t.startsWith(q)) {
                names.add(t);
            }
        }
        names.sort(Comparator.comparing((String t) -> -counts.get(t)).thenComparing(t -> t));
        JsonArray data = new JsonArray();
        for (String t : names.subList(0, Math.min(10, names.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", t);
            o.addProperty("count", counts.get(t));
            data.add(o);
        }
        return ok("Hashtags", with("data", data));
    }

    // ---------------------------------------------------------------- comments

    private List<JsonObject> commentsOf(String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            if (postId.equals(str(c, "post_id"))) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject c) -> lng(c, "created_date", 0)).reversed());
        return out;
    }

    private JsonObject commentJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject author = find(users, "id", str(c, "user_id"));
        o.add("user", author == null ? unknownUser() : publicUser(author));
        if (!o.has("hashtags")) {
            o.add("hashtags", new JsonArray());
        }
        return o;
    }

    private static JsonArray tags(JsonObject r) {
        List<String> out = new ArrayList<>();
        for (String t : list(r, "hashtags")) {
            String tag = t.toLowerCase(Locale.ROOT).replaceFirst("^#", "").trim();
            if (!tag.isEmpty() && !out.contains(tag)) {
                out.add(tag);
            }
        }
        return array(out);
    }

    JsonObject addComment(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        JsonObject p = find(posts, "id", str(r, "post_id"));
        String text = text(r, "text");
        if (u == null) {
            return fail("User not found");
        }
        if (p == null || !canSee(p, u)) {
            return fail("This post is no longer available");
        }
        if (flag(p, "is_comment_enabled") != 1) {
            return fail("Comments are turned off for this post");
        }
        if (flag(u, "is_blocked_for_comment") == 1) {
            return fail("You are not allowed to comment");
        }
        if (text.isEmpty()) {
            return fail("Please write a comment");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", newId());
        c.addProperty("post_id", str(p, "id"));
        c.addProperty("user_id", str(u, "id"));
        c.addProperty("text", text);
        c.add("hashtags", tags(r));
        c.addProperty("created_date", now());
        comments.add(c);
        return ok("Comment added", with("comment", commentJson(c)));
    }

    JsonObject editComment(JsonObject r) {
        JsonObject c = find(comments, "id", str(r, "id"));
        String text = text(r, "text");
        if (c == null) {
            return fail("This comment is no longer available");
        }
        if (!str(c, "user_id").equals(str(r, "user_id"))) {
            return fail("Only the author can edit this comment");
        }
        if (text.isEmpty()) {
            return fail("Please write a comment");
        }
        c.addProperty("text", text);
        c.add("hashtags", tags(r));
        c.addProperty("updated_date", now());
        return ok("Comment updated", with("comment", commentJson(c)));
    }

    /** The comment's author or the post's author may delete it. */
    JsonObject deleteComment(JsonObject r) {
        JsonObject c = find(comments, "id", str(r, "id"));
        if (c == null) {
            return fail("This comment is no longer available");
        }
        JsonObject p = find(posts, "id", str(c, "post_id"));
        String userId = str(r, "user_id");
        if (!str(c, "user_id").equals(userId) && (p == null || !str(p, "user_id").equals(userId))) {
            return fail("You can delete only your comments or comments on your posts");
        }
        comments.remove(c);
        JsonObject content = new JsonObject();
        content.addProperty("id", str(c, "id"));
        return ok("Comment deleted", content);
    }

    // ---------------------------------------------------------------- groups

    private JsonObject groupJson(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("group_id", str(g, "group_id"));
        o.addProperty("group_name", str(g, "group_name"));
        o.addProperty("profilePicture", text(g, "profilePicture"));
        o.addProperty("createdBy", str(g, "createdBy"));
        o.addProperty("group_created_date", str(g, "group_created_date"));
        if (g.has("updated_date")) {
            o.addProperty("updated_date", str(g, "updated_date"));
        }
        JsonArray members = new JsonArray();
        for (String id : list(g, "userIds")) {
            JsonObject m = user(id);
            if (m != null) {
                members.add(publicUser(m));
            }
        }
        o.add("members", members);
        return o;
    }

    JsonObject getGroupListOfUser(JsonObject r) {
        JsonObject u = user(str(r, "userId") != null ? str(r, "userId") : str(r, "user_id"));
        if (u == null) {
            return fail("User not found");
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : groups) {
            if (str(u, "id").equals(str(g, "createdBy"))) {
                data.add(groupJson(g));
            }
        }
        return ok(data.size() == 0 ? "No groups yet" : "Groups", with("data", data));
    }

    private String groupProblem(JsonObject owner, String name, List<String> members) {
        if (owner == null) {
            return "User not found";
        }
        if (!isContributor(owner)) {
            return "You are not allowed to manage groups";
        }
        if (name.isEmpty() || unsafe(name)) {
            return "Please enter a valid group name";
        }
        if (members.size() < 2) {
            return "Please choose at least two members";
        }
        for (String id : members) {
            if (user(id) == null) {
                return "Unknown member " + id;
            }
        }
        return null;
    }

    JsonObject createGroupForPost(JsonObject r) {
        JsonObject owner = user(str(r, "createdBy"));
        String name = text(r, "name");
        List<String> members = new ArrayList<>(new LinkedHashSet<>(list(r, "userIds")));
        String problem = groupProblem(owner, name, members);
        if (problem != null) {
            return fail(problem);
        }
        for (JsonObject g : groups) {
            if (str(owner, "id").equals(str(g, "createdBy")) && name.equalsIgnoreCase(str(g, "group_name"))) {
                return fail("You already have a group with this name");
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("group_id", newId());
        g.addProperty("group_name", name);
        g.addProperty("createdBy", str(owner, "id"));
        g.add("userIds", array(members));
        g.addProperty("profilePicture", "");
        g.addProperty("group_created_date", now());
        groups.add(g);
        return ok("Group created", with("data", groupJson(g)));
    }

    JsonObject editGroup(JsonObject r) {
        JsonObject g = find(groups, "group_id", str(r, "groupId"));
        JsonObject owner = user(str(r, "createdBy"));
        String name = text(r, "name");
        List<String> members = new ArrayList<>(new LinkedHashSet<>(list(r, "userIds")));
        if (g == null) {
            return fail("This group is no longer available");
        }
        String problem = groupProblem(owner, name, members);
        if (problem != null) {
            return fail(problem);
        }
        if (!str(owner, "id").equals(str(g, "createdBy"))) {
            return fail("Only the owner can edit this group");
        }
        g.addProperty("group_name", name);
        g.add("userIds", array(members));
        g.addProperty("updated_date", now());
        return ok("Group updated", with("data", groupJson(g)));
    }

    JsonObject deleteGroup(JsonObject r) {
        JsonObject g = find(groups, "group_id", str(r, "groupId"));
        if (g == null) {
            return fail("This group is no longer available");
        }
        String by = str(r, "createdBy") != null ? str(r, "createdBy") : str(r, "user_id");
        if (by != null && !by.equals(str(g, "createdBy"))) {
            return fail("Only the owner can delete this group");
        }
        groups.remove(g);
        return ok("Group deleted", new JsonObject());
    }

    // ---------------------------------------------------------------- notifications

    private List<JsonObject> notificationsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject n : notifications) {
            JsonObject p = n.has("post_id") ? find(posts, "id", str(n, "post_id")) : null;
            boolean postGone = n.has("post_id") && (p == null || flag(p, "is_deleted") == 1);
            if (str(n, "user_id").equals(userId) && lng(n, "created_at", 0) <= now && !postGone) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> lng(n, "created_at", 0)).reversed());
        return out;
    }

    private JsonObject notificationJson(JsonObject n, JsonObject viewer) {
        JsonObject o = n.deepCopy();
        JsonObject author = find(users, "id", str(n, "author_id"));
        o.add("author", author == null ? unknownUser() : publicUser(author));
        JsonObject p = n.has("post_id") ? find(posts, "id", str(n, "post_id")) : null;
        if (p != null) {
            o.add("post", postJson(p, viewer));
        }
        return o;
    }

    JsonObject getUserNotification(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        if (u == null) {
            return fail("User not found");
        }
        return ok("Notifications", page(r, notificationsOf(str(u, "id")), n -> notificationJson(n, u), "post"));
    }

    JsonObject getUserNotificationCount(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        if (u == null) {
            return fail("User not found");
        }
        int unread = 0;
        for (JsonObject n : notificationsOf(str(u, "id"))) {
            if (flag(n, "read_status") != 1) {
                unread++;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("count", unread);
        return ok("Unread notifications", c);
    }

    JsonObject changeUserNotification(JsonObject r) {
        String userId = str(r, "user_id");
        if (user(userId) == null) {
            return fail("User not found");
        }
        List<String> ids = list(r, "notification_ids");
        int changed = 0;
        for (JsonObject n : notifications) {
            if (str(n, "user_id").equals(userId) && ids.contains(str(n, "id")) && flag(n, "read_status") != 1) {
                n.addProperty("read_status", 1);
                changed++;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("count", changed);
        return ok("Notifications read", c);
    }

    // ---------------------------------------------------------------- media library

    private static int yearOf(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).getYear();
    }

    /** The assets of the posts the user may see, each with its post's date, newest first. */
    private List<JsonObject> mediaOf(JsonObject viewer, String searchText) {
        String q = searchText.toLowerCase(Locale.ROOT).replaceFirst("^#", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : feed(viewer)) {
            for (JsonObject a : objects(p, "assets")) {
                JsonObject m = a.deepCopy();
                m.addProperty("created_date", Long.toString(postDate(p)));
                if (!m.has("id")) {
                    m.addProperty("id", str(p, "id") + "-" + out.size());
                }
                JsonArray hashtags = new JsonArray();
                for (String t : list(p, "hashtags")) {
                    hashtags.add(with("name", new com.google.gson.JsonPrimitive(t)));
                }
                m.add("hashtags", hashtags);
                if (!m.has("caption")) {
                    m.addProperty("caption", text(p, "description"));
                }
                if (q.isEmpty() || text(m, "caption").toLowerCase(Locale.ROOT).contains(q)
                        || list(p, "hashtags").contains(q)) {
                    out.add(m);
                }
            }
        }
        out.sort(Comparator.comparingLong((JsonObject m) -> lng(m, "created_date", 0))
                .thenComparing(m -> str(m, "id")).reversed());
        return out;
    }

    private JsonObject noAccess() {
        JsonObject data = with("media_list", new JsonArray());
        return ok("You have no access to the media library yet", with("data", data));
    }

    /** One card per year (newest first) with its media count and first 8 medias (the card shows 7 and "+N"); all years on one page. */
    JsonObject getAllTimelineYears(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        if (u == null) {
            return fail("User not found");
        }
        if (flag(u, "is_media_library_access") != 1) {
            return noAccess();
        }
        Map<Integer, List<JsonObject>> byYear = new LinkedHashMap<>();
        for (JsonObject m : mediaOf(u, "")) {
            byYear.computeIfAbsent(yearOf(lng(m, "created_date", 0)), y -> new ArrayList<>()).add(m);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byYear.entrySet()) {
            JsonObject card = new JsonObject();
            card.addProperty("year", e.getKey());
            card.addProperty("media_count", e.getValue().size());
            card.add("medias", objects(e.getValue().subList(0, Math.min(8, e.getValue().size()))));
            list.add(card);
        }
        return ok("Media library", with("data", with("media_list", list)));
    }

    /** The medias of one year (or all), after the next_token cursor (created_date, id), a page at a time. */
    JsonObject getMediaLibrary(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        if (u == null) {
            return fail("User not found");
        }
        if (flag(u, "is_media_library_access") != 1) {
            return noAccess();
        }
        String year = text(r, "timeline_year");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : mediaOf(u, text(r, "search_text"))) {
            if (year.isEmpty() || year.equals(Integer.toString(yearOf(lng(m, "created_date", 0))))) {
                all.add(m);
            }
        }
        int start = 0;
        String cursorId = str(r, "id");
        if (cursorId != null && !cursorId.isEmpty() && r.has("created_date")) {
            for (int i = 0; i < all.size(); i++) {
                if (str(all.get(i), "id").equals(cursorId)
                        && lng(all.get(i), "created_date", -1) == lng(r, "created_date", -2)) {
                    start = i + 1;
                }
            }
        }
        List<JsonObject> pageRows = all.subList(Math.min(start, all.size()), Math.min(start + MEDIA_PAGE, all.size()));
        JsonArray list = new JsonArray();
        if (!pageRows.isEmpty()) {
            JsonObject card = new JsonObject();
            card.addProperty("year", year.isEmpty() ? yearOf(lng(pageRows.get(0), "created_date", 0)) : Long.parseLong(year));
            card.addProperty("media_count", all.size());
            card.add("medias", objects(pageRows));
            list.add(card);
        }
        JsonObject data = with("media_list", list);
        if (start + MEDIA_PAGE < all.size()) {
            JsonObject last = pageRows.get(pageRows.size() - 1);
            JsonObject token = new JsonObject();
            token.addProperty("created_date", str(last, "created_date"));
            token.addProperty("id", str(last, "id"));
            data.add("next_token", token);
        }
        return ok("Media library", with("data", data));
    }

    JsonObject grantAccessRequest(JsonObject r) {
        JsonObject u = user(str(r, "user_id"));
        if (u == null) {
            return fail("User not found");
        }
        if (flag(u, "is_media_library_access") == 1) {
            return fail("You already have access to the media library");
        }
        if (find(accessRequests, "user_id", str(u, "id")) != null) {
            return fail("Your request is already under process");
        }
        JsonObject req = new JsonObject();
        req.addProperty("id", newId());
        req.addProperty("user_id", str(u, "id"));
        req.addProperty("status", "pending");
        req.addProperty("created_date", now());
        accessRequests.add(req);
        return ok("Your request is under process", new JsonObject());
    }

    // ---------------------------------------------------------------- analytics

    /** The posts analytics covers: every post for Admin and Super Admin, else the given authors'. */
    private List<JsonObject> analyticsPosts(JsonObject caller, List<String> authors) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : sortedPosts()) {
            if (isAdmin(caller) && authors.size() <= 1 || authors.contains(str(p, "user_id"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Per month of `year`: posts published and views received on them, plus the totals. */
    JsonObject analyticsDataV2(JsonObject r) {
        if (!r.has("year") && r.has("start_date")) {
            return analyticsData(r);
        }
        List<String> ids = list(r, "user_id");
        JsonObject caller = ids.isEmpty() ? null : user(ids.get(0));
        if (caller == null) {
            return fail("User not found");
        }
        if (!isContributor(caller)) {
            return fail("You are not allowed to see analytics");
        }
        int year = (int) lng(r, "year", LocalDate.now().getYear());
        int[] postsPerMonth = new int[13];
        int[] viewsPerMonth = new int[13];
        List<JsonObject> scope = analyticsPosts(caller, ids);
        for (JsonObject p : scope) {
            if (!scheduled(p) && yearOf(postDate(p)) == year) {
                postsPerMonth[Instant.ofEpochMilli(postDate(p)).atZone(ZoneId.systemDefault()).getMonthValue()]++;
            }
            for (JsonObject v : views) {
                long at = lng(v, "created_date", 0);
                if (str(v, "post_id").equals(str(p, "id")) && yearOf(at) == year) {
                    viewsPerMonth[Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).getMonthValue()]++;
                }
            }
        }
        JsonArray months = new JsonArray();
        int totalPosts = 0, totalViews = 0;
        for (int m = 1; m <= 12; m++) {
            JsonObject row = new JsonObject();
            row.addProperty("month", m);
            row.addProperty("total_post", postsPerMonth[m]);
            row.addProperty("total_impression", viewsPerMonth[m]);
            months.add(row);
            totalPosts += postsPerMonth[m];
            totalViews += viewsPerMonth[m];
        }
        JsonObject data = new JsonObject();
        data.add("analytics", months);
        data.addProperty("total_post", totalPosts);
        data.addProperty("total_impression", totalViews);
        data.addProperty("year", year);
        return ok("Analytics", with("data", data));
    }

    /** Likes and views between start_date and end_date on the given users' posts, with a self-contained chart page. */
    JsonObject analyticsData(JsonObject r) {
        List<String> ids = list(r, "user_id");
        JsonObject caller = ids.isEmpty() ? null : user(ids.get(0));
        if (caller == null) {
            return fail("User not found");
        }
        if (!isContributor(caller)) {
            return fail("You are not allowed to see analytics");
        }
        long to = lng(r, "end_date", System.currentTimeMillis());
        long from = lng(r, "start_date", to - 90 * DAY);
        if (from > to) {
            return fail("The start date must be before the end date");
        }
        JsonArray data = new JsonArray();
        int totalLikes = 0, totalViews = 0;
        StringBuilder rows = new StringBuilder();
        for (JsonObject p : analyticsPosts(caller, ids)) {
            int postLikes = 0;
            for (JsonObject l : likesOf(str(p, "id"))) {
                long at = lng(l, "created_date", 0);
                if (at >= from && at <= to) {
                    postLikes++;
                }
            }
            int postViews = countViews(str(p, "id"), from, to);
            if (postLikes == 0 && postViews == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("post_id", str(p, "id"));
            row.addProperty("description", text(p, "description"));
            row.addProperty("noOfLike", postLikes);
            row.addProperty("noOfView", postViews);
            data.add(row);
            totalLikes += postLikes;
            totalViews += postViews;
            rows.append("<tr><td>").append(escapeHtml(text(p, "description")))
                    .append("</td><td><div class=\"bar like\" style=\"width:").append(postLikes * 10).append("px\"></div>")
                    .append(postLikes).append("</td><td><div class=\"bar view\" style=\"width:")
                    .append(postViews * 10).append("px\"></div>").append(postViews).append("</td></tr>");
        }
        String html = "<html><head><style>.bar{display:inline-block;height:10px;margin-right:4px}"
                + ".like{background:#e53935}.view{background:#1e88e5}</style>"
                + "<script>var chartSize = {width: [@width], height: [@height], unit: 'px'};</script></head>"
                + "<body><table><tr><th>Post</th><th>Likes</th><th>Views</th></tr>" + rows + "</table></body></html>";
        JsonObject c = new JsonObject();
        c.add("data", data);
        c.addProperty("noOfLike", totalLikes);
        c.addProperty("noOfView", totalViews);
        c.addProperty("htmlStringForGraph", html);
        return ok("Analytics", c);
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
