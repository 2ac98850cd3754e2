package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for AGConnect's config: it keeps the overlay it is given and reads a value from that
 * JSON by a path such as "client/app_id", or null when there is none.
 */
public class AGConnectServicesConfig {
    private static final AGConnectServicesConfig CONFIG = new AGConnectServicesConfig();
    private LazyInputStream overlay;

    public static AGConnectServicesConfig fromContext(Context context) {
        return CONFIG;
    }

    public void overlayWith(LazyInputStream input) {
        overlay = input;
    }

    public String getString(String path) {
        try (InputStream in = overlay.loadInputStream()) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                json = json.getJSONObject(keys[i]);
            }
            return json.getString(keys[keys.length - 1]);
        } catch (Exception e) {
            return null;
        }
    }
}
