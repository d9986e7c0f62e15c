/*
 * Fetches directions between two free-text places from the Google Directions web service and turns
 * the JSON reply into Route, Leg and Step objects for a listener. The constructor fixes the
 * listener, origin and destination. GetDirection then checks network status and inputs, signals
 * the start, makes a blocking HTTP GET and reads the body. It parses each route's first leg and
 * its steps and decodes the overview polyline into points. Only routes with both addresses are
 * kept, and the success callback fires only when at least one remains; failures are logged, not
 * reported.
 */
package com.gc.qtc.core.map;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MapFunctions {

    /**
     * The endpoint already ends in '?', so GetDirection appends the query parameters to it
     * directly.
     */
    private  static final  String DistanceURL = "https://maps.googleapis.com/maps/api/directions/json?";

    /**
     * The listener, origin and destination are fixed at construction; each GetDirection call
     * reuses them and issues a fresh request.
     */
    private final DirectionFinderListener DirectionFinderListener;
    private final String Origin;
    private final String Destination;

    public MapFunctions(DirectionFinderListener listener, String origin, String destination) {
        this.DirectionFinderListener = listener;
        this.Origin = origin;
        this.Destination = destination;
    }

    /**
     * Does nothing, not even the start callback, when Global.NetWorkStatus is false or either
     * endpoint is null or empty. Every exception is logged rather than thrown, so callers learn of
     * results only through onDirectionFinderSuccess. After a failure the listener has seen
     * onDirectionFinderStart with no matching success call.
     */
    public void GetDirection() {
        try {
            if (Global.NetWorkStatus && Helper.IsNotNullOrEmpty(Origin) && Helper.IsNotNullOrEmpty(Destination)) {
                // Start is signalled before any network work, so a listener can react even when
                // the request later fails.
                DirectionFinderListener.onDirectionFinderStart();

                // UTF-8 URL-encoding escapes the spaces and commas that addresses contain, e.g.
                // "Main St, Springfield" becomes "Main+St%2C+Springfield".
                String origin = URLEncoder.encode(Origin, "utf-8");
                String destination = URLEncoder.encode(Destination, "utf-8");

                if (Helper.IsNotNullOrEmpty(origin) && Helper.IsNotNullOrEmpty(destination)) {
                    StringBuilder response = new StringBuilder();
                    HttpURLConnection httpconn = null;
                    try {
                        String googleKey = "YOUR_GOOGLE_API_KEY";
                          // The query sends origin, destination and key in that order; only origin
                          // and destination come from the caller.
                          URL url = new URL(DistanceURL + "origin=" + origin + "&destination=" + destination + "&key=" + googleKey);

                        httpconn = (HttpURLConnection) url.openConnection();
                        httpconn.setRequestProperty("X-Android-Package", "com.gc.qtc");
                        httpconn.setRequestProperty("X-Android-Cert", "YOUR_SIGNING_CERT_SHA1");

                        // getInputStream throws IOException for HTTP statuses of 400 and above;
                        // the catch below logs it and leaves response empty.
                        InputStream iStream = httpconn.getInputStream();
                        InputStreamReader isr = new InputStreamReader(iStream);

                        BufferedReader reader = new BufferedReader(isr);

                        String text = "";
                        // Lines are rejoined with "\n". A read error mid-stream is logged, and
                        // whatever was read so far is still parsed.
                        try {
                            while ((text = reader.readLine()) != null) response.append(text).append("\n");
                        }
                        catch (IOException ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "MapFunctions", "GetDirection1():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                        finally {
                            // Closing the reader also closes the wrapped reader and input stream.
                            reader.close();
                        }
                    }
                    catch (IOException ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "MapFunctions", "GetDirection2():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    finally {
                        // Runs whether or not reading succeeded, releasing the connection.
                        if (httpconn != null) httpconn.disconnect();
                    }

                    // An empty body, as after a failed connection, makes the JSONObject
                    // constructor throw JSONException, which is logged below with no callback.
                    String json = response.toString();
                    if (json == null) return;

                    // Holds the routes that pass the address check; it is abandoned if any
                    // JSONException occurs, even after earlier routes parsed.
                    List<Route> routes = new ArrayList<>();

                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // A reply without a routes array throws here and ends the parse.
                        JSONArray jRoutes = jsonObject.getJSONArray("routes");

                        for (int i = 0; i < jRoutes.length(); i++) {
                            JSONObject jRoute = jRoutes.getJSONObject(i);

                            if (jRoute == null) continue;

                            Context Context = App.GetAppContext();

                            Route route = new Route(Context);
                            Leg leg = new Leg();

                            JSONObject overview_polylineJson = jRoute.getJSONObject("overview_polyline");

                            JSONArray legs = jRoute.getJSONArray("legs");
                            // Only the first leg of each route is read, so each Route ends with
                            // exactly one Leg; an empty legs array throws JSONException and
                            // abandons every route.
                            JSONObject legsObject = legs.getJSONObject(0);
                            // distance, duration, end_location and start_location are required:
                            // getJSONObject throws if any is missing.
                            JSONObject distanceObject = legsObject.getJSONObject("distance");
                            JSONObject durationObject = legsObject.getJSONObject("duration");
                            JSONObject endLocationObject = legsObject.getJSONObject("end_location");
                            JSONObject startLocationObject = legsObject.getJSONObject("start_location");


                            // Addresses and text totals fall back to "" when absent; an empty
                            // address later excludes the route from the result.
                            route.StartAddress = ((legsObject.has("start_address")) ? legsObject.getString("start_address") : "");
                            route.EndAddress = ((legsObject.has("end_address")) ? legsObject.getString("end_address") : "");
                            route.TotalDistance = ((distanceObject.has("text")) ? distanceObject.getString("text") : "");
                            route.TotalDuration = ((durationObject.has("text")) ? durationObject.getString("text") : "");

                            // Unlike the text totals, Distance and Duration need both text and
                            // value and are otherwise null, so readers must null-check them.
                            route.Distance = (distanceObject.has("text") && distanceObject.has("value")) ? new Distance(distanceObject.getString("text"), distanceObject.getInt("value")) : null;
                            route.Duration = (durationObject.has("text") && durationObject.has("value")) ? new Duration(durationObject.getString("text"), durationObject.getInt("value")) : null;


                            double startLat = startLocationObject.getDouble("lat");
                            double startLng = startLocationObject.getDouble("lng");


                            route.StartLocation = new LatLng(startLat, startLng);

                            double endLat = endLocationObject.getDouble("lat");
                            double endLng = endLocationObject.getDouble("lng");
                            route.EndLocation = new LatLng(endLat, endLng);

                            List<LatLng> currentPoints = new ArrayList<>();

                            // Decode the encoded overview polyline into coordinates
                            try {
                                // The overview polyline uses the well-known encoded-polyline
                                // format: each number is a run of 5-bit chunks, each stored as a
                                // character offset by 63.
                                String encoded = overview_polylineJson.getString("points");
                                int index = 0, len = encoded.length();
                                int lat = 0, lng = 0;

                                // Each pass reads one latitude and then one longitude; lat and lng
                                // persist across passes because each pair is a difference from the
                                // previous point.
                                while (index < len) {
                                    int b, shift = 0, result = 0;
                                    do {
                                        // Subtracting 63 recovers a chunk; bit 0x20 means another
                                        // chunk follows, and the low five bits are placed least
                                        // significant first. Chunks 33 then 1 give 1 | (1 << 5) =
                                        // 33.
                                        b = encoded.charAt(index++) - 63;
                                        result |= (b & 0x1f) << shift;
                                        shift += 5;
                                    }
                                    while (b >= 0x20);

                                    // The lowest bit is a sign flag: an odd result is negative, so
                                    // 33 becomes ~16 = -17, while 34 becomes 17.
                                    lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
                                    shift = 0;
                                    result = 0;

                                    do {
                                        b = encoded.charAt(index++) - 63;
                                        result |= (b & 0x1f) << shift;
                                        shift += 5;
                                    }
                                    while (b >= 0x20);

                                    lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
                                    // The totals count units of 1e-5 degree, so an accumulated lat
                                    // of 3850000 becomes 38.5.
                                    currentPoints.add(new LatLng((double) lat / 1E5, (double) lng / 1E5));
                                }
                            }
                            catch (NullPointerException ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MapFunctions", "DecodePolyLine():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }

                            route.Points = currentPoints;

                            // The leg repeats the totals through opt accessors: missing text
                            // becomes "" and a missing value 0, so leg.Distance is never null,
                            // unlike route.Distance. The distance and duration objects exist
                            // because getJSONObject above required them.
                            String distanceText = legsObject.optJSONObject("distance").optString("text");
                            int distanceValue = legsObject.optJSONObject("distance").optInt("value");

                            leg.Distance = new Distance(distanceText, distanceValue);

                            String durationText = legsObject.optJSONObject("duration").optString("text");
                            int durationValue = legsObject.optJSONObject("duration").optInt("value");
                            leg.Duration = new Duration(durationText, durationValue);

                            leg.Steps = new ArrayList<>();

                            // Steps are strict: a missing duration, distance, text, value or
                            // html_instructions in any step throws and abandons every route.
                            JSONArray stepsArray = legsObject.getJSONArray("steps");

                            for (int j = 0; j < stepsArray.length(); j++) {
                                JSONObject stepObject = stepsArray.getJSONObject(j);

                                JSONObject durationJson = stepObject.getJSONObject("duration");
                                JSONObject distanceJson = stepObject.getJSONObject("distance");

                                Step step = new Step();

                                String stepDistanceText = distanceJson.getString("text");
                                int stepDistanceValue = distanceJson.getInt("value");
                                step.Distance = new Distance(stepDistanceText, stepDistanceValue);

                                String stepDurationText = durationJson.getString("text");
                                int stepDurationValue = durationJson.getInt("value");
                                step.Duration = new Duration(stepDurationText, stepDurationValue);

                                step.HtmlInstructions = stepObject.getString("html_instructions");

                                // A step without maneuver is stored as "" rather than null.
                                if (stepObject.has("maneuver")) step.Maneuver = (stepObject.getString("maneuver") != null) ? stepObject.getString("maneuver") : "";
                                else step.Maneuver = "";

                                leg.Steps.add(step);
                            }

                            // Legs was created by the Route constructor, so it can be added to
                            // here.
                            route.Legs.add(leg);

                            // A route with an empty start or end address is fully parsed but then
                            // dropped without any log.
                            if (Helper.IsNotNullOrEmpty(route.StartAddress) && Helper.IsNotNullOrEmpty(route.EndAddress)) routes.add(route);
                        }
                    }
                    catch (JSONException ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "MapFunctions", "GetDirection3():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        return;
                    }

                    // The listener is called once with every remaining route, and not at all when
                    // none remain.
                    if (Helper.IsNotNullList(routes) && routes.size() > 0) DirectionFinderListener.onDirectionFinderSuccess(routes);
                }
            }
        }
        catch (Exception ex) {
            // Catches everything else, such as an encoding error from URLEncoder or an exception
            // from a listener callback, so no Exception escapes GetDirection.
            Helper.WriteToLog(Constants.AlertType.Error, "MapFunctions", "GetDirection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Callbacks from GetDirection: start before the request and success with a non-empty route
     * list; no callback reports failure.
     */
    public interface DirectionFinderListener {
        void onDirectionFinderStart();
        void onDirectionFinderSuccess(List<Route> route);
    }

    /**
     * In routes built here, TotalDistance and TotalDuration hold only the text, Distance and
     * Duration may be null, Legs has one leg, and Points comes from the overview polyline.
     */
    public static class Route {

        public Distance Distance;
        public Duration Duration;

        public String TotalDistance;
        public String TotalDuration;

        public String StartAddress;
        public String EndAddress;
        public LatLng StartLocation;
        public LatLng EndLocation;

        public String Summary;

        public List<Leg> Legs;
        public List<LatLng> Points;


        /**
         * Legs is created here so GetDirection can add the parsed leg directly.
         */
        public Route(Context Context) {
            Legs = new ArrayList<>();
        }
    }

    /**
     * The first leg of a route: totals defaulting to "" and 0, and its Steps in reply order.
     */
    public static class Leg {

        public Distance Distance;
        public Duration Duration;
        public List<Step> Steps;

    }

    /**
     * One instruction within a leg; HtmlInstructions keeps the instruction text as received, and
     * Maneuver is "" when the reply has none.
     */
    public static class Step {

        public Distance Distance;
        public Duration Duration;
        public String Maneuver;
        public String HtmlInstructions;
        public String TravelMode;
        public List<LatLng> Points;

    }

    /**
     * Pairs the reply's text with its integer value; the package-private constructor limits
     * creation to this package.
     */
    public static class Distance {
        public String Text;
        public int Value;

        Distance(String text, int value) {
            Text = text;
            Value = value;
        }
    }

    /**
     * Same text and integer value pairing as Distance, with the same package-private constructor.
     */
    public static class Duration {
        public String Text;
        public int Value;

        Duration(String text, int value) {
            Text = text;
            Value = value;
        }
    }

}
