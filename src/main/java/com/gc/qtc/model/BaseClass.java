/*
 * Holds a callback, delete and cache flags and an optional error message; the flags default to
 * false and the message to empty.
 */
package com.gc.qtc.model;

import com.gc.qtc.common.CustomCallBack;

public class BaseClass {
    //region Properties
    public CustomCallBack CallBack;
    public boolean IsToBeDeleted = false;
    public Boolean IsCache = false;
    public String OptionalErrorMessage = "";
    //endregion
}
