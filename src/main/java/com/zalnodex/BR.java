/*
 * Integer ids for data-binding properties, one constant per bindable name, numbered 0 through 111.
 * DataBinderMapperImpl.BrIds maps each number back to the same name, so the two tables must change
 * together. A constant added here without a matching sKeys entry converts to null in
 * convertBrIdToString. The numbers are only handles, so code should refer to the names rather than
 * to literal values.
 */
package com.zalnodex;

public class BR {
  /**
   * Id 0 is the one androidx data binding uses for a change to all properties; notifying with it
   * refreshes every binding on the object.
   */
  public static final int _all = 0;

  public static final int shareOnTwitter = 1;

  public static final int year = 2;

  public static final int dividerVisible = 3;

  public static final int showCenterIcon = 4;

  public static final int password = 5;

  public static final int selectionType = 6;

  public static final int iconVisible = 7;

  public static final int voteModel = 8;

  public static final int dialogItem = 9;

  /**
   * Separate from viewModel (84) and vm (80); each spelling is its own id, and notifying one does
   * not update views bound to another.
   */
  public static final int model = 10;

  public static final int allowNotification = 11;

  public static final int text = 12;

  public static final int ratingViewModel = 13;

  public static final int profileImageUrl = 14;

  public static final int socialRegisterViewModel = 15;

  public static final int adapter = 16;

  public static final int tnc = 17;

  public static final int extraPhotos = 18;

  public static final int downVoted = 19;

  public static final int shareOnFacebook = 20;

  public static final int style = 21;

  public static final int upVoteCount = 22;

  public static final int facebookName = 23;

  public static final int displayedReactions = 24;

  public static final int gender = 25;

  public static final int displayName = 26;

  public static final int icon = 27;

  public static final int ageGroupVisible = 28;

  /**
   * forname (29) and firstName (76) are separate ids; the spelling here must match the bindable
   * property name exactly.
   */
  public static final int forname = 29;

  public static final int commentText = 30;

  public static final int finalizeRegistration = 31;

  public static final int surname = 32;

  public static final int reported = 33;

  public static final int isSelected = 34;

  public static final int reLoginVisible = 35;

  public static final int titleIcon = 36;

  public static final int dateGenderVisible = 37;

  public static final int facebookPages = 38;

  public static final int email = 39;

  public static final int key = 40;

  public static final int shouldBeVisible = 41;

  public static final int imageAdapter = 42;

  public static final int commentModel = 43;

  public static final int twitterName = 44;

  public static final int errorMessage = 45;

  public static final int ratingAdapterValue = 46;

  public static final int replyAdapter = 47;

  public static final int hasExtra = 48;

  public static final int url = 49;

  public static final int isSingle = 50;

  public static final int linkTextColor = 51;

  public static final int myComment = 52;

  public static final int tncAccepted = 53;

  public static final int date = 54;

  public static final int downVoteCount = 55;

  public static final int headerText = 56;

  public static final int deviceName = 57;

  public static final int replyMode = 58;

  /**
   * url1 to url5 are not in numeric order (64, 65, 62, 63, 59), so no code may compute one from
   * another by adding an offset.
   */
  public static final int url5 = 59;

  public static final int userHasSubscription = 60;

  public static final int userReaction = 61;

  public static final int url3 = 62;

  public static final int url4 = 63;

  public static final int url1 = 64;

  public static final int url2 = 65;

  public static final int passwordConfirm = 66;

  public static final int upVoted = 67;

  public static final int iconUrl = 68;

  public static final int day = 69;

  public static final int selected = 70;

  public static final int toolbarIcon = 71;

  public static final int count = 72;

  public static final int opened = 73;

  public static final int myReply = 74;

  public static final int ageGroup = 75;

  public static final int firstName = 76;

  public static final int phoneNumber = 77;

  public static final int month = 78;

  public static final int advAccepted = 79;

  public static final int vm = 80;

  public static final int shouldShowArrow = 81;

  public static final int name = 82;

  public static final int isListOpen = 83;

  public static final int viewModel = 84;

  /**
   * birthday (85) and birthDay (99) differ only in case and are distinct ids; a change notified
   * under one leaves views bound to the other untouched.
   */
  public static final int birthday = 85;

  public static final int nonFromEu = 86;

  public static final int socialLoginButtonsViewModel = 87;

  public static final int emailCheck = 88;

  public static final int show = 89;

  public static final int photoVisible = 90;

  public static final int birthDayVisible = 91;

  public static final int title = 92;

  public static final int acceptTermsAndConditions = 93;

  public static final int resendEmail = 94;

  public static final int imageUrl = 95;

  public static final int ratingAdapterKey = 96;

  public static final int locationManager = 97;

  public static final int value = 98;

  public static final int birthDay = 99;

  public static final int loginTip = 100;

  public static final int isCategoryEmpty = 101;

  public static final int reactionViewModel = 102;

  public static final int addMoreImageVisible = 103;

  public static final int isMultiple = 104;

  public static final int dismissText = 105;

  public static final int subscriptionAvailable = 106;

  public static final int toolbarViewModel = 107;

  public static final int commentViewModel = 108;

  public static final int commentDate = 109;

  public static final int categoriesAdapter = 110;

  /**
   * Highest id; a new property would take 112 and needs a matching entry in BrIds.
   */
  public static final int displayedReactionsCount = 111;
}
