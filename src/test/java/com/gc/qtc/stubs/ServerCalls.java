package com.gc.qtc.stubs;

import com.gc.qtc.AppDriver;
import com.gc.qtc.ServerTestBase;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.dal.Login;
import com.gc.qtc.framework.Global;

import org.json.JSONObject;
import org.junit.Before;

import java.util.function.Consumer;

/**
 * Base of the tests of the server replacement's answers: the device is online, and calls go
 * through the app's own dal classes, whose callbacks arrive on the main looper.
 */
public abstract class ServerCalls extends ServerTestBase {

    /** What a dal call reported through its CallBack: the reply, a list/object, or the failure text. */
    public static class Outcome {
        public JSONObject Reply;
        public Object Value;
        public String Failure;
        public boolean Done;

        public CustomCallBack CallBack() {
            return new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    Value = result;
                    if (result instanceof JSONObject) Reply = (JSONObject) result;
                    Done = true;
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    Reply = response;
                    Done = true;
                }

                @Override
                public void OnFailure(String error) {
                    Failure = error;
                    Done = true;
                }
            };
        }
    }

    @Before
    public void Online() {
        AppDriver.SetNetwork(true);
    }

    /** Runs a dal call given a CallBack and waits for its outcome. */
    public static Outcome Run(Consumer<CustomCallBack> call) {
        Outcome o = new Outcome();
        call.accept(o.CallBack());
        AppDriver.WaitFor(() -> o.Done, 20000);
        return o;
    }

    /** Signs in through dal.Login as the login screen does. */
    public static Outcome SignIn(String user, String password) {
        return Run(cb -> {
            Login login = new Login();
            login.Email = user;
            login.Password = password;
            login.UserAgent = "Robolectric";
            login.CallBack = cb;
            login.OnLogin();
        });
    }

    /** Signs in as the demo user and checks it worked. */
    public static void SignInDemo() {
        Outcome o = SignIn("demo@example.com", "demo123");
        if (o.Reply == null || Global.UserDetails == null) throw new AssertionError("demo sign-in failed: " + o.Failure);
    }
}
