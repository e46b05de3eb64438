package com.viewstreetvr.net.net;

import com.viewstreetvr.net.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class InterfaceManager {
    public static class LoginInterface {
        // First launch: the server registers this device as a new user.
        public static void loadConfigs() {
            call("register", null, null);
        }

        public static void login(String userName, String password) {
            call("login", userName, password);
        }

        // Both answer {userName, password, loginData}, which is stored; the result is posted as AutoLoginEvent.
        private static void call(String path, String userName, String password) {
            new Thread(() -> {
                boolean success;
                try {
                    JSONObject data = HttpClient.post("api/" + path,
                            new JSONObject().put("userName", userName).put("password", password));
                    CacheUtils.save(data.getString("userName"), data.getString("password"), data.getJSONObject("loginData"));
                    success = true;
                } catch (Exception e) {
                    success = false;
                }
                EventBus.getDefault().post(new AutoLoginEvent(success));
            }).start();
        }
    }
}
