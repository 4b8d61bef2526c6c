// Stand-in for the maker's stark.common library (not available): client of the resource server; the system property
// stk.api.base (e.g. http://127.0.0.1:PORT) replaces the scheme and host of the urls.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    public static Map<String, Object> createParamMap(int pageIndex, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, ?> params, boolean cache, ResultCallback<? super List<StkResBean>> callback) {
        request(url, params, callback, o -> new StkResBean(o.optString("name"), o.optString("desc"), o.optString("thumbUrl"), o.optString("url")));
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, ?> params, ResultCallback<? super List<StkResBean>> callback) {
        getTagResourceList(owner, url, params, false, callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, ?> params, boolean cache, ResultCallback<? super List<StkTagResBean>> callback) {
        request(url, params, callback, o -> new StkTagResBean(o.optString("hashid"), o.optString("name")));
    }

    private static <T> void request(String url, Map<String, ?> params, ResultCallback<? super List<T>> callback, Function<JSONObject, T> parser) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<T> list = fetch(url, params, parser);
                main.post(() -> callback.onResult(true, "ok", list));
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, e.getMessage(), null));
            }
        }).start();
    }

    private static <T> List<T> fetch(String url, Map<String, ?> params, Function<JSONObject, T> parser) throws Exception {
        String base = System.getProperty("stk.api.base");
        if (base != null) url = base + url.substring(url.indexOf('/', url.indexOf("//") + 2));
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + conn.getResponseCode());
            JSONObject json;
            try (InputStream in = conn.getInputStream()) {
                json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (json.getInt("code") != 0) throw new IOException(json.optString("message"));
            JSONArray array = json.getJSONObject("data").getJSONArray("list");
            List<T> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(parser.apply(array.getJSONObject(i)));
            return list;
        } finally {
            conn.disconnect();
        }
    }
}
