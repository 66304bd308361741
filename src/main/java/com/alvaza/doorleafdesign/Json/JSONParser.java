package com.alvaza.doorleafdesign.Json;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONParser {

    // Reads the JSON array at the URL with GET; null when the call or the parse fails
    public JSONArray getJSONFromUrl(String url) {
        String json = new ServiceHandler().makeServiceCall(url, ServiceHandler.GET, null);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            Log.e("JSONParser", "" + e);
            return null;
        }
    }
}
