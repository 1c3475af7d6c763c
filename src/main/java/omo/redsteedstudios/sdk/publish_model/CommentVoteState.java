/*
 * Maps the three vote states to the fixed integer codes 0, 1 and 2, and forNumber turns a code
 * back into a state.
 */
package omo.redsteedstudios.sdk.publish_model;

@Deprecated
public enum CommentVoteState {
  NONE(0),
  UP_VOTED(1),
  DOWN_VOTED(2);

  public int value;

  CommentVoteState(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  public static CommentVoteState forNumber(int value) {
    switch (value) {
      case 0:
        return NONE;

      case 1:
        return UP_VOTED;

      case 2:
        return DOWN_VOTED;

      // Any other code, such as 5 or -1, yields NONE instead of an error.
      default:
        return NONE;
    }
  }
}
