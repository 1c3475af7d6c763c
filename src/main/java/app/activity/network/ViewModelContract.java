/*
 * One method, onDetach, for a view model to let go of its screen.
 */
package app.activity.network;

/**
 * What every SDK view model offers its screen: letting go of the screen when it closes.
 */
public interface ViewModelContract {
    void onDetach();
}
