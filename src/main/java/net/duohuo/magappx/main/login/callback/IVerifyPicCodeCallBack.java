/*
 * Single callback asking its implementer to request a picture verification code.
 */
package net.duohuo.magappx.main.login.callback;

public interface IVerifyPicCodeCallBack {
    void requestVerifyCode();
}
