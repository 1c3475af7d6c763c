package omo.redsteedstudios.sdk.internal;

/**
 * Gson model of the Twitter target in {@link KeyCommentInputAutoShareTo}.
 */
class KeyCommentInputAutoShareToTwitter {
}
