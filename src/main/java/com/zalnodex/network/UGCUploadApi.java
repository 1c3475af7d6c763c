/*
 * Posts user-submitted content to a URL set through setApiPath, which replaces BaseApi's URL
 * building. As a result no createQueryMap values are added, and errors are not retried on other
 * domains. One of the build overloads fills the form fields that Volley sends as the POST body.
 */
package com.zalnodex.network;

import android.text.TextUtils;

import com.android.volley.Request;
import com.zalnodex.manager.SettingManager;

import java.util.HashMap;
import java.util.Map;

/**
 * For User Generated Content
 */
public class UGCUploadApi extends BaseApi {

    public String apiPath;
    public HashMap<String, String> params;

    public UGCUploadApi() {
        super();
        setMethod(Request.Method.POST);
    }

    /**
     * Runs the shorter build first, then overwrites its default brandId of "1". It also adds
     * gender, district and the terms flag as "true" or "false".
     */
    public void build(String brandId, String title, String content, String uploader, String email, String phone, String selectedFiles, String folder, String selectedGender, String districtId, boolean acceptTnc) {
        build(title, content, uploader, email, phone, selectedFiles, folder);

        // override
        params.put("brandId", brandId);
        params.put("gender", selectedGender);
        params.put("district", districtId);
        params.put("tnc", String.valueOf(acceptTnc));
    }

    public void build(String title, String content, String uploader, String email, String phone, String selectedFiles, String folder) {
        // Starts a fresh map on each call, discarding anything set earlier through setParams.
        params = new HashMap<>();
        params.put("brandId", "1");
        params.put("title", title);
        params.put("uploader", uploader);
        params.put("email", email);
        params.put("phone", phone);
        params.put("content", content);
        // files is left out when selectedFiles is null or empty.
        if (!TextUtils.isEmpty(selectedFiles)) {
            params.put("files", selectedFiles);
        }
        params.put("folder", folder);
        params.put("cc", SettingManager.selectedLocationDma().CC);
    }

    @Override
    public String getAPIFunctionName() {
        return "";
    }

    @Override
    public String getAPIFullPath() {
        return apiPath;
    }

    @Override
    public boolean isMultiDomainRetry() {
        return false;
    }

    @Override
    public Map<String, String> getRequestParams() {
        if (params == null) {
            params = new HashMap<String, String>();
        }

        return params;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
