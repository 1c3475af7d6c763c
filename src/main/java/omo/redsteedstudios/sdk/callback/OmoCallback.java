package omo.redsteedstudios.sdk.callback;

/**
 * @see OmoResultCallback
 */
@Deprecated
public interface OmoCallback<T> extends OmoResultCallback<T> {

}
