/*
 * Holds a file name, a URI string and an IsPlaying flag that starts false.
 */
package com.gc.qtc.model;

public class RecordedAudio{
    public String FileName ;
    public String Uri ;
    public boolean IsPlaying = false;
}
