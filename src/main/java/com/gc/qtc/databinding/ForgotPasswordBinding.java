/*
 * Declares the typed view handles for the forgot-password screen: a toolbar title and a
 * description TextView, an e-mail TextInputControl, and three ButtonControls for submit,
 * send-text-message and back-to-login. The protected constructor stores each handle once for the
 * generated subclass. Static factories inflate or bind the forgot_password layout. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which delegate to ViewDataBinding and cast the result to this type.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView changePasswordDescription;
    @NonNull
    public final TextInputControl emailAddressTextBox;
    @NonNull
    public final ButtonControl forgotPasswordBacktoLogin;
    @NonNull
    public final ButtonControl forgotPasswordSendTextMessageBtn;
    @NonNull
    public final ButtonControl forgotPasswordSubmitBtn;
    @NonNull
    public final TextView fpToolbarTitle;
    /**
     * Handles are passed in the order the fields are declared, so a subclass must keep that order
     * when it picks slots from its bindings array.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView changePasswordDescription, TextInputControl emailAddressTextBox
        , ButtonControl forgotPasswordBacktoLogin, ButtonControl forgotPasswordSendTextMessageBtn
        , ButtonControl forgotPasswordSubmitBtn, TextView fpToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordDescription = changePasswordDescription;
        this.emailAddressTextBox = emailAddressTextBox;
        this.forgotPasswordBacktoLogin = forgotPasswordBacktoLogin;
        this.forgotPasswordSendTextMessageBtn = forgotPasswordSendTextMessageBtn;
        this.forgotPasswordSubmitBtn = forgotPasswordSubmitBtn;
        this.fpToolbarTitle = fpToolbarTitle;
    }
    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller attaches the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forgot_password, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
    }

    @Deprecated
    public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, so the
        // view must come from the forgot_password layout.
        return (ForgotPasswordBinding)ViewDataBinding.bind(component, view, R.layout.forgot_password);
    }

}
