/*
 * Describes one attachment file with its type, file type and image name; AttachmentID starts null
 * and IsSignature false.
 */
package com.gc.qtc.model;

import java.io.File;

public class PhotoAttachments {
     public Long AttachmentID = null;
     public String Type;
     public File File;
     public String FileType;
     public String ImageName;
     public boolean IsSignature = false;
     public String AdditionalParameters = null;
}
