/*
 * Supplies live place suggestions to an autocomplete text view. The Filter's performFiltering
 * passes the typed text to autocomplete. That method sends an HTTP request to the Places
 * Autocomplete JSON endpoint, reads the whole body, and collects the "description" of each item in
 * the "predictions" array. publishResults stores that list in resultList, which getItem and
 * getCount read in place of ArrayAdapter's own storage.
 */
package com.gc.qtc.data.Adapter.EquipmentMove;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* *
 * this is an adapter for Places auto complete textview
 */
public class GooglePlacesAutocompleteAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * Latest published suggestions. It is null until the first publish, and getCount reports 0 for
     * null.
     */
    private ArrayList<String> resultList;

    private Context context;

    private static final String LOG_TAG = "Google Places Autocomplete";

    private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
    private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    private static final String OUT_JSON = "/json";

    @Override
    public String getItem(int index) {
        // Reads from resultList rather than from ArrayAdapter's internal list, so only published
        // results can be returned.
        return resultList.get(index);
    }

    private static final String API_KEY = "YOUR_PLACES_API_KEY";

    public GooglePlacesAutocompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context=context;
    }

    /**
     * Returns null on a URL or connection error. On a JSON error it returns null if parsing failed
     * before the list was created, otherwise the descriptions gathered so far.
     */
    public ArrayList<String> autocomplete(String input) {
        ArrayList<String> resultList = null;

        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            StringBuilder sb = new StringBuilder(PLACES_API_BASE + TYPE_AUTOCOMPLETE + OUT_JSON);
            sb.append("?key=" + API_KEY);
            // The typed text is URL-encoded as UTF-8 and sent as the input parameter; the
            // components parameter is sent empty.
            sb.append("&components=" + "&input=" + URLEncoder.encode(input, "utf8"));

            URL url = new URL(sb.toString());
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            // Load the results into a StringBuilder
            int read;
            // Reads the response body 1024 characters at a time until read returns -1 at the end
            // of the stream.
            char[] buff = new char[1024];
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            Log.e("LOG_TAG", "Error processing Places API URL", e);
            return resultList;
        } catch (IOException e) {
            Log.e("LOG_TAG", "Error connecting to Places API", e);
            return resultList;
        } finally {
            // The connection is closed on success and on both error paths.
            if (conn != null) {
                conn.disconnect();
            }
        }

        try {
            Log.d("yo",jsonResults.toString());
            // Create a JSON object hierarchy from the results
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

            // Extract the Place descriptions from the results
            resultList = new ArrayList<String>(predsJsonArray.length());
            ArrayList<String> resultListJson=new ArrayList<>(predsJsonArray.length());
            for (int i = 0; i < predsJsonArray.length(); i++) {
                resultListJson.add(predsJsonArray.getJSONObject(i).toString());
                resultList.add(predsJsonArray.getJSONObject(i).getString("description"));
            }
        } catch (JSONException e) {
            Log.e("LOG_TAG", "Cannot process JSON results", e);
        }

        return resultList;
    }

    @Override
    public int getCount() {
        if(resultList!=null)
        return resultList.size();
        else
            return 0;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint produces empty FilterResults with count 0, so no request is
                // made.
                if (constraint != null) {
                    ArrayList<String> list = autocomplete(constraint.toString());
                    // Assign the data to the FilterResults
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // resultList is replaced only for a non-null constraint; otherwise the previous
                // suggestions stay.
                if (constraint != null && results != null) {
                    resultList = (ArrayList<String>) results.values;
                }
                // Any results tell the view to redraw; zero or missing results invalidate it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

}
