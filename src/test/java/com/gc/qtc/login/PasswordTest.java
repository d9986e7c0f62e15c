/*
 * Runs the password flows against the server replacement: forgot password from the login screen,
 * change password from the main menu, and the forced reset when an expired password is used at
 * sign-in. Start, SignIn, Tap, Press and PressOk come from LoginTest through a static import.
 * NewPassword and Type fill the two password fields and follow the confirmation back to the login
 * screen. The flows end by checking the server's records, and the change flows also sign in with
 * the new password.
 */
package com.gc.qtc.login;

import android.app.Activity;
import android.widget.TextView;

import com.gc.qtc.AppDriver;
import com.gc.qtc.R;
import com.gc.qtc.ServerTestBase;
import com.gc.qtc.view.Common.ResetPassword;
import com.gc.qtc.view.Login.ForgotPassword;
import com.gc.qtc.view.Login.LoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.gc.qtc.login.LoginTest.*;
import static org.junit.Assert.*;

/** Forgot, change and reset password, from the login screen and the main menu, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends ServerTestBase {

    @Test
    public void ForgotPasswordSendsReset() throws Exception {
        Start().findViewById(R.id.forgotPassword).performClick();
        Activity forgot = AppDriver.FollowNextActivity(5000);
        assertTrue(forgot instanceof ForgotPassword);
        Type(forgot, R.id.emailAddressTextBox, "demo@example.com");
        Press(forgot, R.id.forgotPasswordSubmitBtn);
        // The "Ok" text marks the result alert, and only after it appears are the message and the
        // stored reset request checked.
        AppDriver.WaitFor(() -> AppDriver.DialogTexts().contains("Ok"), 10000);
        assertTrue(AppDriver.DialogTexts().contains("Password reset instructions were sent to dana.demo@example.com."));
        // The reset request must be recorded for user 7, the account behind the address typed
        // above.
        assertEquals(7L, Server.Data.All("PasswordReset").get(0).get("UserID").getAsLong());
        PressOk();
        assertTrue(AppDriver.FollowNextActivity(5000) instanceof LoginView);
    }

    @Test
    public void ChangePasswordFromMainMenu() throws Exception {
        Activity main = SignIn(Start(), "demo@example.com", "demo123", false);
        Tap(main, "Change Password");
        Activity login = NewPassword(main, "demo4567");
        assertEquals("demo4567", Server.Data.Find("Account", "UserName", "demo@example.com").get("Password").getAsString());
        SignIn(login, "demo@example.com", "demo4567", false);
    }

    @Test
    public void ExpiredPasswordIsResetBeforeSignIn() throws Exception {
        Activity login = Start();
        // PressLogin is used instead of SignIn, because this account does not reach the main
        // screen.
        AppDriver.PressLogin(login, "mechanic@example.com", "mech123");
        AppDriver.WaitFor(() -> AppDriver.DialogTexts().contains("Ok"), 10000);
        assertTrue(AppDriver.DialogTexts().contains("Your password has expired. You will be redirected to a page  where you can enter a new password."));
        PressOk();
        Activity reset = AppDriver.FollowNextActivity(5000);
        assertTrue(reset instanceof ResetPassword);
        // NewPassword works the same way on the reset screen as on the change screen, and both end
        // on the login screen.
        login = NewPassword(reset, "mech4567");
        assertEquals("mech4567", Server.Data.Find("Account", "UserName", "mechanic@example.com").get("Password").getAsString());
        SignIn(login, "mechanic@example.com", "mech4567", false);
    }

    /** Types the new password twice, presses CHANGE PASSWORD, confirms the server's answer and returns the login screen it opens. */
    private static Activity NewPassword(Activity screen, String password) throws Exception {
        // The same text goes into both fields, so the app's match check passes.
        Type(screen, R.id.newPasswordTextBox, password);
        Type(screen, R.id.confirmPasswordTextBox, password);
        Press(screen, R.id.ChangePasswordButton);
        AppDriver.WaitFor(() -> AppDriver.DialogTexts().contains("Ok"), 10000);
        assertTrue(AppDriver.DialogTexts().contains("Password changed successfully."));
        PressOk();
        Activity login = AppDriver.FollowNextActivity(5000);
        assertTrue(login instanceof LoginView);
        return login;
    }

    /**
     * Sets the text directly on the EditText inside the app's wrapped input control.
     */
    private static void Type(Activity screen, int control, String text) {
        ((TextView) screen.findViewById(control).findViewById(R.id.TextInputControlEditText)).setText(text);
    }
}
