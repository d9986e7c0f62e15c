/*
 * Holds a dispatch status as a display name paired with its code, both given to the
 * package-private constructor.
 */
package com.gc.qtc.data.Adapter.Dispatch;

class DispatchStatus
{
    //VARIABLES:
    public String StatusName;
    public String StatusCode;


    //METHODS:
    DispatchStatus(final String statusName, final String statusCode)
    {
        //INITIALIZE THE VARIABLES:
        this.StatusName = statusName;
        this.StatusCode = statusCode;
    }
}
