/*
 * Click listener that captures a fixed set of page-header arguments at construction and, on each
 * click, hands them with the clicked view to Helper.runPageHeaderAction. Every field is final, so
 * one listener always replays the same arguments.
 */
package com.gc.qtc.common;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerClickListener implements View.OnClickListener {
    
    public final String message;

    public final Boolean flag;

    public final Bundle extras;

    public final Handler handler;
    public final String label;
    public final DrawerLayout drawerLayout;

    public final View toggleView;

    public DrawerClickListener(String message, Boolean flag, Bundle extras, Handler handler, String label, DrawerLayout drawerLayout, View toggleView) {
        this.message = message;
        this.flag = flag;
        this.extras = extras;
        this.handler = handler;
        this.label = label;
        this.drawerLayout = drawerLayout;
        this.toggleView = toggleView;
    }

    @Override
    public final void onClick(View v) {
        // Arguments go in constructor order, with the clicked view added as the last one.
        Helper.runPageHeaderAction(message,  flag, extras,  handler, label , drawerLayout,  toggleView, v);
    }
}
