/*
 * Checks that the settings file goes to the server under its user and comes back after a sign-in.
 * Settings are saved for the demo user, uploaded, cleared locally and fetched again, and a driver
 * with nothing saved must get the defaults. These calls don't go through Run, so each step polls
 * AppDriver.WaitFor for up to 10 seconds until the expected value appears.
 */
package com.gc.qtc.stubs;

import com.gc.qtc.AppDriver;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user's settings file: uploaded to the server under the user, and downloaded back after a
 * sign-in; a user with none saved gets the app's defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest extends ServerCalls {

    /**
     * Sets one value in the local settings through Store, with no callback to wait on.
     */
    static void Set(String name, String value) {
        UserAttributes ua = new UserAttributes();
        ua.SettingName = name;
        ua.Value = value;
        ua.Store();
    }

    /**
     * True when the server replacement holds a settings-file attribute for the given user ID.
     */
    static boolean Saved(long userID) {
        return Server.Data.Where("UserAttribute", "UserID", userID).stream()
                .anyMatch(a -> a.get("AttributeName").getAsString().equals(Constants.UserAttributes.ConfigFileSettings.UserAttribute));
    }

    @Test
    public void SettingsAreStoredPerUserAndReadBack() {
        SignIn("driver@example.com", "drive123");
        // The local file is cleared first, so the defaults checked next can only come from the
        // fetch.
        new UserAttributes().ClearConfigFile();
        new UserAttributes().GetMobileUserSettingsFromServer();
        assertTrue(AppDriver.WaitFor(() -> "en-US".equals(new UserAttributes().ItemString("UserPreferredLanguage")), 10000)); // none saved: defaults

        SignInDemo();
        Set("OrientationPreferred", "Landscape");
        Set("LoginStartupPage", "WorkOrders");
        new UserAttributes().SaveUserAttributeDetailToServer();
        assertTrue(AppDriver.WaitFor(() -> Saved(7), 10000));
        new UserAttributes().ClearConfigFile();
        assertEquals("", new UserAttributes().ItemString("OrientationPreferred"));

        new UserAttributes().GetMobileUserSettingsFromServer();
        assertTrue(AppDriver.WaitFor(() -> "Landscape".equals(new UserAttributes().ItemString("OrientationPreferred")), 10000));
        assertEquals("WorkOrders", new UserAttributes().ItemString("LoginStartupPage"));
        // User 9 must have no saved file, so the upload was stored under the signed-in user alone.
        assertTrue(!Saved(9));
    }
}
