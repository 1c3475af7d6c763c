/*
 * Contract that screens implement so presenters can show loading, show error messages and reach
 * the host activity.
 */
package app.activity.network;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What every SDK screen offers its view model: a loading state, an error message and the
 * activity it lives in.
 */
public interface BaseView {
    void showLoading(boolean show);

    void showError(String message);

    AppCompatActivity getSupportActivity();
}
