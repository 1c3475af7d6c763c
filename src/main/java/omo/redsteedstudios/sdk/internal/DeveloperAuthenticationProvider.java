package omo.redsteedstudios.sdk.internal;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;

import timber.log.Timber;

/**
 * Cognito developer-authenticated identity provider that hands back the identity id and token from
 * a credentials response it was given earlier.
 */
class DeveloperAuthenticationProvider extends AWSAbstractCognitoDeveloperIdentityProvider {

	/**
	 * A fixed provider name. The check in the constructor can only fail if this constant becomes
	 * empty.
	 */
	private static final String developerProvider = "poc.upload.test.provider";

	private CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel;

	/**
	 * The credentials response is kept by reference, and every refresh reads its current identity
	 * id and token.
	 */
	public DeveloperAuthenticationProvider(CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel, String accountId, String identityPoolId, Regions region) {
		super(accountId, identityPoolId, region);
		this.cognitoCredentialsResponseModel = cognitoCredentialsResponseModel;

		// Validate that a developerProvider name is set
		if (developerProvider == null || developerProvider.isEmpty()) {
			// Timber treats the first argument as a format string, so the second string is passed
			// as a format argument.
			Timber.e("DeveloperAuthentication", "Error: developerProvider displayName not set!");
			throw new RuntimeException("DeveloperAuthenticatedApp not configured.");
		}
	}

	// Return the developer provider name
	@Override
	public String getProviderName() {
		return developerProvider;
	}

	// Refresh with the identityId and token from the stored credentials response.
	@Override
	public String refresh() {

		// Clear the existing token
		setToken(null);

		// Call the update method with the identityId and token to make sure
		// these are ready to be used from Credentials Provider.
		update(cognitoCredentialsResponseModel.getIdentityId(), cognitoCredentialsResponseModel.getToken());

		// Returns the token that was just passed to update, so the caller and the provider's state
		// agree.
		return cognitoCredentialsResponseModel.getToken();
	}

	// Return the identityId from the stored credentials response.
	@Override
	public String getIdentityId() {
		return cognitoCredentialsResponseModel.getIdentityId();
	}

}
