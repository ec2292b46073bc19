/*
 * Wraps one shared Gson instance that turns JSON text into response, token, product and ApiResult
 * objects. parseAccount and parseResult return null for empty JSON or any parse failure. The other
 * methods pass exceptions on to the caller.
 */
package com.velnetor.kamusarab.common;

import androidx.annotation.Nullable;

import app.network.result.ApiResult;
import app.network.result.BaseResult;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.velnetor.kamusarab.account.AuthToken;
import com.velnetor.kamusarab.subscribe.model.Product;

public class JsonUtils {

    private static final Gson gson;


    static {
        gson = new Gson();
    }

    public static BaseResult parseResponse(String json) throws Exception {
        return gson.fromJson(json, BaseResult.class);
    }

    public static <T> T parseAs(String json, Class<T> tClass) throws JsonSyntaxException {
        return gson.fromJson(json, tClass);
    }

    public static AuthToken parseAccount(String json) {
        if (isEmptyJson(json)) return null;
        try {
            return gson.fromJson(json, AuthToken.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static Product[] parseSubscribeItems(String json) throws Exception {
        return gson.fromJson(json, Product[].class);
    }

    @Nullable
    public static ApiResult parseResult(String json) {
        // Callers must handle null, as ChangePasswordPresenter's callback does through its catch.
        if (isEmptyJson(json)) return null;
        try {
            return gson.fromJson(json, ApiResult.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isEmptyJson(String jsonString) {
        // Only the exact strings "", {} and [] count as empty; a null argument throws
        // NullPointerException.
        return jsonString.equals("") || jsonString.equals("{}") || jsonString.equals("[]");
    }
}
