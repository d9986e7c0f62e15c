/*
 * Builds one shared Retrofit client for the web service and adds per-user headers to every
 * request. UpdateHeaders writes static credentials and settings. The interceptor reads them on
 * each request, so changes apply without rebuilding the client. GetInstance creates the instance
 * lazily. The constructor builds the OkHttp client and the Gson converter, keeps the Retrofit
 * object in a static field, and exposes the WebServiceAPI proxy. Failed calls are retried, and
 * instead of throwing, the interceptor returns a made-up response with code 999 and an error text
 * body.
 */
package com.gc.qtc.core;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Global;
import com.gc.qtc.framework.WebServiceAPI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ConnectionShutdownException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RequiresApi(api = Build.VERSION_CODES.N)
public class RetrofitClient {
    ///Singleton design for synchronized Return object only single instance for retrofit access
    public static Retrofit Retrofit;
    /**
     * Set only by GetInstance. Calling the public constructor directly still replaces the static
     * Retrofit field.
     */
    public static RetrofitClient Instance;
    /**
     * These header values stay empty strings until UpdateHeaders is called.
     */
    private static String UserName = "";
    private static String Password = "";
    private static Boolean QRCodeLogin = false;
    private static String DateFormat = "";
    private static String CompanyID = "";
    private static String TimeZoneID = "";
    /**
     * Stays null if construction throws, because the exception is only logged.
     */
    public WebServiceAPI WebServiceAPI;

    @RequiresApi(api = Build.VERSION_CODES.N)
    public RetrofitClient() {
        try {
            // Each timeout is two minutes. The pool keeps zero idle connections, so no connection
            // is reused after it goes idle, and only HTTP/1.1 is offered.
            OkHttpClient.Builder objokHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .callTimeout(2, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(0, 2, TimeUnit.MINUTES))
                    .protocols(Util.immutableList(Protocol.HTTP_1_1))
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) {
                            Response response = null;
                            // With QR login the credentials are sent as plain "Basic
                            // user:password". Otherwise Credentials.basic Base64-encodes them.
                            // Example: user "a" and password "b" give "Basic a:b" versus "Basic
                            // YTpi". Header values must not be null: a null QRCodeLogin fails when
                            // unboxed, and OkHttp rejects null header values.
                            Request newRequest = chain.request().newBuilder()
                                    .addHeader("Connection", "Keep-Alive")
                                    .addHeader("Authorization", RetrofitClient.getQRCodeLogin() ? ("Basic " + RetrofitClient.getUserName() + ":" + RetrofitClient.getPassword()) : Credentials.basic(RetrofitClient.getUserName(), RetrofitClient.getPassword()))
                                    .addHeader("TimeZoneID", RetrofitClient.getTimeZoneID())
                                    .addHeader("CompanyID", RetrofitClient.getCompanyID())
                                    .addHeader("DateFormat", RetrofitClient.getDateFormat())
                                    .addHeader("QRCodeLogin", String.valueOf(RetrofitClient.getQRCodeLogin()))
                                    .build();
                            // Allows up to five attempts. Only exceptions from proceed lead to
                            // another attempt.
                            int tryCount = 1;
                            while (tryCount <= 5) {
                                try {
                                    response = chain.proceed(newRequest);
                                    response.isSuccessful();
                                    // A response with any HTTP status, including 4xx and 5xx, ends
                                    // the loop and is returned as is.
                                    break;
                                } catch (Exception e) {
                                    // Retries only while both the global flag and
                                    // Helper.IsNetworkOnline report online. Otherwise the else
                                    // branch returns at once without retrying.
                                    if (Global.NetWorkStatus == true && Helper.IsNetworkOnline()) {
                                        String ResponseMsg = "";
                                        // Timeouts, shutdowns, refused connections and every other
                                        // IOException all map to the same unable-to-connect
                                        // message. Any other exception passes its own message on.
                                        if (e instanceof SocketTimeoutException) {
                                            ResponseMsg = "" + ErrorMessages.InternetUnavailableUnableToConnect.GetErrorMessage();
                                        } else if (e instanceof ConnectionShutdownException) {
                                            ResponseMsg = "" + ErrorMessages.InternetUnavailableUnableToConnect.GetErrorMessage();
                                        } else if (e instanceof ConnectException) {
                                            ResponseMsg = "" + ErrorMessages.InternetUnavailableUnableToConnect.GetErrorMessage();
                                        } else if (e instanceof IOException) {
                                            ResponseMsg = "" + ErrorMessages.InternetUnavailableUnableToConnect.GetErrorMessage();
                                        } else {
                                            ResponseMsg = "" + e.getMessage();
                                        }
                                        try {
                                            // Waits one second before each further attempt. An
                                            // interrupt during the wait escapes the interceptor as
                                            // a RuntimeException.
                                            Thread.sleep(1000);
                                        } catch (InterruptedException interruptedException) {
                                            throw new RuntimeException(interruptedException);
                                        }
                                        // Trace: tryCount starts at 1, and the post-increment test
                                        // first passes on the fifth failure (5 > 4). So five
                                        // attempts are made, and the log records 6.
                                        if (tryCount++ > 4) {
                                            Helper.WriteToLog(AlertType.Error, "Request is not successful - WS URL: " + newRequest.url(), tryCount + "");
                                            // Code 999 is not a 2xx, so callers see an
                                            // unsuccessful response. The message is also sent as a
                                            // text/plain body so they can show it.
                                            response = new Response.Builder().request(newRequest).protocol(Protocol.HTTP_1_1).code(999).message(ResponseMsg).body(ResponseBody.create(MediaType.parse("text/plain"), ResponseMsg)).build();
                                            return response;
                                        }
                                    } else {
                                        String ResponseMsg = "";
                                        // This interceptor never sets the flag back to true. Later
                                        // failures skip retries here until other code restores it.
                                        Global.NetWorkStatus = false;
                                        ResponseMsg = "" + ErrorMessages.InternetUnavailable.GetErrorMessage();
                                        response = new Response.Builder().request(newRequest).protocol(Protocol.HTTP_1_1).code(999).message(ResponseMsg).body(ResponseBody.create(MediaType.parse("text/plain"), ResponseMsg)).build();
                                        return response;
                                    }
                                }
                            }
                            // Reached only after a successful proceed breaks the loop.
                            return response;
                        }
                    });
            // Nulls are written out, and Date fields go through Helper.DateTypeDeserializer.
            // Lenient parsing accepts malformed JSON that strict mode would reject.
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapter(Date.class, new Helper.DateTypeDeserializer())
                    .registerTypeAdapterFactory(new Helper.NullStringToEmptyAdapterFactory())
                    .setLenient()
                    .setPrettyPrinting()
                    .create();
            // If the builder throws, for example on a base URL Retrofit rejects, the exception is
            // caught below and WebServiceAPI stays null.
            RetrofitClient.Retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.WebServiceURL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(objokHttpClient.build())
                    .build();
            WebServiceAPI = RetrofitClient.Retrofit.create(WebServiceAPI.class);

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "RetrofitClient", "RetrofitClient():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Synchronized, so concurrent first calls create one instance. An instance whose construction
     * failed is still kept and is not rebuilt later.
     */
    public static synchronized RetrofitClient GetInstance() {
        if (RetrofitClient.Instance == null) {
            RetrofitClient.Instance = new RetrofitClient();
        }
        return RetrofitClient.Instance;
    }

    /**
     * Takes effect on the next request, because the interceptor calls the getters each time.
     */
    public static void UpdateHeaders(String objUserName, String objPassword, Boolean objQRCodeLogin, String objDateFormat, String objCompanyID, String objTimeZoneID) {
        RetrofitClient.UserName = objUserName;
        RetrofitClient.Password = objPassword;
        RetrofitClient.QRCodeLogin = objQRCodeLogin;
        RetrofitClient.DateFormat = objDateFormat;
        RetrofitClient.CompanyID = objCompanyID;
        RetrofitClient.TimeZoneID = objTimeZoneID;
    }

    /**
     * These package-level getters are read by the interceptor when each request is built.
     */
    static String getCompanyID() {
        return CompanyID;
    }

    static String getDateFormat() {
        return DateFormat;
    }

    static String getPassword() {
        return Password;
    }

    static Boolean getQRCodeLogin() {
        return QRCodeLogin;
    }

    static String getTimeZoneID() {
        return TimeZoneID;
    }

    static String getUserName() {
        return UserName;
    }
}
