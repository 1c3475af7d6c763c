/*
 * Holds the six string values of a credentials response: token, bucket, identity id, role ARN, S3
 * region and Cognito region. Values are set on the Builder through chained calls and copied into
 * the model by build(); the model then exposes them through getters, though its fields are also
 * public.
 */
package omo.redsteedstudios.sdk.internal;

public class CognitoCredentialsResponseModelInternal {

	public String token;
	public String bucket;
	public String identityId;
	public String roleArn;
	public String s3Region;
	public String cognitoRegion;

	/**
	 * Copies each builder field one to one; any builder setter that was never called leaves its
	 * field null here.
	 */
	public CognitoCredentialsResponseModelInternal(Builder cognitoCredentialsResponseModelBuilder) {
		this.token = cognitoCredentialsResponseModelBuilder.token;
		this.bucket = cognitoCredentialsResponseModelBuilder.bucket;
		this.identityId = cognitoCredentialsResponseModelBuilder.identityId;
		this.roleArn = cognitoCredentialsResponseModelBuilder.roleArn;
		this.s3Region = cognitoCredentialsResponseModelBuilder.s3Region;
		this.cognitoRegion = cognitoCredentialsResponseModelBuilder.cognitoRegion;
	}

	public String getToken() {
		return token;
	}

	public String getBucket() {
		return bucket;
	}

	public String getIdentityId() {
		return identityId;
	}

	public String getRoleArn() {
		return roleArn;
	}

	public String getS3Region() {
		return s3Region;
	}

	public String getCognitoRegion() {
		return cognitoRegion;
	}

	public static class Builder {

		public String token;
		public String bucket;
		public String identityId;
		public String roleArn;
		public String s3Region;
		public String cognitoRegion;

		/**
		 * Each builder setter stores its value and returns the same builder so calls can be
		 * chained; calling one twice keeps the later value.
		 */
		public Builder token(String token) {
			this.token = token;
			return this;
		}

		public Builder bucket(String bucket) {
			this.bucket = bucket;
			return this;
		}

		public Builder identityId(String identityId) {
			this.identityId = identityId;
			return this;
		}

		public Builder roleArn(String roleArn) {
			this.roleArn = roleArn;
			return this;
		}

		public Builder s3Region(String s3Region) {
			this.s3Region = s3Region;
			return this;
		}

		public Builder cognitoRegion(String cognitoRegion) {
			this.cognitoRegion = cognitoRegion;
			return this;
		}

		/**
		 * Each call makes a new model from the builder's current values, so one builder can
		 * produce several models.
		 */
		public CognitoCredentialsResponseModelInternal build() {
			return new CognitoCredentialsResponseModelInternal(this);
		}
	}
}
