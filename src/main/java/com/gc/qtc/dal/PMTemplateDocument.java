/*
 * Holds the FileName and Name of one entry in PMPerformed's PMTemplateDocuments list.
 */
package com.gc.qtc.dal;

import com.google.gson.annotations.Expose;

public class PMTemplateDocument {

    @Expose
    public String FileName;

    @Expose
    public String Name;
}
