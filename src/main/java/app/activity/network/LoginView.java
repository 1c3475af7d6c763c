/*
 * Declares the two screens a login view can switch to: login and registration.
 */
package app.activity.network;

public interface LoginView {
    void showLogin();
    void showRegistration();
}
