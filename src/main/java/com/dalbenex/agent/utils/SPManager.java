package com.dalbenex.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalbenex.agent.MyApplication;

/**
 * The app's stored state: the session (token, user json, child agent ids, onboarding drafts) and
 * what the login screen remembers (mobile, password, history). Every getter returns "" rather
 * than null when nothing is stored, since callers put the values in request maps or split them.
 */
public class SPManager {

    private static final String SP_NAME = "agent_sp";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_MOBILE = "user_mobile";
    private static final String KEY_USER_PWD = "user_pwd";
    private static final String KEY_SEARCH_RECORD = "search_record";
    private static final String KEY_USER_INFO_JSON = "user_info_json";
    private static final String KEY_SPEECH_SWITCH = "speech_switch";
    private static final String KEY_STORE_BASIC = "store_basic";
    private static final String KEY_STORE_COMPANY = "store_company";
    private static final String KEY_STORE_INFO = "store_info";
    private static final String KEY_CHILD_AGENT_ID = "child_agent_id";

    private static SPManager instance;

    private SPManager() {
    }

    /** Looked up on each use, so the store always belongs to the running application. */
    private SharedPreferences sp() {
        return MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPManager getInstance() {
        if (instance == null) {
            instance = new SPManager();
        }
        return instance;
    }

    private void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private String get(String key) {
        return sp().getString(key, "");
    }

    public void saveToken(String token) {
        put(KEY_TOKEN, token);
    }

    public String getToken() {
        return get(KEY_TOKEN);
    }

    public void saveUserMobile(String mobile) {
        put(KEY_USER_MOBILE, mobile);
    }

    public String getUserMobile() {
        return get(KEY_USER_MOBILE);
    }

    public void saveUserPwd(String pwd) {
        put(KEY_USER_PWD, pwd);
    }

    public String getUserPwd() {
        return get(KEY_USER_PWD);
    }

    /**
     * Appends one login record ("mobile_password") to the comma-joined history, unless the
     * history already holds it.
     */
    public void saveSearchRecord(String record) {
        String history = getSearchRecord();
        if (TextUtils.isEmpty(history)) {
            put(KEY_SEARCH_RECORD, record);
            return;
        }
        for (String item : history.split(",")) {
            if (item.equals(record)) {
                return;
            }
        }
        put(KEY_SEARCH_RECORD, history + "," + record);
    }

    public String getSearchRecord() {
        return get(KEY_SEARCH_RECORD);
    }

    /** The whole UserInfoBean reply as JSON. */
    public void saveUserInfoJson(String json) {
        put(KEY_USER_INFO_JSON, json);
    }

    public String getUserInfoJson() {
        return get(KEY_USER_INFO_JSON);
    }

    /** "true" or "false". */
    public void saveSpeechSwitch(String open) {
        put(KEY_SPEECH_SWITCH, open);
    }

    public String getSpeechSwitch() {
        return get(KEY_SPEECH_SWITCH);
    }

    /** Draft of the onboarding form's basic page, as JSON. */
    public void saveStoreBasic(String json) {
        put(KEY_STORE_BASIC, json);
    }

    public String getStoreBasic() {
        return get(KEY_STORE_BASIC);
    }

    /** Draft of the onboarding form's company (or contacts) page, as JSON. */
    public void saveStoreCompany(String json) {
        put(KEY_STORE_COMPANY, json);
    }

    public String getStoreCompany() {
        return get(KEY_STORE_COMPANY);
    }

    /** Draft of the onboarding form's store page, as JSON. */
    public void saveStoreInfo(String json) {
        put(KEY_STORE_INFO, json);
    }

    public String getStoreInfo() {
        return get(KEY_STORE_INFO);
    }

    /** Child agent ids joined with "_". */
    public void saveChildAgentId(String ids) {
        put(KEY_CHILD_AGENT_ID, ids);
    }

    public String getChildAgentId() {
        return get(KEY_CHILD_AGENT_ID);
    }

    /**
     * Ends the session: clears the token, the user json, the child agent ids and the drafts. The
     * remembered mobile and password, the login history and the speech switch stay.
     */
    public void logOffRemove() {
        sp().edit()
                .remove(KEY_TOKEN)
                .remove(KEY_USER_INFO_JSON)
                .remove(KEY_CHILD_AGENT_ID)
                .remove(KEY_STORE_BASIC)
                .remove(KEY_STORE_COMPANY)
                .remove(KEY_STORE_INFO)
                .apply();
    }
}
