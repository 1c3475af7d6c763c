/*
 * Generic single-method callback that receives a result of type T, which may be null.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.Nullable;

public interface OmmDbCallback<T> {
    void onCallback(@Nullable T data);
}
