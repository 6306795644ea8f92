/*
 * Receives a mail address and code to show a password-reset page.
 */
package net.duohuo.magappx.main.login.callback;

public interface IMailCallback {
    void showResetPwdPage(String mail, String code);
}
