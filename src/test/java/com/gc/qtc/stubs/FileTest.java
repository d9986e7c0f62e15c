/*
 * Writes 300 known bytes to a cache file, uploads them as an attachment of note 402, and checks
 * that the server replacement recorded the file under that note. It then downloads by the ID from
 * the upload's reply and compares the name, the content type and the decoded bytes with the
 * originals. The upload must finish first, because its reply is the only source of the ID that the
 * download uses.
 */
package com.gc.qtc.stubs;

import android.util.Base64;

import com.gc.qtc.core.App;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.FileContent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** A file uploaded through dal.Attachments comes back, base64, through dal.FileContent. */
@RunWith(RobolectricTestRunner.class)
public class FileTest extends ServerCalls {

    @Before
    public void SignedIn() {
        // SignInDemo throws if the reply or the user details are missing, so a failed sign-in
        // stops the test here instead of at a later call.
        SignInDemo();
    }

    @Test
    public void UploadedFileIsDownloadedUnchanged() throws Exception {
        byte[] bytes = new byte[300];
        // The value i*7 wraps when cast to byte: i=20 gives 140, which is stored as -116. The
        // content therefore holds negative byte values as well as positive ones.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        File file = new File(App.GetAppContext().getCacheDir(), "gauge.jpg");
        Files.write(file.toPath(), bytes);
        Outcome up = Run(cb -> {
            Attachments a = new Attachments();
            a.AttachmentFile = file.getAbsolutePath();
            a.FileName = "gauge.jpg";
            a.NoteID = 402;
            a.AttachmentType = "EquipmentImages";
            a.CallBack = cb;
            a.Store();
        });
        long id = up.Reply.getLong("ID");
        assertEquals(402, Server.Data.Get("File", id).get("NoteID").getAsLong());

        Outcome down = Run(cb -> {
            FileContent f = new FileContent();
            f.EntityType = "EquipmentImages";
            f.EntityID = id;
            f.CallBack = cb;
            f.AsyncItem();
        });
        // The download reports its content as a JSON string in Value. The bytes are compared after
        // base64 decoding, so every byte is checked and not just the text.
        JSONObject content = new JSONObject((String) down.Value);
        assertEquals("gauge.jpg", content.getString("FileName"));
        assertEquals("jpg", content.getString("ContentType"));
        assertArrayEquals(bytes, Base64.decode(content.getString("FileContent"), Base64.DEFAULT));
    }
}
