/*
 * Forwards a click on any view it is attached to Configuration.selectEnglishLanguage, passing the
 * configuration and the four radio buttons captured at construction together with the clicked
 * view.
 */
package com.gc.qtc.view.Login;

import android.view.View;
import android.widget.RadioButton;

public final class RadioButtonClickListener implements View.OnClickListener {
    /**
     * All five fields are final and set once in the constructor, so every click passes the same
     * references.
     */
    public final Configuration configuration;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;

    public RadioButtonClickListener(Configuration configuration, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio) {
        this.configuration = configuration;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
    }

    @Override
    public final void onClick(View v) {
        Configuration.selectEnglishLanguage(configuration, firstRadio, secondRadio, thirdRadio, fourthRadio, v);
    }
}
