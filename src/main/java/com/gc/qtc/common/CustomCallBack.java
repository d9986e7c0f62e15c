/*
 * Callback whose hooks all default to no-ops, so implementers override only the success or failure
 * methods they need.
 */
package com.gc.qtc.common;

import org.json.JSONObject;

public interface CustomCallBack<T> {

     default void OnSuccess(T result) {};

     default void OnSuccess(JSONObject response) {};

     default void OnFailure(String error) {};
}
