/*
 * Signs in through dal.Login against the server replacement. It checks the global user state that
 * sign-in fills, and that the credentials it leaves let later calls through. Other tests cover
 * refused credentials, the force-upgrade flag against the company's minimum version, a required
 * password change followed by sign-in with the new password, and QR sign-in whose returned pair is
 * used with Global.QRCodeLogin set. Tests that change seeded data or global flags put them back in
 * finally.
 */
package com.gc.qtc.stubs;

import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.dal.ChangePassword;
import com.gc.qtc.dal.Login;
import com.gc.qtc.dal.OpenItem;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign-in, QR sign-in and password change against the server replacement, through dal.Login. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerCalls {

    /** A call that needs the signed-in credentials: the user's settings. */
    private static Outcome SettingsRead() {
        // Any call that needs credentials would do. A reply holding UserAttributeDetails shows
        // that the headers left by the last sign-in were accepted.
        return Run(cb -> {
            UserAttributes ua = new UserAttributes();
            ua.SettingName = Constants.UserAttributes.ConfigFileSettings.UserAttribute;
            ua.CallBack = cb;
            ua.List();
        });
    }

    @Test
    public void SignInGivesTheUserAndTheCredentialsServeLaterCalls() throws Exception {
        Outcome o = SignIn("demo@example.com", "demo123");
        assertNull(o.Failure);
        assertEquals("Dana Demo", Global.UserDetails.UserName);
        assertEquals(7, Global.UserDetails.UserID);
        assertFalse(Global.UserDetails.ForceUpgrade);
        assertEquals(2211, (int) Global.CompanyTimeZoneID);
        assertFalse(Global.MobileUserPermissions.isEmpty());
        // The user agent sent at sign-in must be recorded on the account, which is found by its
        // user name.
        assertEquals("Robolectric", Server.Data.Find("Account", "UserName", "demo@example.com").get("UserAgent").getAsString());
        assertTrue(SettingsRead().Reply.has("UserAttributeDetails"));
    }

    @Test
    public void WrongPasswordAndUnknownUserAreRefused() {
        assertEquals("Invalid username or password.", SignIn("demo@example.com", "wrong").Failure);
        assertEquals("Invalid username or password.", SignIn("nobody", "demo123").Failure);
        // Puts a wrong password straight into the request headers without signing in. The next
        // call then goes out with bad credentials and must fail as Unauthorized.
        RetrofitClient.UpdateHeaders("demo@example.com", "wrong", false, "M", "1", "");
        assertEquals("Unauthorized", Run(cb -> {
            OpenItem o = new OpenItem();
            o.CallBack = cb;
            o.List();
        }).Failure);
    }

    @Test
    public void ForceUpgradeComparesTheVersionInThePathWithTheMinimum() {
        JsonObject company = Server.Data.All("Company").get(0);
        // The seeded minimum is kept so the finally block can restore it for the other tests.
        String minimum = company.get("MinimumAppVersion").getAsString();
        try {
            company.addProperty("MinimumAppVersion", "3.13"); // 3.127 is newer: versions compare by number, not text
            SignIn("demo@example.com", "demo123");
            assertFalse(Global.UserDetails.ForceUpgrade);
            // With the minimum raised to 3.128, one step above the 3.127 in the comment above, the
            // same sign-in must set ForceUpgrade.
            company.addProperty("MinimumAppVersion", "3.128");
            SignIn("demo@example.com", "demo123");
            assertTrue(Global.UserDetails.ForceUpgrade);
        } finally {
            company.addProperty("MinimumAppVersion", minimum);
        }
    }

    @Test
    public void PasswordChangeRequiredThenChangedPasswordSignsIn() throws Exception {
        Outcome o = SignIn("mechanic@example.com", "mech123");
        // This seeded user's sign-in is answered with a message in Reply, not through OnFailure.
        assertEquals("Password Change Required", o.Reply.getString("Message"));
        Outcome change = Run(cb -> {
            ChangePassword c = new ChangePassword();
            c.CallBack = cb;
            // No user is named here. The change applies to the mechanic signed in just above, as
            // the two sign-ins after it show: the old password is refused and the new one works.
            c.Store("wrench2024");
        });
        assertNull(change.Failure);
        assertEquals("Invalid username or password.", SignIn("mechanic@example.com", "mech123").Failure);
        assertNull(SignIn("mechanic@example.com", "wrench2024").Failure);
        assertEquals("Sam Wrench", Global.UserDetails.UserName);
    }

    @Test
    public void QRCodeGivesCredentialsThatSignInWithTheRawHeader() throws Exception {
        Outcome bad = Run(cb -> {
            Login l = new Login();
            l.CallBack = cb;
            l.QRCodeLogin("QR-NONE");
        });
        // An unknown code is answered with a message in Reply, not through OnFailure.
        assertEquals("Invalid QR Code", bad.Reply.getString("Message"));
        Outcome qr = Run(cb -> {
            Login l = new Login();
            l.CallBack = cb;
            l.QRCodeLogin("QR-DRIVER-9");
        });
        assertFalse(qr.Reply.getBoolean("HasError"));
        // Data holds the user and the password separated by a colon, in that order.
        String[] credentials = qr.Reply.getString("Data").split(":");
        // The flag must be set before SignIn so the credentials go out as the raw header. Global
        // is shared by all tests, so the finally block resets it.
        Global.QRCodeLogin = true;
        try {
            assertNull(SignIn(credentials[0], credentials[1]).Failure);
            assertEquals(9, Global.UserDetails.UserID);
            assertTrue(SettingsRead().Reply.has("UserAttributeDetails"));
        } finally {
            Global.QRCodeLogin = false;
        }
    }
}
