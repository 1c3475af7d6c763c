/*
 * Deprecated subclass that adds nothing; its inherited getInstance still returns an
 * OMOAuthCallbackManager.
 */
package omo.redsteedstudios.sdk.internal;

@Deprecated
public class OMOCallbackManager extends OMOAuthCallbackManager {
}
