package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's back end, which can't be had here: sign-in, verify code, password reset,
 * log-out, the signed-in agent (Agent/me), the app version and image upload.
 */
final class AccountRoutes {

    private static final Random RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(AgentServer server) {
        // mobile, password, client_no (the push device id) -> a new token.
        server.route("index.php/agent/Account/loginByPwd", req -> {
            JsonObject agent = Rows.find(req.state().getAsJsonArray("agents"), "mobile", req.param("mobile"));
            if (agent == null || !agent.get("password").getAsString().equals(req.param("password"))) {
                throw new ApiException("400", "账号或密码错误");
            }
            if (agent.get("cancellation").getAsInt() == 1) {
                throw new ApiException("400", "账号已注销");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            req.state().getAsJsonObject("sessions").addProperty(token, agent.get("id").getAsInt());
            agent.addProperty("client_no", req.param("client_no"));
            agent.addProperty("access_token_create", Long.parseLong(Rows.now()));
            req.setMsg("登录成功");
            JsonObject data = new JsonObject();
            data.addProperty("access_token", token);
            data.addProperty("id", agent.get("id").getAsInt());
            return data;
        });

        // mobile, type -> a 6-digit code, written to the log as no SMS can be sent.
        server.route("index.php/agent/Account/sendVerifyCode", req -> {
            String mobile = req.param("mobile");
            if (Rows.find(req.state().getAsJsonArray("agents"), "mobile", mobile) == null) {
                throw new ApiException("400", "该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            req.state().getAsJsonObject("verify_codes").addProperty(mobile, code);
            req.server().log("verify code for " + mobile + ": " + code);
            req.setMsg("发送成功");
            return null;
        });

        // mobile, code, password, type -> the new password, when the code is the one sent.
        server.route("index.php/agent/Account/forgetPassword", req -> {
            String mobile = req.param("mobile");
            JsonObject agent = Rows.find(req.state().getAsJsonArray("agents"), "mobile", mobile);
            if (agent == null) {
                throw new ApiException("400", "该手机号未注册");
            }
            JsonObject codes = req.state().getAsJsonObject("verify_codes");
            if (!codes.has(mobile) || !codes.get(mobile).getAsString().equals(req.param("code"))) {
                throw new ApiException("400", "验证码错误");
            }
            codes.remove(mobile);
            agent.addProperty("password", req.param("password"));
            req.setMsg("密码修改成功");
            return null;
        });

        // id -> the token of this call stops working.
        server.route("index.php/agent/Account/loginOut", req -> {
            req.state().getAsJsonObject("sessions").remove(req.token());
            req.setMsg("退出成功");
            return null;
        });

        // The signed-in agent as UserInfoBean.data (money in cents, times in epoch seconds).
        server.route("index.php/agent/Agent/me", req -> {
            JsonObject me = req.agent().deepCopy();
            me.addProperty("access_token", req.token());
            me.addProperty("password", "");
            return me;
        });

        // oem_no, app_type -> VersionBean.data.
        server.route("index/Index/clientVersion", req -> req.state().getAsJsonObject("version"));

        // dir_name, file = "data:image/png;base64,<b64>" -> the url a GET serves the image at.
        server.route("index.php/agent/Upload/file", req -> {
            String file = req.param("file");
            int start = file.indexOf("base64,");
            if (start < 0) {
                throw new ApiException("400", "文件格式错误");
            }
            byte[] bytes = Base64.getMimeDecoder().decode(file.substring(start + "base64,".length()));
            String dir = req.param("dir_name").isEmpty() ? "file" : req.param("dir_name");
            String name = dir + "_" + UUID.randomUUID().toString().substring(0, 8);
            String url = req.server().baseUrl() + "uploads/" + name + ".png";
            JsonObject upload = new JsonObject();
            upload.addProperty("name", name);
            upload.addProperty("dir_name", dir);
            upload.addProperty("url", url);
            upload.addProperty("agent_id", req.agentId());
            upload.addProperty("create_time", Rows.now());
            upload.addProperty("data", Base64.getEncoder().encodeToString(bytes));
            JsonArray uploads = req.state().getAsJsonArray("uploads");
            uploads.add(upload);
            req.server().log("stored " + bytes.length + " bytes at " + url);
            req.setMsg("上传成功");
            JsonObject data = new JsonObject();
            data.addProperty("url", url);
            return data;
        });
    }
}
