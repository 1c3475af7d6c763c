/*
 * Declares an empty class with no fields or methods.
 */
package app.activity.network;

public class EmptyHolder {
}
