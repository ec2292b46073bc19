package com.velnetor.kamusarab.common;

import androidx.annotation.Nullable;

import app.network.result.ApiResult;
import app.network.result.BaseResult;

import c.d.d.C;
import c.d.d.p;

import com.velnetor.kamusarab.account.AuthToken;
import com.velnetor.kamusarab.subscribe.model.Product;

public class JsonUtils {

    private static final p gson;


    static {
        gson = new p();
    }

    /**
     * Unlike parseAccount and parseResult, this one and parseSubscribeItems throw on bad input
     * instead of returning null.
     */
    public static BaseResult parseResponse(String json) throws Exception {
        return gson.a(json, BaseResult.class);
    }

    public static <T> T parseAs(String json, Class<T> tClass) throws C {
        return gson.a(json, tClass);
    }

    public static AuthToken parseAccount(String json) {
        if (isEmptyJson(json)) return null;
        try {
            return gson.a(json, AuthToken.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static Product[] parseSubscribeItems(String json) throws Exception {
        return gson.a(json, Product[].class);
    }

    /**
     * Returns null for an empty body or one that fails to parse. Callers must handle both.
     */
    @Nullable
    public static ApiResult parseResult(String json) {
        if (isEmptyJson(json)) return null;
        try {
            return gson.a(json, ApiResult.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Exact matches only: " {}" or "{ }" count as non-empty. A null argument throws.
     */
    private static boolean isEmptyJson(String jsonString) {
        return jsonString.equals("") || jsonString.equals("{}") || jsonString.equals("[]");
    }
}
