package omo.redsteedstudios.sdk.callback;

/**
 * Codes the server sends back: values under 1000 mirror HTTP statuses, higher ranges group errors
 * by area as the section headers show.
 */
public enum OMOServerErrorType {
    // HTTP errors
    OMOServerErrorTypeAuthenticationIsRequired(401), // 401	Authentication is required
    //		(HTTP/1.1 semantics) The request has not been applied because it lacks valid authentication credentials for the target resource.
    OMOServerErrorTypeNotFound(404), // 404	Not Found
    //		The origin server did not find a current representation for the target resource or is not willing to disclose that one exists
    OMOServerErrorTypeInternalServerError(500), // 500	Internal server error
    //		The server encountered an unexpected condition that prevented it from fulfilling the request
    OMOServerErrorTypeMissingParameter(422), // 422	Missing Parameter
    //		Occurs when you get a status code of 422, which means the request did not have the required parameters needed to process the request.
    // Custom errors
    OMOServerErrorTypeUnknown(1001), // 1001	Unknown Error
    //		Occurs when an unspecified error occurs.
    OMOServerErrorTypeDatabaseError(1002), // 1002	Database Error
    //		Occurs when a database error occurs.
    OMOServerErrorTypeInvalidParameter(1003), // 1003	Invalid Passed Parameter
    //		Occurs when a wrong parameter is passed.

    // 2xxx Error Codes: These relate to user authentication errors.
    OMOServerErrorTypeAuth(2000), // 2000	Authentication
    //		Occurs when the authentication message is empty or error.
    OMOServerErrorTypeAuthMissingParams(2001), // 2001	Missing crucial authentication parameter(s)
    //		Occurs when the authentication parameters are missing.
    OMOServerErrorTypeAuthInvalidParams(2002), // 2002	One or more of your authentication parameter(s) was incorrect
    //		Occurs when one or more of  your authentication parameters  are invalid, maybe the token has changed.
    OMOServerErrorTypeAuthInvalidMailOrPassword(2003), // 2003	Wrong email or password
    //		Occurs when the username or password you are sending to the API are  wrong.
    OMOServerErrorTypeAuthTakenMailOrUsername(2004), // 2004	Email or username already taken
    //		Occurs when email or username already taken.
    OMOServerErrorTypeAuthInvalidPassword(2005), // 2005	Invalid password
    //		Occurs when password does not have the required characters.
    OMOServerErrorTypeAuthNotVerified(2006), // 2006	Authentication headers not verified
    //		Occurs when the authentication headers not verified.
    OMOServerErrorTypeAuthTakenEmail(2007), // 2007	Email already taken
    /**
     * Expired or changed credentials both land here, so treat it as needing a fresh token or login
     * rather than a bad request.
     */
    OMOServerErrorTypeAuthExpiredToken(2008), // 2008	Expired or Invalid token
    //		Occurs when your token is expired or have become invalid, maybe the user changed the password.
    OMOServerErrorTypeAuthBannedAccount(2009), // 2009	Account is blocked
    OMOServerErrorTypeAuthInvalidGender(2010), // 2010	Gender is Invalid
    OMOServerErrorTypeAuthAccountNotActivated(2011), // 2011	Account is not activated
    OMOServerErrorTypeAuthInvalidEmailFormat(2012), // 2012	Invalid email format
    OMOServerErrorTypeAuthInvalidPasswordFormat(2013), // 2013	Invalid password format
    OMOServerErrorTypeAuthTNCNotAccepted(2014), // 2014	User has not accepted terms & conditions
    OMOServerErrorTypeAuthPermissionDenied(2015), // 2015	Permission denied
    OMOServerErrorTypeAuthInvalidName(2016), // 2016	Invalid name
    OMOServerErrorTypeAuthInvalidBirthday(2017), // 2017	Invalid birthday
    OMOServerErrorTypeAuthContainsForbiddenWords(2018), // 2018	Filed contains forbidden words
    /**
     * Sits with the 20xx sign-up errors because the email exists but the other account isn't
     * verified yet.
     */
    OMOServerErrorTypeAuthUnverifiedAccountWithEmail(2019), // 2019 The provided email has been used in another account with unverified mail

    // 22xx Error Codes: These relate to logout errors.
    OMOServerErrorTypeAuthLogout(2200), // 2200	Logout
    //		Occurs when the logout message is empty or error.
    OMOServerErrorTypeAuthLogoutMissingParams(2201), // 2201	Missing crucial logout parameter(s)
    //		Occurs when the logout parameters are missing.
    OMOServerErrorTypeAuthLogoutInvalidParams(2202), // 2202	One or more of your logout parameter(s) was incorrect
    //		Occurs when one or more of  your logout parameters  are invalid.

    // 23xx Error Codes: These relate to authentication token errors.
    OMOServerErrorTypeToken(2300), // 2300	Token
    //		Occurs when the token is empty or error.
    OMOServerErrorTypeTokenMissingParams(2301), // 2301	Missing crucial token parameter(s)
    //		Occurs when the token parameters are missing.
    OMOServerErrorTypeTokenInvalidParams(2302), // 2302	One or more of your token parameter(s) was incorrect
    //		Occurs when one or more of  your token parameters  are invalid.
    OMOServerErrorTypeTokenMissingAccount(2303), // 2303	Account is missing
    /**
     * Unlike 2008, refreshing won't help here; the user has to log in again.
     */
    OMOServerErrorTypeTokenInvalidRefreshToken(2304), // 2304 Invalid Refresh Token
    //		Refresh Token is invalid, user should login again.
    OMOServerErrorTypeTokenInvalidProfileId(2305), // 2305 Invalid profile id

    // 24xx Error Codes: These relate to authentication verification errors.
    OMOServerErrorTypeVerification(2400), // 2400	Verification
    //		Occurs when the verification message is empty or error.
    OMOServerErrorTypeVerificationMissingParams(2401), // 2401	Missing crucial verification parameter(s)
    //		Occurs when the verification parameters are missing.
    OMOServerErrorTypeVerificationInvalidAccountId(2402), // 2402	One or more of your verification parameter(s) was incorrect
    //		Occurs when one or more of  your verification parameters  are invalid.
    OMOServerErrorTypeVerificationInvalidVerificationCode(2403), // 2403 Invalid verification code
    //		Verification code does not match the one sent to the user.
    OMOServerErrorTypeVerificationExpiredVerificationCode(2404), // 2404 Expired verification code
    //		Verification code is expired.
    OMOServerErrorTypeVerificationAlreadyVerified(2405), // 2405 Account already verified
    //		User account is already verified.

    // 30xx Error Codes: These relate to application verification errors.
    OMOServerErrorTypeInvalidAppId(3001), // 3001	Invalid Application Id
    //		Occurs when the application id is missing, invalid or not found in DB.
    OMOServerErrorTypeDisabledApp(3002), // 3002	Disabled Application
    //		Occurs when the application you are using is currently disabled. Contact the support team at to enable it
    OMOServerErrorTypeMissingAppSecret(3003), // 3003	Application Secret Missing
    //		Occurs when the app its has no secret.

    // 50xx Error Codes: These relate to comment errors.
    OMOServerErrorTypeComment(5000), // 5000	Comment
    //		Occurs when the comment message is empty.
    OMOServerErrorTypeCommentMissingParams(5001), // 5001	Missing crucial comment parameter(s)
    //		Occurs when you try to GET, POST, PUT or DELETE the comments East with missing crucial parameter(s)
    OMOServerErrorTypeCommentInvalidSticker(5002), // 5002	Sticker invalid
    //		Occurs when invalid Sticker passed.
    OMOServerErrorTypeCommentNotFound(5003), // 5003	Comment not found
    //		Occurs when the comment cannot be found.
    OMOServerErrorTypeCommentNoRightToDelete(5004), // 5004	No rights to delete comment
    //		Occurs when own user without rights
    OMOServerErrorTypeCommentWrongStream(5005), // 5005	Wrong stream
    //		Occurs when wrong stream passed.
    OMOServerErrorTypeCommentHasNotBeenDeleted(5006), // 5006	The comment has not been deleted yet
    /**
     * Code 5007 through 5019 are per-comment action errors; 5015 to 5019 tell you the like or vote
     * state on the server already differs from the one the client assumed.
     */
    OMOServerErrorTypeCommentNoRightToRestore(5007), // 5007	No right to restore comment
    /**
     * The daily limit is applied by the server, so retrying the same day will keep failing.
     */
    OMOServerErrorTypeCommentDailyLimitReached(5008), // 5008	Daily limit reached
    OMOServerErrorTypeCommentForbiddenWords(5009), // 5009	Field contains forbidden words
    OMOServerErrorTypeCommentBannedProfile(5010), // 5010	Profile is banned
    OMOServerErrorTypeCommentNotReportedYet(5011), // 5011	Comment cannot be restored because not reported yet
    OMOServerErrorTypeCommentInvalidParams(5012), // 5012	Params are invalid
    OMOServerErrorTypeCommentBlockedAccount(5013), // 5013	Account is blocked from comment
    OMOServerErrorTypeCommentNoRightToEdit(5014), // 5014	No right to edit comment
    OMOServerErrorTypeCommentAlreadyLiked(5015), // 5015	Comment has already been liked
    OMOServerErrorTypeCommentNotLikedYet(5016), // 5016	Comment has not been liked yet
    OMOServerErrorTypeCommentAlreadyUpvoted(5017), // 5017 Comment has already been upvoted
    OMOServerErrorTypeCommentAlreadyDownvoted(5018), // 5018 Comment has already been downvoted
    OMOServerErrorTypeCommentNotVotedYet(5019), // 5019 Comment has not been voted yet

    // 51xx Error Codes: These relate to comment publication errors.
    OMOServerErrorTypeCommentPublication(5100), // 5100	Comment publication
    /**
     * Codes 5101 to 5107 describe failed sharing to a social network.
     */
    OMOServerErrorTypeCommentTwitterPublicationFailed(5101), // 5101	Twitter publication
    OMOServerErrorTypeCommentFacebookPublicationFailed(5102), // 5102	Facebook Publication failed
    OMOServerErrorTypeCommentTwitterDuplicatedStatus(5103), // 5103	Twitter publication error. Duplicate Status
    OMOServerErrorTypeCommentTwitterTooLongStatus(5104), // 5104	Twitter publication error. Status is too long
    OMOServerErrorTypeCommentTwitterInvalidAuthentication(5105), // 5105	Twitter publication error. Invalid Twitter Authentication
    OMOServerErrorTypeCommentFacebookToken(5106), // 5106	The comment has not been published on Facebook because of token errors.
    OMOServerErrorTypeCommentFacebookDuplicateStatus(5107), // 5107 Facebook publication error. Duplicate Status

    // 60xx Error Codes: These relate to comment media errors.
    OMOServerErrorTypeCommentMediaUpload(6000), // 6000	Comment media upload
    /**
     * Codes 6001 to 6003 refer to the fileIds attached to a comment, not to the comment text.
     */
    OMOServerErrorTypeCommentMediaUploadInvalidId(6001), // 6001	One or more of your comment media fileId(s) was incorrect
    OMOServerErrorTypeCommentMediaUploadDuplicatedId(6002), // 6002	Duplicate media fileId
    OMOServerErrorTypeCommentMediaUploadTooManyMedia(6003), // 6003	Too many media files

    // 70xx Error Codes: These relate to comment stream errors.
    OMOServerErrorTypeCommentStream(7000), // 7000	Comment stream
    OMOServerErrorTypeCommentStreamMissingParams(7001), // 7001	Missing crucial stream parameter(s)
    OMOServerErrorTypeCommentStreamNotFound(7002), // 7002	Stream not found

    // 80xx Error Codes: These relate to business rating errors.
    OMOServerErrorTypeRating(8000), // 8000	Rating
    OMOServerErrorTypeRatingInvalidValue(8001), // 8001	Rate value missing or incorrect
    OMOServerErrorTypeRatingInvalidKey(8002), // 8002	Rate key missing or incorrect
    OMOServerErrorTypeRatingMissingPOI(8003), // 8003	Missing POI id parameter
    OMOServerErrorTypeRatingAlreadyRated(8004), // 8004	Already rated

    // 100xx Error Codes: These relate to AWS errors.
    OMOServerErrorTypeCommentAWS(10000), // 10000	AWS
    /**
     * The prefix and spelling differ from the rest; callers match the constant by this exact name.
     */
    OHOServerErrorTypeCommentABSUnsuccessfulIdentityRequest(10001), // 10001	Unsuccessful identity request

    // 180xx Error Codes: These relate to subscription errors.
    OMOServerErrorTypeSubscription(18000), // 18000	Subscription
    OMOServerErrorTypeSubscriptionDuplicated(18001), // 18001	Subscription Duplicated
    OMOServerErrorTypeSubscriptionInvalidReceipt(18002), // 18002	Invalid Receipt
    OMOServerErrorTypeSubscriptionExpired(18003), // 18003	Subscription Expired
    OMOServerErrorTypeSubscriptionCanceled(18004), // 18004	Subscription Cancelled
    /**
     * The transaction is already tied to another user, so this can't be fixed by binding again on
     * this account.
     */
    OMOServerErrorTypeSubscriptionTransactionIsAlreadyInUsed(18005), // 18005	TransactionId is already mapped to other user
    OMOServerErrorTypeSubscriptionDoesNotHaveID(18006), // 18006	Subscription does not have id
    OMOServerErrorTypeSubscriptionHasAlreadyBound(18007), // 18007	Subscription has Already Bound

    // 190xx Error Codes: These relate to CDN Token errors.
    OMOServerErrorTypeCDNTokenError(19001), // 19001	CDN Token failed to get from server
    OMOServerErrorTypeCDNTokenExpired(19002), // 19002	Old Token expired and new one is not received
    OMOServerErrorTypeCDNTokenWrongAppConfiguration(19003), // 19003	Some app configuration is wrong like app expired or is invalid
    OMOServerErrorTypeCDNTokenMissingParams(19004), // 19004	Missing param
    OMOServerErrorTypeCDNTokenInvalidRequest(19005), // 19005	General invalid request param
    OMOServerErrorTypeCDNTokenInvalidSubscription(19006), // 19006	Subscription is invalid
    /**
     * Ends with a semicolon so the field and constructor can follow; new constants go before it.
     */
    OMOServerErrorTypeCDNTokenVerificationDataNotFound(19007); // 19007	Verification data not found


    /**
     * No lookup from int to constant exists here, so mapping a server code to a constant means
     * scanning values(); more than one constant could share a number across ranges.
     */
    public final int value;

    OMOServerErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
