/*
 * Keeps the credentials and login JSON in the private "net_cache" SharedPreferences and answers
 * questions from them. save writes all three keys in one edit. isLogin only checks that a user
 * name is stored. Every getter reads the preferences again, so results follow the latest save.
 * Login data is parsed anew from the stored string on each call, using "{}" when nothing is
 * stored, so payment, feature and config queries return their defaults before the first login.
 */
package com.viewstreetvr.net.net;

import android.content.SharedPreferences;

import com.viewstreetvr.net.net.constants.FeatureEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The account this device got from the server and the login data of its last login.
public class CacheUtils {
    private static SharedPreferences prefs() {
        return NetApplication.getContext().getSharedPreferences("net_cache", 0);
    }

    static void save(String userName, String password, JSONObject loginData) {
        // loginData.toString() is evaluated before apply, so a null loginData throws
        // NullPointerException and no key is written; apply then writes in the background.
        prefs().edit().putString("userName", userName).putString("password", password)
                .putString("loginData", loginData.toString()).apply();
    }

    public static boolean isLogin() {
        return prefs().contains("userName");
    }

    public static UserPassword getUserPassword() {
        return new UserPassword();
    }

    public static LoginData getLoginData() {
        try {
            return new LoginData(new JSONObject(prefs().getString("loginData", "{}")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNeedPay() {
        // Defaults to true, so missing login data counts as needing payment.
        return getLoginData().json.optBoolean("needPay", true);
    }

    public static boolean canUse(FeatureEnum feature) {
        JSONArray features = getLoginData().json.optJSONArray("features");
        // A missing features array yields false; matching compares the constant's name, such as
        // BEIDOU, with each string entry.
        for (int i = 0; features != null && i < features.length(); i++) {
            if (feature.name().equals(features.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public static class UserPassword {
        public String getUserName() {
            return prefs().getString("userName", "");
        }

        public String getPassword() {
            return prefs().getString("password", "");
        }
    }

    public static class LoginData {
        private final JSONObject json;

        LoginData(JSONObject json) {
            this.json = json;
        }

        public String getConfig(String key, String def) {
            JSONObject config = json.optJSONObject("config");
            // Returns def both when there is no config object and when the config object lacks
            // key.
            return config == null ? def : config.optString(key, def);
        }
    }
}
