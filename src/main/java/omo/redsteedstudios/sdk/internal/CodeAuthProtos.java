/*
 * Defines the protocol buffer messages for logging in with an authorization code.
 * AuthCodeAutoLoginRequest is answered by AuthCodeAutoLoginResponse, whose result is an
 * AuthCodeAutoLoginProto. AuthCodeLoginRequest is answered by AuthCodeLoginResponse, whose result
 * is an AccountProto and whose error is an Error from UtilityProtos. The static initializer builds
 * one FileDescriptor from embedded serialized data and stores each message's Descriptor and
 * FieldAccessorTable in static fields that every message and builder reads for reflection. Each
 * message parses itself in a stream constructor, is sized and written by getSerializedSize and
 * writeTo, and is produced by a nested Builder whose buildPartial copies builder state into a new
 * instance; default-valued fields are never written and unknown fields are skipped, not kept.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import omo.redsteedstudios.sdk.internal.AccountProtos.AccountProto;
import omo.redsteedstudios.sdk.internal.AccountProtos.AccountProtoOrBuilder;
import omo.redsteedstudios.sdk.internal.UtilityProtos.Error;
import omo.redsteedstudios.sdk.internal.UtilityProtos.ErrorOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/*
 * 
 * Authentication via authcode 
 *
 */
public final class CodeAuthProtos {
	/**
	 * Five Descriptor and FieldAccessorTable pairs, one pair per message type, each assigned
	 * exactly once in the static initializer. Every message and builder returns these from
	 * getDescriptor and internalGetFieldAccessorTable. Reading any of them from a nested class
	 * first triggers this class's static initialization, so they are set before any message uses
	 * them.
	 */
	public static final Descriptor authCodeAutoLoginRequestDescriptor;
	public static final FieldAccessorTable authCodeAutoLoginRequestAccessors;
	public static final Descriptor authCodeAutoLoginProtoDescriptor;
	public static final FieldAccessorTable authCodeAutoLoginProtoAccessors;
	public static final Descriptor authCodeAutoLoginResponseDescriptor;
	public static final FieldAccessorTable authCodeAutoLoginResponseAccessors;
	public static final Descriptor authCodeLoginRequestDescriptor;
	public static final FieldAccessorTable authCodeLoginRequestAccessors;
	public static final Descriptor authCodeLoginResponseDescriptor;
	public static final FieldAccessorTable authCodeLoginResponseAccessors;
	/**
	 * Not final, because it is assigned from inside the anonymous assigner callback rather than
	 * directly in the initializer, and Java does not allow a static final field to be assigned
	 * there. It stays null until internalBuildGeneratedFileFrom calls the assigner.
	 */
	public static FileDescriptor fileDescriptor;

	/**
	 * The initializer calls this right after internalBuildGeneratedFileFrom has run the assigner.
	 * The five getMessageTypes lookups below depend on that order.
	 */
	public static FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	/**
	 * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast only selects the lite
	 * overload. Both overloads end in the same empty body.
	 */
	public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry) {
		registerAllExtensions((ExtensionRegistryLite) paramExtensionRegistry);
	}

	/**
	 * The body is empty, so a registry passed here is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {
	}

	static {
		// Serialized descriptor of AuthCode.proto
		String[] descriptorData = new String[] { "\n" + "\016AuthCode.proto\022\007omo_api\032\rUtility.proto\032\rAccount.proto\"R\n" + "\030AuthCodeAutoLoginRequest\022\016\n" + "\006app_id\030\001 \001(\t\022\021\n" + "\tclient_id\030\002 \001(\t\022\023\n" + "\013client_name\030\003 \001(\t\":\n" + "\026AuthCodeAutoLoginProto\022\022\n" + "\nauto_login\030\001 \001(\b\022\f\n" + "\004code\030\002 \001(\t\"\177\n" + "\031AuthCodeAutoLoginResponse\022\022\n" + "\n" + "is_success\030\001 \001(\b\022\035\n" + "\005error\030\002 \001(\0132\016.omo_api.Error\022/\n" + "\006result\030\003 \001(\0132\037.omo_api.AuthCodeAutoLoginProto\"7\n" + "\024AuthCodeLoginRequest\022\f\n" + "\004code\030\001 \001(\t\022\021\n" + "\tclient_id\030\002 \001(\t\"q\n" + "\025AuthCodeLoginResponse\022\022\n" + "\n" + "is_success\030\001 \001(\b\022\035\n" + "\005error\030\002 \001(\0132\016.omo_api.Error\022%\n" + "\006result\030\003 \001(\0132\025.omo_api.AccountProtoB8\n" + " omo.redsteedstudios.sdk.internalB\016CodeAuthProtos\u00a2\002\003OMO" + "b\006proto3" };

		// The library hands the finished FileDescriptor to this callback, which stores it in
		// fileDescriptor. Returning null tells the library that no extension registry is needed to
		// re-read the descriptor data.
		InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor paramAnonymousFileDescriptor) {
				CodeAuthProtos.fileDescriptor = paramAnonymousFileDescriptor;
				return null;
			}
		};

		// Builds the FileDescriptor from descriptorData and links it to the Utility and Account
		// descriptors, which must already exist. Calling their getDescriptor methods inside the
		// dependency array triggers their own static initializers first. If either dependency
		// fails to build, this class fails to initialize and every message type in it becomes
		// unusable.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {
				UtilityProtos.getDescriptor(), AccountProtos.getDescriptor() }, assigner);

		// Indexes 0 to 4 follow the order in which the message types appear in the descriptor
		// data. Swapping an index would bind a Java class to the wrong message type, and its
		// accessor names would then fail to resolve against that type's fields.
		authCodeAutoLoginRequestDescriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);

		// FieldAccessorTable turns each camel-case name into accessor method names on the message
		// and builder. For example, "AppId" resolves getAppId, setAppId and clearAppId. The names
		// must follow the descriptor's field order: app id, client id, client name.
		authCodeAutoLoginRequestAccessors = new FieldAccessorTable(authCodeAutoLoginRequestDescriptor, new String[] { "AppId", "ClientId", "ClientName" });

		authCodeAutoLoginProtoDescriptor = (Descriptor) getDescriptor().getMessageTypes().get(1);

		// "AutoLogin" maps to getAutoLogin/setAutoLogin and "Code" to getCode/setCode. This
		// matches field numbers 1 and 2 of AuthCodeAutoLoginProto.
		authCodeAutoLoginProtoAccessors = new FieldAccessorTable(authCodeAutoLoginProtoDescriptor, new String[] { "AutoLogin", "Code" });

		authCodeAutoLoginResponseDescriptor = (Descriptor) getDescriptor().getMessageTypes().get(2);

		// Both response types use the same three names, IsSuccess, Error and Result. They resolve
		// against different Descriptor objects, so the result accessors return different types:
		// AuthCodeAutoLoginProto here and AccountProto for the login response.
		authCodeAutoLoginResponseAccessors = new FieldAccessorTable(authCodeAutoLoginResponseDescriptor, new String[] { "IsSuccess", "Error", "Result" });

		authCodeLoginRequestDescriptor = (Descriptor) getDescriptor().getMessageTypes().get(3);

		// The order here is code first, then client id, matching field numbers 1 and 2 of
		// AuthCodeLoginRequest even though its field-number constants are declared in the other
		// order.
		authCodeLoginRequestAccessors = new FieldAccessorTable(authCodeLoginRequestDescriptor, new String[] { "Code", "ClientId" });

		authCodeLoginResponseDescriptor = (Descriptor) getDescriptor().getMessageTypes().get(4);

		authCodeLoginResponseAccessors = new FieldAccessorTable(authCodeLoginResponseDescriptor, new String[] { "IsSuccess", "Error", "Result" });

		// The return values are discarded. The descriptors were already built when the dependency
		// array above was evaluated, so these calls change no state here.
		UtilityProtos.getDescriptor();
		AccountProtos.getDescriptor();
	}

	// Response for authcode autologin
	public static final class AuthCodeAutoLoginResponse extends GeneratedMessageV3 implements CodeAuthProtos.AuthCodeAutoLoginResponseOrBuilder {
		/**
		 * Field numbers on the wire. In the parsing constructor each case label is number << 3 |
		 * wire type. For example, is_success is 1 << 3 | 0 = 8 (varint), error is 2 << 3 | 2 = 18,
		 * and result is 3 << 3 | 2 = 26 (length-delimited).
		 */
		public static final int ERROR_FIELD_NUMBER = 2;
		public static final int IS_SUCCESS_FIELD_NUMBER = 1;
		public static final int RESULT_FIELD_NUMBER = 3;
		public static final long serialVersionUID = 0L;
		/**
		 * Filled by the parsing constructor or by Builder.buildPartial. A null error_ or result_
		 * means the field is absent, which is what hasError and hasResult test and what writeTo
		 * uses to skip the field.
		 */
		public boolean isSuccess_;
		public Error error_;
		public AuthCodeAutoLoginProto result_;
		/**
		 * Cache for isInitialized. -1 means not yet computed, 1 means initialized and 0 means not
		 * initialized.
		 */
		public byte memoizedIsInitialized = -1;
		/**
		 * The all-default instance: false, with no error and no result. toBuilder and the
		 * builder's typed mergeFrom compare against it by reference to skip work.
		 */
		public static final AuthCodeAutoLoginResponse defaultInstance = new AuthCodeAutoLoginResponse();

		public static AuthCodeAutoLoginResponse getDefaultInstance() {
			return defaultInstance;
		}

		public AuthCodeAutoLoginResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Always the empty set, so unknown fields skipped during parsing are lost. Re-serializing
		 * a parsed message writes only the three known fields.
		 */
		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CodeAuthProtos.authCodeAutoLoginResponseDescriptor;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return CodeAuthProtos.authCodeAutoLoginResponseAccessors.ensureFieldAccessorsInitialized(AuthCodeAutoLoginResponse.class, Builder.class);
		}

		public boolean getIsSuccess() {
			return this.isSuccess_;
		}

		public boolean hasError() {
			return this.error_ != null;
		}

		/**
		 * Never returns null. When the field is absent it returns Error's default instance, so
		 * callers must use hasError to tell an absent error from an empty one.
		 */
		public Error getError() {
			return this.error_ == null ? Error.getDefaultInstance() : this.error_;
		}

		public ErrorOrBuilder getErrorOrBuilder() {
			return getError();
		}

		public boolean hasResult() {
			return this.result_ != null;
		}

		/**
		 * Like getError, this substitutes AuthCodeAutoLoginProto's default instance for a null
		 * result_.
		 */
		public AuthCodeAutoLoginProto getResult() {
			return this.result_ == null ? AuthCodeAutoLoginProto.getDefaultInstance() : this.result_;
		}

		public AuthCodeAutoLoginProtoOrBuilder getResultOrBuilder() {
			return getResult();
		}

		/**
		 * The first call caches 1 and returns true; later calls read the cache. A cached 0 would
		 * make this return false and make Builder.build throw. No code in this class writes 0.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * isSuccess_ starts false and the message fields start null, matching the wire defaults.
		 * The stream constructor runs this first through this().
		 */
		public AuthCodeAutoLoginResponse() {
			this.isSuccess_ = false;
		}

		/**
		 * Reads tags until readTag returns 0 at end of input, or until skipField returns false on
		 * an end-group tag. If a field appears more than once, the last bool wins and sub-messages
		 * merge. For example, two error entries become one Error holding the union of both, with
		 * later scalar values overriding earlier ones.
		 */
		public AuthCodeAutoLoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();

			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// A tag of 0 means the input is exhausted, which ends the loop normally.
					case 0:
						done = true;
						break;
					case 8:
						this.isSuccess_ = input.readBool();
						break;
					// Tag 18 = field 2, length-delimited. readMessage parses a nested Error
					// bounded by its length prefix.
					case 18:
						Error.Builder subBuilder2 = null;
						// If an error was already read earlier in the stream, its builder is
						// captured so the new occurrence can be merged into it instead of
						// replacing it.
						if (this.error_ != null) {
							subBuilder2 = this.error_.toBuilder();
						}
						this.error_ = ((Error) input.readMessage(Error.parser(), extensionRegistry));
						if (subBuilder2 != null) {
							subBuilder2.mergeFrom(this.error_);
							this.error_ = subBuilder2.buildPartial();
						}
						break;
					case 26:
						AuthCodeAutoLoginProto.Builder subBuilder1 = null;
						if (this.result_ != null) {
							subBuilder1 = this.result_.toBuilder();
						}
						this.result_ = ((AuthCodeAutoLoginProto) input.readMessage(AuthCodeAutoLoginProto.parser(), extensionRegistry));
						if (subBuilder1 != null) {
							subBuilder1.mergeFrom(this.result_);
							this.result_ = subBuilder1.buildPartial();
						}
						break;
					// Any other tag, including known field numbers with an unexpected wire type,
					// is skipped. Its contents are not stored anywhere, since getUnknownFields
					// returns the empty set.
					default:
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message is attached to the exception, so callers such as
				// Builder.mergeFrom can recover the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain IO failures are wrapped so the constructor only ever throws
				// InvalidProtocolBufferException. The partial message is attached in the same way.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike.
				makeExtensionsImmutable();
			}
		}

		/**
		 * Mutable staging area for AuthCodeAutoLoginResponse. Each sub-message lives either as a
		 * plain message (error, result) or, after getErrorBuilder or getResultBuilder is called,
		 * inside a SingleFieldBuilderV3 (errorBuilder, resultBuilder). Once a field builder
		 * exists, it owns the value and the plain field is set to null.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CodeAuthProtos.AuthCodeAutoLoginResponseOrBuilder {
			public boolean isSuccess;
			/**
			 * At most one of error and errorBuilder holds the value. getErrorFieldBuilder nulls
			 * error when it creates errorBuilder, and clear and clearError null both.
			 */
			public Error error = null;
			public SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder;
			/**
			 * Same pairing as error and errorBuilder: resultBuilder, once created, takes over from
			 * result.
			 */
			public AuthCodeAutoLoginProto result = null;
			public SingleFieldBuilderV3<AuthCodeAutoLoginProto, AuthCodeAutoLoginProto.Builder, AuthCodeAutoLoginProtoOrBuilder> resultBuilder;

			public static final Descriptors.Descriptor getDescriptor() {
				return CodeAuthProtos.authCodeAutoLoginResponseDescriptor;
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return CodeAuthProtos.authCodeAutoLoginResponseAccessors.ensureFieldAccessorsInitialized(AuthCodeAutoLoginResponse.class, Builder.class);
			}

			public Builder() {
				// Passes through maybeForceBuilderInitialization.
				maybeForceBuilderInitialization();
			}

			/**
			 * The parent is notified through onChanged when this builder changes. This is how a
			 * nested builder obtained from another builder's getter propagates edits upward.
			 */
			public Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (AuthCodeAutoLoginResponse.alwaysUseFieldBuilders)
					;
			}

			/**
			 * Resets all three fields. If a field builder exists, it is dropped rather than
			 * cleared, so a nested builder handed out earlier is no longer read by buildPartial.
			 */
			public Builder clear() {
				super.clear();
				this.isSuccess = false;
				if (this.errorBuilder == null) {
					this.error = null;
				} else {
					this.error = null;
					this.errorBuilder = null;
				}
				if (this.resultBuilder == null) {
					this.result = null;
				} else {
					this.result = null;
					this.resultBuilder = null;
				}
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CodeAuthProtos.authCodeAutoLoginResponseDescriptor;
			}

			public AuthCodeAutoLoginResponse getDefaultInstanceForType() {
				return AuthCodeAutoLoginResponse.getDefaultInstance();
			}

			/**
			 * buildPartial followed by the isInitialized check. Because isInitialized caches 1 on
			 * its first call, build returns normally here.
			 */
			public AuthCodeAutoLoginResponse build() {
				AuthCodeAutoLoginResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies the scalar field, then takes each sub-message from its field builder if one
			 * exists, otherwise from the plain field. A field builder that exists but was never
			 * edited still yields a non-null (default) message, so that field will be serialized.
			 */
			public AuthCodeAutoLoginResponse buildPartial() {
				AuthCodeAutoLoginResponse result = new AuthCodeAutoLoginResponse(this);
				result.isSuccess_ = this.isSuccess;
				if (this.errorBuilder == null) {
					result.error_ = this.error;
				} else {
					result.error_ = ((Error) this.errorBuilder.build());
				}
				if (this.resultBuilder == null) {
					result.result_ = this.result;
				} else {
					result.result_ = ((AuthCodeAutoLoginProto) this.resultBuilder.build());
				}
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			/**
			 * Same-type messages take the typed path below, which respects proto3 presence. Other
			 * Message types fall back to the inherited reflection-based merge.
			 */
			public Builder mergeFrom(Message other) {
				if ((other instanceof AuthCodeAutoLoginResponse)) {
					return mergeFrom((AuthCodeAutoLoginResponse) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Copies only non-default values from other. For example, if this builder has
			 * isSuccess true and other has isSuccess false, isSuccess stays true, because false is
			 * never copied. A present error or result is merged field by field into any existing
			 * one rather than replacing it.
			 */
			public Builder mergeFrom(AuthCodeAutoLoginResponse other) {
				if (other == AuthCodeAutoLoginResponse.getDefaultInstance()) {
					return this;
				}
				// A bool set to false cannot be told apart from an unset one, so only true is
				// copied.
				if (other.getIsSuccess()) {
					setIsSuccess(other.getIsSuccess());
				}
				if (other.hasError()) {
					mergeError(other.getError());
				}
				if (other.hasResult()) {
					mergeResult(other.getResult());
				}
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message from the stream, then merges it into this builder. On a parse
			 * failure, the finally block still merges the partial message taken from the
			 * exception, so fields read before the error remain in the builder when the
			 * IOException is rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				AuthCodeAutoLoginResponse parsedMessage = null;
				try {
					parsedMessage = (AuthCodeAutoLoginResponse) AuthCodeAutoLoginResponse.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (AuthCodeAutoLoginResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			// Unknown fields are discarded
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			/**
			 * Returns the staged value, which buildPartial copies into the message.
			 */
			public boolean getIsSuccess() {
				return this.isSuccess;
			}

			public Builder setIsSuccess(boolean value) {
				this.isSuccess = value;
				onChanged();
				return this;
			}

			public Builder clearIsSuccess() {
				this.isSuccess = false;
				onChanged();
				return this;
			}

			/**
			 * True once a field builder exists, even if nothing was set through it. For example,
			 * calling getErrorBuilder alone makes this true, and the built message then carries
			 * and writes an empty Error.
			 */
			public boolean hasError() {
				return (this.errorBuilder != null) || (this.error != null);
			}

			public Error getError() {
				if (this.errorBuilder == null) {
					return this.error == null ? Error.getDefaultInstance() : this.error;
				}
				return (Error) this.errorBuilder.getMessage();
			}

			/**
			 * Rejects null only when no field builder exists. When one exists, the value goes to
			 * SingleFieldBuilderV3.setMessage, which replaces the nested builder's content.
			 */
			public Builder setError(Error value) {
				if (this.errorBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.error = value;
					onChanged();
				} else {
					this.errorBuilder.setMessage(value);
				}
				return this;
			}

			/**
			 * builderForValue.build() is called at once, so later edits to builderForValue do not
			 * affect this builder.
			 */
			public Builder setError(Error.Builder builderForValue) {
				if (this.errorBuilder == null) {
					this.error = builderForValue.build();
					onChanged();
				} else {
					this.errorBuilder.setMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * Merges instead of replacing. With no existing error, value is stored as is. With an
			 * existing error, a new Error is built from the old one with value merged on top, so
			 * value's non-default fields override and the rest are kept.
			 */
			public Builder mergeError(Error value) {
				if (this.errorBuilder == null) {
					if (this.error != null) {
						this.error = Error.newBuilder(this.error).mergeFrom(value).buildPartial();
					} else {
						this.error = value;
					}
					onChanged();
				} else {
					this.errorBuilder.mergeFrom(value);
				}
				return this;
			}

			/**
			 * With a field builder present, both references are dropped without calling onChanged.
			 * In the plain case, onChanged notifies the parent.
			 */
			public Builder clearError() {
				if (this.errorBuilder == null) {
					this.error = null;
					onChanged();
				} else {
					this.error = null;
					this.errorBuilder = null;
				}
				return this;
			}

			/**
			 * Creates the field builder on first use, seeded with the current error or the default
			 * instance. After this call, edits go through the returned builder and hasError is
			 * true.
			 */
			public Error.Builder getErrorBuilder() {
				onChanged();
				return (Error.Builder) getErrorFieldBuilder().getBuilder();
			}

			/**
			 * Avoids building a message. It returns the live nested builder view when one exists,
			 * otherwise the stored or default Error.
			 */
			public ErrorOrBuilder getErrorOrBuilder() {
				if (this.errorBuilder != null) {
					return (ErrorOrBuilder) this.errorBuilder.getMessageOrBuilder();
				}
				return this.error == null ? Error.getDefaultInstance() : this.error;
			}

			/**
			 * Seeds the nested builder with getError(), which must run before error is nulled on
			 * the following line, otherwise the current value would be lost. getParentForChildren
			 * links the nested builder back to this one for change notifications.
			 */
			private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> getErrorFieldBuilder() {
				if (this.errorBuilder == null) {
					this.errorBuilder = new SingleFieldBuilderV3(getError(), getParentForChildren(), isClean());

					this.error = null;
				}
				return this.errorBuilder;
			}

			/**
			 * Same rule as hasError: an existing resultBuilder counts as present.
			 */
			public boolean hasResult() {
				return (this.resultBuilder != null) || (this.result != null);
			}

			/**
			 * Reads through resultBuilder when it exists. Otherwise it returns result, or the
			 * default AuthCodeAutoLoginProto when result is null.
			 */
			public AuthCodeAutoLoginProto getResult() {
				if (this.resultBuilder == null) {
					return this.result == null ? AuthCodeAutoLoginProto.getDefaultInstance() : this.result;
				}
				return (AuthCodeAutoLoginProto) this.resultBuilder.getMessage();
			}

			/**
			 * Null is rejected only on the plain-field path, as with setError.
			 */
			public Builder setResult(AuthCodeAutoLoginProto value) {
				if (this.resultBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.result = value;
					onChanged();
				} else {
					this.resultBuilder.setMessage(value);
				}
				return this;
			}

			public Builder setResult(AuthCodeAutoLoginProto.Builder builderForValue) {
				if (this.resultBuilder == null) {
					this.result = builderForValue.build();
					onChanged();
				} else {
					this.resultBuilder.setMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * Merges value into an existing result. For example, an existing result with code "x"
			 * and autoLogin false, merged with a value having autoLogin true and an empty code,
			 * ends as code "x" with autoLogin true.
			 */
			public Builder mergeResult(AuthCodeAutoLoginProto value) {
				if (this.resultBuilder == null) {
					if (this.result != null) {
						this.result = AuthCodeAutoLoginProto.newBuilder(this.result).mergeFrom(value).buildPartial();
					} else {
						this.result = value;
					}
					onChanged();
				} else {
					this.resultBuilder.mergeFrom(value);
				}
				return this;
			}

			/**
			 * Mirrors clearError: both references are dropped when a field builder exists.
			 */
			public Builder clearResult() {
				if (this.resultBuilder == null) {
					this.result = null;
					onChanged();
				} else {
					this.result = null;
					this.resultBuilder = null;
				}
				return this;
			}

			/**
			 * Same lazy switch to a field builder as getErrorBuilder. Afterwards the result counts
			 * as present.
			 */
			public AuthCodeAutoLoginProto.Builder getResultBuilder() {
				onChanged();
				return (AuthCodeAutoLoginProto.Builder) getResultFieldBuilder().getBuilder();
			}

			public AuthCodeAutoLoginProtoOrBuilder getResultOrBuilder() {
				if (this.resultBuilder != null) {
					return (AuthCodeAutoLoginProtoOrBuilder) this.resultBuilder.getMessageOrBuilder();
				}
				return this.result == null ? AuthCodeAutoLoginProto.getDefaultInstance() : this.result;
			}

			/**
			 * As with getErrorFieldBuilder, getResult must be read before result is nulled.
			 */
			private SingleFieldBuilderV3<AuthCodeAutoLoginProto, AuthCodeAutoLoginProto.Builder, AuthCodeAutoLoginProtoOrBuilder> getResultFieldBuilder() {
				if (this.resultBuilder == null) {
					this.resultBuilder = new SingleFieldBuilderV3(getResult(), getParentForChildren(), isClean());

					this.result = null;
				}
				return this.resultBuilder;
			}
		}

		/**
		 * toBuilder on the default instance takes its shortcut and returns a fresh Builder with
		 * every field at its default.
		 */
		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * A fresh builder with prototype's non-default values merged in, following the typed
		 * mergeFrom rules.
		 */
		public static Builder newBuilder(AuthCodeAutoLoginResponse prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance has nothing to copy, so it gets an empty Builder directly. Other
		 * instances are copied through the typed mergeFrom.
		 */
		public Builder toBuilder() {
			return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * Used by the library when this message is nested inside another builder, so that edits
		 * notify the parent.
		 */
		public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Only passes the builder to the superclass. buildPartial assigns the fields right after
		 * this constructor returns.
		 */
		public AuthCodeAutoLoginResponse(GeneratedMessageV3.Builder builder) {
			super(builder);
		}

		/**
		 * Parses the whole ByteString through parser. The byte[] overloads below behave the same
		 * way for arrays.
		 */
		public static AuthCodeAutoLoginResponse parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginResponse) parser.parseFrom(data);
		}

		public static AuthCodeAutoLoginResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginResponse) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeAutoLoginResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginResponse) parser.parseFrom(data);
		}

		public static AuthCodeAutoLoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginResponse) parser.parseFrom(data, extensionRegistry);
		}

		/**
		 * Stream variants go through parseWithIOException, so a plain IO failure is thrown as
		 * IOException instead of being wrapped.
		 */
		public static AuthCodeAutoLoginResponse parseFrom(InputStream input)
				throws IOException {
			return (AuthCodeAutoLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, then parses exactly that many bytes. This lets
		 * several messages share one stream.
		 */
		public static AuthCodeAutoLoginResponse parseDelimitedFrom(InputStream input)
				throws IOException {
			return (AuthCodeAutoLoginResponse) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginResponse) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeAutoLoginResponse parseFrom(CodedInputStream input)
				throws IOException {
			return (AuthCodeAutoLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static Parser<AuthCodeAutoLoginResponse> parser() {
			return parser;
		}

		public Parser<AuthCodeAutoLoginResponse> getParserForType() {
			return parser;
		}

		/**
		 * Every parseFrom variant ends here. parsePartialFrom runs the stream constructor, and the
		 * inherited parseFrom methods then check isInitialized.
		 */
		public static final Parser<AuthCodeAutoLoginResponse> parser = new AbstractParser() {
			public AuthCodeAutoLoginResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new AuthCodeAutoLoginResponse(input, extensionRegistry);
			}
		};

		/**
		 * Computed once and cached in memoizedSize, where -1 means not yet computed. Fields at
		 * their defaults add nothing. For example, isSuccess true with no error or result costs 1
		 * tag byte plus 1 value byte, giving 2.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (this.isSuccess_) {
				size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
			}
			if (this.error_ != null) {
				size += CodedOutputStream.computeMessageSize(2, getError());
			}
			if (this.result_ != null) {
				size += CodedOutputStream.computeMessageSize(3, getResult());
			}
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Writes fields in field-number order, using the same presence tests as getSerializedSize.
		 * The size computed there must match the bytes written here.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (this.isSuccess_) {
				output.writeBool(1, this.isSuccess_);
			}
			if (this.error_ != null) {
				output.writeMessage(2, getError());
			}
			if (this.result_ != null) {
				output.writeMessage(3, getResult());
			}
		}

		/**
		 * Objects of other types go to the inherited comparison. For this type, presence must
		 * match before contents are compared, so an absent error is not equal to an empty present
		 * one.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof AuthCodeAutoLoginResponse)) {
				return super.equals(obj);
			}
			AuthCodeAutoLoginResponse other = (AuthCodeAutoLoginResponse) obj;

			boolean result2 = getIsSuccess() == other.getIsSuccess();
			result2 = (result2) && (hasError() == other.hasError());
			if (hasError()) {
				result2 = (result2) && (getError().equals(other.getError()));
			}
			result2 = (result2) && (hasResult() == other.hasResult());
			if (hasResult()) {
				result2 = (result2) && (getResult().equals(other.getResult()));
			}
			return result2;
		}

		/**
		 * Cached in memoizedHashCode, where 0 means not yet computed; a hash that comes out as 0
		 * is recomputed on each call. Absent messages add nothing, matching equals, so equal
		 * messages hash alike.
		 */
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + Internal.hashBoolean(getIsSuccess());
			if (hasError()) {
				hash = 37 * hash + 2;
				hash = 53 * hash + getError().hashCode();
			}
			if (hasResult()) {
				hash = 37 * hash + 3;
				hash = 53 * hash + getResult().hashCode();
			}
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

	}

	/**
	 * Read-only view implemented by both the message and its Builder, so code that only reads
	 * fields can take either.
	 */
	public static abstract interface AuthCodeAutoLoginResponseOrBuilder extends MessageOrBuilder {
		public abstract boolean getIsSuccess();

		public abstract boolean hasError();

		public abstract Error getError();

		public abstract ErrorOrBuilder getErrorOrBuilder();

		public abstract boolean hasResult();

		public abstract AuthCodeAutoLoginProto getResult();

		public abstract AuthCodeAutoLoginProtoOrBuilder getResultOrBuilder();
	}

	/**
	 * Payload of the auto-login response: a bool (field 1) and a UTF-8 string code (field 2).
	 * Neither field tracks presence. Each defaults to false or the empty string and is omitted
	 * from the wire when at that default.
	 */
	public static final class AuthCodeAutoLoginProto extends GeneratedMessageV3 implements CodeAuthProtos.AuthCodeAutoLoginProtoOrBuilder {
		public static final int AUTO_LOGIN_FIELD_NUMBER = 1;
		public static final int CODE_FIELD_NUMBER = 2;
		public static final long serialVersionUID = 0L;
		public boolean autoLogin_;
		/**
		 * Holds either a String or a ByteString. The getters convert lazily and cache the result
		 * back here, and volatile makes the cached reference visible to other threads.
		 */
		public volatile Object code_;
		public byte memoizedIsInitialized = -1;
		public static final AuthCodeAutoLoginProto defaultInstance = new AuthCodeAutoLoginProto();

		public static AuthCodeAutoLoginProto getDefaultInstance() {
			return defaultInstance;
		}

		public AuthCodeAutoLoginProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CodeAuthProtos.authCodeAutoLoginProtoDescriptor;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return CodeAuthProtos.authCodeAutoLoginProtoAccessors.ensureFieldAccessorsInitialized(AuthCodeAutoLoginProto.class, Builder.class);
		}

		public boolean getAutoLogin() {
			return this.autoLogin_;
		}

		/**
		 * If the field holds bytes from a builder's setCodeBytes, they are decoded as UTF-8 once
		 * and the String replaces them. Later calls return the cached String directly.
		 */
		public String getCode() {
			Object ref = this.code_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.code_ = s;
			return s;
		}

		/**
		 * The reverse conversion: a String is encoded to UTF-8 once and the ByteString is cached.
		 * getSerializedSize and writeTo call this, so serializing leaves code_ holding bytes.
		 */
		public ByteString getCodeBytes() {
			Object ref = this.code_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);

				this.code_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Defaults: autoLogin_ false and code_ the empty string. clearCode in the builder relies
		 * on the default instance's code being this empty string.
		 */
		public AuthCodeAutoLoginProto() {
			this.autoLogin_ = false;
			this.code_ = "";
		}

		/**
		 * Tag 8 = field 1 varint, read as a bool. Tag 18 = field 2 length-delimited, read as a
		 * string. As in the response, a repeated field keeps its last value, and other tags are
		 * skipped.
		 */
		public AuthCodeAutoLoginProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();

			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 8:
						this.autoLogin_ = input.readBool();
						break;
					case 18:
						// readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
						// UTF-8, so a parsed code_ always starts as a valid String.
						String s = input.readStringRequireUtf8();

						this.code_ = s;
						break;
					default:
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}

		/**
		 * Staging area for AuthCodeAutoLoginProto. It has no nested message fields, so no field
		 * builders are needed, and buildPartial copies both values directly.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CodeAuthProtos.AuthCodeAutoLoginProtoOrBuilder {
			public boolean autoLogin;
			/**
			 * Like the message's code_, this holds a String or a ByteString. buildPartial copies
			 * whichever is present, and the message converts it later on demand.
			 */
			public Object code = "";

			public static final Descriptors.Descriptor getDescriptor() {
				return CodeAuthProtos.authCodeAutoLoginProtoDescriptor;
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return CodeAuthProtos.authCodeAutoLoginProtoAccessors.ensureFieldAccessorsInitialized(AuthCodeAutoLoginProto.class, Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (AuthCodeAutoLoginProto.alwaysUseFieldBuilders)
					;
			}

			/**
			 * Restores the defaults: false and the empty string.
			 */
			public Builder clear() {
				super.clear();
				this.autoLogin = false;

				this.code = "";

				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CodeAuthProtos.authCodeAutoLoginProtoDescriptor;
			}

			public AuthCodeAutoLoginProto getDefaultInstanceForType() {
				return AuthCodeAutoLoginProto.getDefaultInstance();
			}

			public AuthCodeAutoLoginProto build() {
				AuthCodeAutoLoginProto result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Passes the String-or-ByteString reference through unchanged. No encoding work
			 * happens at build time.
			 */
			public AuthCodeAutoLoginProto buildPartial() {
				AuthCodeAutoLoginProto result = new AuthCodeAutoLoginProto(this);
				result.autoLogin_ = this.autoLogin;
				result.code_ = this.code;
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			public Builder mergeFrom(Message other) {
				if ((other instanceof AuthCodeAutoLoginProto)) {
					return mergeFrom((AuthCodeAutoLoginProto) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * An empty code is treated as unset and never overwrites this builder's code. Calling
			 * other.getCode() decodes and caches a String in other.code_ first, so the reference
			 * copied on the next line is that String.
			 */
			public Builder mergeFrom(AuthCodeAutoLoginProto other) {
				if (other == AuthCodeAutoLoginProto.getDefaultInstance()) {
					return this;
				}
				if (other.getAutoLogin()) {
					setAutoLogin(other.getAutoLogin());
				}
				if (!other.getCode().isEmpty()) {
					this.code = other.code_;
					onChanged();
				}
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Same partial-merge behavior as the response builder: fields read before a parse
			 * error stay merged when the IOException is rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				AuthCodeAutoLoginProto parsedMessage = null;
				try {
					parsedMessage = (AuthCodeAutoLoginProto) AuthCodeAutoLoginProto.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (AuthCodeAutoLoginProto) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			// Unknown fields are discarded
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public boolean getAutoLogin() {
				return this.autoLogin;
			}

			/**
			 * Setting false leaves the field at its default, so it is omitted when the built
			 * message is written.
			 */
			public Builder setAutoLogin(boolean value) {
				this.autoLogin = value;
				onChanged();
				return this;
			}

			public Builder clearAutoLogin() {
				this.autoLogin = false;
				onChanged();
				return this;
			}

			/**
			 * Decodes cached bytes to a String once, so repeated calls do not decode again.
			 */
			public String getCode() {
				Object ref = this.code;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.code = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getCodeBytes() {
				Object ref = this.code;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);

					this.code = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Null is rejected with NullPointerException. An empty string is accepted and is
			 * equivalent to clearing.
			 */
			public Builder setCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.code = value;
				onChanged();
				return this;
			}

			/**
			 * The default instance's code is the empty string set by its no-argument constructor,
			 * so this stores "".
			 */
			public Builder clearCode() {
				this.code = AuthCodeAutoLoginProto.getDefaultInstance().getCode();
				onChanged();
				return this;
			}

			/**
			 * Rejects bytes that are not valid UTF-8 before storing them, so getCode can decode
			 * them later without error.
			 */
			public Builder setCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				AbstractMessageLite.checkByteStringIsUtf8(value);

				this.code = value;
				onChanged();
				return this;
			}
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(AuthCodeAutoLoginProto prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Same shortcut as the other messages: the default instance yields an empty Builder
		 * without merging.
		 */
		public Builder toBuilder() {
			return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
		}

		public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public AuthCodeAutoLoginProto(GeneratedMessageV3.Builder builder) {
			super(builder);
		}

		public static AuthCodeAutoLoginProto parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginProto) parser.parseFrom(data);
		}

		public static AuthCodeAutoLoginProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginProto) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeAutoLoginProto parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginProto) parser.parseFrom(data);
		}

		public static AuthCodeAutoLoginProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginProto) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeAutoLoginProto parseFrom(InputStream input)
				throws IOException {
			return (AuthCodeAutoLoginProto) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginProto) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeAutoLoginProto parseDelimitedFrom(InputStream input)
				throws IOException {
			return (AuthCodeAutoLoginProto) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginProto) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeAutoLoginProto parseFrom(CodedInputStream input)
				throws IOException {
			return (AuthCodeAutoLoginProto) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginProto) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static Parser<AuthCodeAutoLoginProto> parser() {
			return parser;
		}

		public Parser<AuthCodeAutoLoginProto> getParserForType() {
			return parser;
		}

		/**
		 * Parses through the stream constructor. Partial results reach callers through the
		 * exception, as in the other messages.
		 */
		public static final Parser<AuthCodeAutoLoginProto> parser = new AbstractParser() {
			public AuthCodeAutoLoginProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new AuthCodeAutoLoginProto(input, extensionRegistry);
			}
		};

		/**
		 * Strings count only when non-empty. For example, autoLogin true with code "abc" gives 2
		 * bytes for field 1 plus 1 tag, 1 length and 3 data bytes for field 2, which is 7 in
		 * total.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (this.autoLogin_) {
				size += CodedOutputStream.computeBoolSize(1, this.autoLogin_);
			}
			if (!getCodeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, this.code_);
			}
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Checks getCodeBytes rather than the String, so code_ is converted to bytes here if it
		 * was not already.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (this.autoLogin_) {
				output.writeBool(1, this.autoLogin_);
			}
			if (!getCodeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, this.code_);
			}
		}

		/**
		 * Compares through getCode, so a message holding a String and one holding the same text as
		 * UTF-8 bytes are equal.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof AuthCodeAutoLoginProto)) {
				return super.equals(obj);
			}
			AuthCodeAutoLoginProto other = (AuthCodeAutoLoginProto) obj;

			boolean result2 = getAutoLogin() == other.getAutoLogin();
			result2 = (result2) && (getCode().equals(other.getCode()));
			return result2;
		}

		/**
		 * Both fields are always mixed in, because neither has presence: field number and value,
		 * each time multiplied by the constants 37 and 53.
		 */
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + Internal.hashBoolean(getAutoLogin());
			hash = 37 * hash + 2;
			hash = 53 * hash + getCode().hashCode();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

	}

	/**
	 * Read-only view shared by AuthCodeAutoLoginProto and its Builder. It offers both String and
	 * ByteString forms of code.
	 */
	public static abstract interface AuthCodeAutoLoginProtoOrBuilder extends MessageOrBuilder {
		public abstract boolean getAutoLogin();

		public abstract String getCode();

		public abstract ByteString getCodeBytes();
	}

	// Request authcode autologin
	public static final class AuthCodeAutoLoginRequest extends GeneratedMessageV3 implements CodeAuthProtos.AuthCodeAutoLoginRequestOrBuilder {
		/**
		 * All three fields are strings, so every tag in the parsing constructor uses wire type 2.
		 * For example, field 1 is 1 << 3 | 2 = 10.
		 */
		public static final int APP_ID_FIELD_NUMBER = 1;
		public static final int CLIENT_ID_FIELD_NUMBER = 2;
		public static final int CLIENT_NAME_FIELD_NUMBER = 3;
		public static final long serialVersionUID = 0L;
		/**
		 * Each field holds a String or a ByteString and is converted lazily by its getters, as
		 * code_ is in AuthCodeAutoLoginProto.
		 */
		public volatile Object appId_;
		public volatile Object clientId_;
		public volatile Object clientName_;
		public byte memoizedIsInitialized = -1;
		public static final AuthCodeAutoLoginRequest defaultInstance = new AuthCodeAutoLoginRequest();

		public static AuthCodeAutoLoginRequest getDefaultInstance() {
			return defaultInstance;
		}

		public AuthCodeAutoLoginRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CodeAuthProtos.authCodeAutoLoginRequestDescriptor;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return CodeAuthProtos.authCodeAutoLoginRequestAccessors.ensureFieldAccessorsInitialized(AuthCodeAutoLoginRequest.class, Builder.class);
		}

		/**
		 * Decodes and caches, as in AuthCodeAutoLoginProto.getCode. getClientId and getClientName
		 * below work the same way on their own fields.
		 */
		public String getAppId() {
			Object ref = this.appId_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.appId_ = s;
			return s;
		}

		/**
		 * Encodes and caches a String as UTF-8 bytes. writeTo and getSerializedSize go through
		 * this method for each of the three fields.
		 */
		public ByteString getAppIdBytes() {
			Object ref = this.appId_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);

				this.appId_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public String getClientId() {
			Object ref = this.clientId_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.clientId_ = s;
			return s;
		}

		public ByteString getClientIdBytes() {
			Object ref = this.clientId_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);

				this.clientId_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public String getClientName() {
			Object ref = this.clientName_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.clientName_ = s;
			return s;
		}

		public ByteString getClientNameBytes() {
			Object ref = this.clientName_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);

				this.clientName_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * All three strings default to empty. The clear methods in the builder read these defaults
		 * back through getDefaultInstance.
		 */
		public AuthCodeAutoLoginRequest() {
			this.appId_ = "";
			this.clientId_ = "";
			this.clientName_ = "";
		}

		/**
		 * Tags 10, 18 and 26 are fields 1 to 3. Each is read with UTF-8 validation, the last
		 * occurrence wins, and any other tag is skipped.
		 */
		public AuthCodeAutoLoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();

			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						String s = input.readStringRequireUtf8();
						this.appId_ = s;
						break;
					case 18:
						String s2 = input.readStringRequireUtf8();
						this.clientId_ = s2;
						break;
					case 26:
						String s4 = input.readStringRequireUtf8();
						this.clientName_ = s4;
						break;
					default:
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}

		/**
		 * Staging area for AuthCodeAutoLoginRequest with three string fields. Each starts as ""
		 * and holds either a String or a ByteString until buildPartial copies the references.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CodeAuthProtos.AuthCodeAutoLoginRequestOrBuilder {
			public Object appId = "";
			public Object clientId = "";
			public Object clientName = "";

			public static final Descriptors.Descriptor getDescriptor() {
				return CodeAuthProtos.authCodeAutoLoginRequestDescriptor;
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return CodeAuthProtos.authCodeAutoLoginRequestAccessors.ensureFieldAccessorsInitialized(AuthCodeAutoLoginRequest.class, Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (AuthCodeAutoLoginRequest.alwaysUseFieldBuilders)
					;
			}

			/**
			 * Restores all three fields to the empty string.
			 */
			public Builder clear() {
				super.clear();
				this.appId = "";

				this.clientId = "";

				this.clientName = "";

				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CodeAuthProtos.authCodeAutoLoginRequestDescriptor;
			}

			public AuthCodeAutoLoginRequest getDefaultInstanceForType() {
				return AuthCodeAutoLoginRequest.getDefaultInstance();
			}

			public AuthCodeAutoLoginRequest build() {
				AuthCodeAutoLoginRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * The three references are copied as they are, whether String or ByteString.
			 */
			public AuthCodeAutoLoginRequest buildPartial() {
				AuthCodeAutoLoginRequest result = new AuthCodeAutoLoginRequest(this);
				result.appId_ = this.appId;
				result.clientId_ = this.clientId;
				result.clientName_ = this.clientName;
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			public Builder mergeFrom(Message other) {
				if ((other instanceof AuthCodeAutoLoginRequest)) {
					return mergeFrom((AuthCodeAutoLoginRequest) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Empty strings in other are treated as unset. For example, merging other with appId
			 * "a" and an empty clientId into a builder with clientId "c" gives appId "a" and
			 * clientId "c".
			 */
			public Builder mergeFrom(AuthCodeAutoLoginRequest other) {
				if (other == AuthCodeAutoLoginRequest.getDefaultInstance()) {
					return this;
				}
				if (!other.getAppId().isEmpty()) {
					this.appId = other.appId_;
					onChanged();
				}
				if (!other.getClientId().isEmpty()) {
					this.clientId = other.clientId_;
					onChanged();
				}
				if (!other.getClientName().isEmpty()) {
					this.clientName = other.clientName_;
					onChanged();
				}
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * A failed parse still merges the fields read before the error, then rethrows.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				AuthCodeAutoLoginRequest parsedMessage = null;
				try {
					parsedMessage = (AuthCodeAutoLoginRequest) AuthCodeAutoLoginRequest.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (AuthCodeAutoLoginRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			// Unknown fields are discarded
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public String getAppId() {
				Object ref = this.appId;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.appId = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getAppIdBytes() {
				Object ref = this.appId;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);

					this.appId = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Null is rejected. Passing "" is the same as clearAppId, because empty strings are
			 * not serialized.
			 */
			public Builder setAppId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.appId = value;
				onChanged();
				return this;
			}

			public Builder clearAppId() {
				this.appId = AuthCodeAutoLoginRequest.getDefaultInstance().getAppId();
				onChanged();
				return this;
			}

			/**
			 * Validates UTF-8 before storing the bytes. setClientIdBytes and setClientNameBytes
			 * below do the same.
			 */
			public Builder setAppIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				AbstractMessageLite.checkByteStringIsUtf8(value);

				this.appId = value;
				onChanged();
				return this;
			}

			public String getClientId() {
				Object ref = this.clientId;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.clientId = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getClientIdBytes() {
				Object ref = this.clientId;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);

					this.clientId = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Same contract as setAppId, applied to the client id.
			 */
			public Builder setClientId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.clientId = value;
				onChanged();
				return this;
			}

			public Builder clearClientId() {
				this.clientId = AuthCodeAutoLoginRequest.getDefaultInstance().getClientId();
				onChanged();
				return this;
			}

			public Builder setClientIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				AbstractMessageLite.checkByteStringIsUtf8(value);

				this.clientId = value;
				onChanged();
				return this;
			}

			public String getClientName() {
				Object ref = this.clientName;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.clientName = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getClientNameBytes() {
				Object ref = this.clientName;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);

					this.clientName = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Same contract as setAppId, applied to the client name.
			 */
			public Builder setClientName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.clientName = value;
				onChanged();
				return this;
			}

			public Builder clearClientName() {
				this.clientName = AuthCodeAutoLoginRequest.getDefaultInstance().getClientName();
				onChanged();
				return this;
			}

			public Builder setClientNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				AbstractMessageLite.checkByteStringIsUtf8(value);

				this.clientName = value;
				onChanged();
				return this;
			}
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(AuthCodeAutoLoginRequest prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance yields an empty builder. Any other instance is copied through the
		 * typed mergeFrom, so its empty strings stay at the builder's "" defaults.
		 */
		public Builder toBuilder() {
			return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
		}

		public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public AuthCodeAutoLoginRequest(GeneratedMessageV3.Builder builder) {
			super(builder);
		}

		public static AuthCodeAutoLoginRequest parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginRequest) parser.parseFrom(data);
		}

		public static AuthCodeAutoLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginRequest) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeAutoLoginRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginRequest) parser.parseFrom(data);
		}

		public static AuthCodeAutoLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeAutoLoginRequest) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeAutoLoginRequest parseFrom(InputStream input)
				throws IOException {
			return (AuthCodeAutoLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeAutoLoginRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return (AuthCodeAutoLoginRequest) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginRequest) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeAutoLoginRequest parseFrom(CodedInputStream input)
				throws IOException {
			return (AuthCodeAutoLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeAutoLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeAutoLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static Parser<AuthCodeAutoLoginRequest> parser() {
			return parser;
		}

		public Parser<AuthCodeAutoLoginRequest> getParserForType() {
			return parser;
		}

		/**
		 * Parses through the stream constructor. Partial results reach callers through the
		 * exception, as in the other messages.
		 */
		public static final Parser<AuthCodeAutoLoginRequest> parser = new AbstractParser() {
			public AuthCodeAutoLoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new AuthCodeAutoLoginRequest(input, extensionRegistry);
			}
		};

		/**
		 * Each non-empty string adds 1 tag byte, a varint length and its UTF-8 bytes. For example,
		 * appId "ab" alone gives 1 + 1 + 2 = 4.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (!getAppIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, this.appId_);
			}
			if (!getClientIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, this.clientId_);
			}
			if (!getClientNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(3, this.clientName_);
			}
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Skips empty strings using the same test as getSerializedSize, so the two stay in step.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (!getAppIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, this.appId_);
			}
			if (!getClientIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, this.clientId_);
			}
			if (!getClientNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 3, this.clientName_);
			}
		}

		/**
		 * All three strings are compared by their decoded text, regardless of whether each side
		 * holds a String or bytes.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof AuthCodeAutoLoginRequest)) {
				return super.equals(obj);
			}
			AuthCodeAutoLoginRequest other = (AuthCodeAutoLoginRequest) obj;

			boolean result2 = getAppId().equals(other.getAppId());

			result2 = (result2) && (getClientId().equals(other.getClientId()));

			result2 = (result2) && (getClientName().equals(other.getClientName()));

			return result2;
		}

		/**
		 * All three strings contribute to the hash, each paired with its field number, and the
		 * result is cached.
		 */
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + getAppId().hashCode();
			hash = 37 * hash + 2;
			hash = 53 * hash + getClientId().hashCode();
			hash = 37 * hash + 3;
			hash = 53 * hash + getClientName().hashCode();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

	}

	/**
	 * Read-only view of the three request strings, in String and ByteString forms.
	 */
	public static abstract interface AuthCodeAutoLoginRequestOrBuilder extends MessageOrBuilder {
		public abstract String getAppId();

		public abstract ByteString getAppIdBytes();

		public abstract String getClientId();

		public abstract ByteString getClientIdBytes();

		public abstract String getClientName();

		public abstract ByteString getClientNameBytes();
	}

	/**
	 * Request that exchanges an authorization code for an account. Code is field 1 and clientId is
	 * field 2, both strings, handled the same way as the fields of AuthCodeAutoLoginRequest.
	 */
	public static final class AuthCodeLoginRequest extends GeneratedMessageV3 implements CodeAuthProtos.AuthCodeLoginRequestOrBuilder {
		public static final int CLIENT_ID_FIELD_NUMBER = 2;
		public static final int CODE_FIELD_NUMBER = 1;
		public static final long serialVersionUID = 0L;
		/**
		 * Each holds a String or a ByteString, converted lazily and cached by the getters below.
		 */
		public volatile Object code_;
		public volatile Object clientId_;
		public byte memoizedIsInitialized = -1;
		public static final AuthCodeLoginRequest defaultInstance = new AuthCodeLoginRequest();

		public static AuthCodeLoginRequest getDefaultInstance() {
			return defaultInstance;
		}

		public AuthCodeLoginRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CodeAuthProtos.authCodeLoginRequestDescriptor;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return CodeAuthProtos.authCodeLoginRequestAccessors.ensureFieldAccessorsInitialized(AuthCodeLoginRequest.class, Builder.class);
		}

		/**
		 * Decodes any cached bytes to a String once and stores it back.
		 */
		public String getCode() {
			Object ref = this.code_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.code_ = s;
			return s;
		}

		/**
		 * Encodes a String to UTF-8 bytes once and stores them back. Serialization uses this form.
		 */
		public ByteString getCodeBytes() {
			Object ref = this.code_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);

				this.code_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public String getClientId() {
			Object ref = this.clientId_;
			if ((ref instanceof String)) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			this.clientId_ = s;
			return s;
		}

		public ByteString getClientIdBytes() {
			Object ref = this.clientId_;
			if ((ref instanceof String)) {
				ByteString b = ByteString.copyFromUtf8((String) ref);

				this.clientId_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public AuthCodeLoginRequest() {
			this.code_ = "";
			this.clientId_ = "";
		}

		/**
		 * Tag 10 = code (field 1) and tag 18 = clientId (field 2). Both are validated as UTF-8,
		 * the last occurrence wins, and any other tag is skipped.
		 */
		public AuthCodeLoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();

			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						String s = input.readStringRequireUtf8();

						this.code_ = s;
						break;
					case 18:
						String s2 = input.readStringRequireUtf8();

						this.clientId_ = s2;
						break;
					default:
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}

		/**
		 * Staging area for AuthCodeLoginRequest. Both strings start as "" and are copied by
		 * reference in buildPartial.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CodeAuthProtos.AuthCodeLoginRequestOrBuilder {
			public Object code = "";
			public Object clientId = "";

			public static final Descriptors.Descriptor getDescriptor() {
				return CodeAuthProtos.authCodeLoginRequestDescriptor;
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return CodeAuthProtos.authCodeLoginRequestAccessors.ensureFieldAccessorsInitialized(AuthCodeLoginRequest.class, Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (AuthCodeLoginRequest.alwaysUseFieldBuilders)
					;
			}

			public Builder clear() {
				super.clear();
				this.code = "";

				this.clientId = "";

				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CodeAuthProtos.authCodeLoginRequestDescriptor;
			}

			public AuthCodeLoginRequest getDefaultInstanceForType() {
				return AuthCodeLoginRequest.getDefaultInstance();
			}

			public AuthCodeLoginRequest build() {
				AuthCodeLoginRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			public AuthCodeLoginRequest buildPartial() {
				AuthCodeLoginRequest result = new AuthCodeLoginRequest(this);
				result.code_ = this.code;
				result.clientId_ = this.clientId;
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			public Builder mergeFrom(Message other) {
				if ((other instanceof AuthCodeLoginRequest)) {
					return mergeFrom((AuthCodeLoginRequest) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * An empty code or clientId in other leaves this builder's value unchanged. Non-empty
			 * values replace it.
			 */
			public Builder mergeFrom(AuthCodeLoginRequest other) {
				if (other == AuthCodeLoginRequest.getDefaultInstance()) {
					return this;
				}
				if (!other.getCode().isEmpty()) {
					this.code = other.code_;
					onChanged();
				}
				if (!other.getClientId().isEmpty()) {
					this.clientId = other.clientId_;
					onChanged();
				}
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Keeps the fields read before a parse failure, then rethrows the IOException.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				AuthCodeLoginRequest parsedMessage = null;
				try {
					parsedMessage = (AuthCodeLoginRequest) AuthCodeLoginRequest.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (AuthCodeLoginRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			// Unknown fields are discarded
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public String getCode() {
				Object ref = this.code;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.code = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getCodeBytes() {
				Object ref = this.code;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);

					this.code = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Rejects null. An empty string is accepted and is not written to the wire.
			 */
			public Builder setCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.code = value;
				onChanged();
				return this;
			}

			public Builder clearCode() {
				this.code = AuthCodeLoginRequest.getDefaultInstance().getCode();
				onChanged();
				return this;
			}

			/**
			 * Only valid UTF-8 bytes are stored, so the later String conversion cannot fail.
			 */
			public Builder setCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				AbstractMessageLite.checkByteStringIsUtf8(value);

				this.code = value;
				onChanged();
				return this;
			}

			public String getClientId() {
				Object ref = this.clientId;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					this.clientId = s;
					return s;
				}
				return (String) ref;
			}

			public ByteString getClientIdBytes() {
				Object ref = this.clientId;
				if ((ref instanceof String)) {
					ByteString b = ByteString.copyFromUtf8((String) ref);

					this.clientId = b;
					return b;
				}
				return (ByteString) ref;
			}

			/**
			 * Same contract as setCode, applied to the client id.
			 */
			public Builder setClientId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.clientId = value;
				onChanged();
				return this;
			}

			public Builder clearClientId() {
				this.clientId = AuthCodeLoginRequest.getDefaultInstance().getClientId();
				onChanged();
				return this;
			}

			/**
			 * Same UTF-8 check as setCodeBytes, applied to the client id.
			 */
			public Builder setClientIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				AbstractMessageLite.checkByteStringIsUtf8(value);

				this.clientId = value;
				onChanged();
				return this;
			}
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(AuthCodeLoginRequest prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance returns a fresh builder. Other instances are merged into one.
		 */
		public Builder toBuilder() {
			return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
		}

		public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public AuthCodeLoginRequest(GeneratedMessageV3.Builder builder) {
			super(builder);
		}

		public static AuthCodeLoginRequest parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginRequest) parser.parseFrom(data);
		}

		public static AuthCodeLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginRequest) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeLoginRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginRequest) parser.parseFrom(data);
		}

		public static AuthCodeLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginRequest) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeLoginRequest parseFrom(InputStream input)
				throws IOException {
			return (AuthCodeLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeLoginRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return (AuthCodeLoginRequest) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
		}

		public static AuthCodeLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeLoginRequest) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeLoginRequest parseFrom(CodedInputStream input)
				throws IOException {
			return (AuthCodeLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeLoginRequest) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static Parser<AuthCodeLoginRequest> parser() {
			return parser;
		}

		public Parser<AuthCodeLoginRequest> getParserForType() {
			return parser;
		}

		/**
		 * Parses through the stream constructor. Partial results reach callers through the
		 * exception, as in the other messages.
		 */
		public static final Parser<AuthCodeLoginRequest> parser = new AbstractParser() {
			public AuthCodeLoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new AuthCodeLoginRequest(input, extensionRegistry);
			}
		};

		/**
		 * For example, code "xyz" and clientId "c" give (1 + 1 + 3) + (1 + 1 + 1) = 8 bytes. The
		 * size is cached in memoizedSize.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (!getCodeBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, this.code_);
			}
			if (!getClientIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, this.clientId_);
			}
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Writes code before clientId, in field-number order, skipping empty values.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (!getCodeBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, this.code_);
			}
			if (!getClientIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, this.clientId_);
			}
		}

		/**
		 * Equal when both strings match by text.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof AuthCodeLoginRequest)) {
				return super.equals(obj);
			}
			AuthCodeLoginRequest other = (AuthCodeLoginRequest) obj;

			boolean result2 = getCode().equals(other.getCode());

			result2 = (result2) && (getClientId().equals(other.getClientId()));

			return result2;
		}

		/**
		 * Both fields always contribute to the hash, which is cached after the first call.
		 */
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + getCode().hashCode();
			hash = 37 * hash + 2;
			hash = 53 * hash + getClientId().hashCode();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

	}

	/**
	 * Read-only view of code and client id, shared by the message and its builder.
	 */
	public static abstract interface AuthCodeLoginRequestOrBuilder extends MessageOrBuilder {
		public abstract String getCode();

		public abstract ByteString getCodeBytes();

		public abstract String getClientId();

		public abstract ByteString getClientIdBytes();
	}

	/**
	 * Response to AuthCodeLoginRequest. It has the same three-field shape and the same presence
	 * rules as AuthCodeAutoLoginResponse, but its result field holds an AccountProto from
	 * AccountProtos.
	 */
	public static final class AuthCodeLoginResponse extends GeneratedMessageV3 implements CodeAuthProtos.AuthCodeLoginResponseOrBuilder {
		public static final int ERROR_FIELD_NUMBER = 2;
		public static final int IS_SUCCESS_FIELD_NUMBER = 1;
		public static final int RESULT_FIELD_NUMBER = 3;
		public static final long serialVersionUID = 0L;
		public boolean isSuccess_;
		public Error error_;
		/**
		 * Null means no account was sent. hasResult tests this, and getResult substitutes the
		 * default AccountProto.
		 */
		public AccountProto result_;
		public byte memoizedIsInitialized = -1;
		public static final AuthCodeLoginResponse defaultInstance = new AuthCodeLoginResponse();

		public static AuthCodeLoginResponse getDefaultInstance() {
			return defaultInstance;
		}

		public AuthCodeLoginResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CodeAuthProtos.authCodeLoginResponseDescriptor;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return CodeAuthProtos.authCodeLoginResponseAccessors.ensureFieldAccessorsInitialized(AuthCodeLoginResponse.class, Builder.class);
		}

		public boolean getIsSuccess() {
			return this.isSuccess_;
		}

		public boolean hasError() {
			return this.error_ != null;
		}

		public Error getError() {
			return this.error_ == null ? Error.getDefaultInstance() : this.error_;
		}

		public ErrorOrBuilder getErrorOrBuilder() {
			return getError();
		}

		public boolean hasResult() {
			return this.result_ != null;
		}

		/**
		 * Never returns null. Use hasResult to tell a missing account from an empty one.
		 */
		public AccountProto getResult() {
			return this.result_ == null ? AccountProto.getDefaultInstance() : this.result_;
		}

		public AccountProtoOrBuilder getResultOrBuilder() {
			return getResult();
		}

		/**
		 * Same caching as the other messages: the first call stores 1 and returns true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public AuthCodeLoginResponse() {
			this.isSuccess_ = false;
		}

		/**
		 * Tag 8 reads the success flag, and tags 18 and 26 read nested Error and AccountProto
		 * messages. A repeated nested message is merged into the earlier one rather than replacing
		 * it.
		 */
		public AuthCodeLoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();

			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 8:
						this.isSuccess_ = input.readBool();
						break;
					case 18:
						Error.Builder subBuilder2 = null;
						if (this.error_ != null) {
							subBuilder2 = this.error_.toBuilder();
						}
						this.error_ = ((Error) input.readMessage(Error.parser(), extensionRegistry));
						if (subBuilder2 != null) {
							subBuilder2.mergeFrom(this.error_);
							this.error_ = subBuilder2.buildPartial();
						}
						break;
					// A second result entry is merged into the first through AccountProto's
					// builder, so fields missing from the later entry are kept from the earlier
					// one.
					case 26:
						AccountProto.Builder subBuilder1 = null;
						if (this.result_ != null) {
							subBuilder1 = this.result_.toBuilder();
						}
						this.result_ = ((AccountProto) input.readMessage(AccountProto.parser(), extensionRegistry));
						if (subBuilder1 != null) {
							subBuilder1.mergeFrom(this.result_);
							this.result_ = subBuilder1.buildPartial();
						}
						break;
					default:
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial response, with any fields read so far, travels with the exception.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				makeExtensionsImmutable();
			}
		}

		/**
		 * Staging area for AuthCodeLoginResponse, using the same plain-field or field-builder
		 * scheme as the auto-login response builder, with AccountProto as the result type.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CodeAuthProtos.AuthCodeLoginResponseOrBuilder {
			public boolean isSuccess;
			public Error error = null;
			public SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder;
			public AccountProto result = null;
			public SingleFieldBuilderV3<AccountProto, AccountProto.Builder, AccountProtoOrBuilder> resultBuilder;

			public static final Descriptors.Descriptor getDescriptor() {
				return CodeAuthProtos.authCodeLoginResponseDescriptor;
			}

			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return CodeAuthProtos.authCodeLoginResponseAccessors.ensureFieldAccessorsInitialized(AuthCodeLoginResponse.class, Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (AuthCodeLoginResponse.alwaysUseFieldBuilders)
					;
			}

			/**
			 * Drops any nested field builders instead of clearing them, so builders handed out
			 * earlier stop affecting this one.
			 */
			public Builder clear() {
				super.clear();
				this.isSuccess = false;
				if (this.errorBuilder == null) {
					this.error = null;
				} else {
					this.error = null;
					this.errorBuilder = null;
				}
				if (this.resultBuilder == null) {
					this.result = null;
				} else {
					this.result = null;
					this.resultBuilder = null;
				}
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CodeAuthProtos.authCodeLoginResponseDescriptor;
			}

			public AuthCodeLoginResponse getDefaultInstanceForType() {
				return AuthCodeLoginResponse.getDefaultInstance();
			}

			public AuthCodeLoginResponse build() {
				AuthCodeLoginResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Each sub-message comes from its field builder if one exists, otherwise from the
			 * plain field, which may be null and means absent.
			 */
			public AuthCodeLoginResponse buildPartial() {
				AuthCodeLoginResponse result = new AuthCodeLoginResponse(this);
				result.isSuccess_ = this.isSuccess;
				if (this.errorBuilder == null) {
					result.error_ = this.error;
				} else {
					result.error_ = ((Error) this.errorBuilder.build());
				}
				if (this.resultBuilder == null) {
					result.result_ = this.result;
				} else {
					result.result_ = ((AccountProto) this.resultBuilder.build());
				}
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			public Builder mergeFrom(Message other) {
				if ((other instanceof AuthCodeLoginResponse)) {
					return mergeFrom((AuthCodeLoginResponse) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Copies isSuccess only when true, and merges error and result only when present in
			 * other.
			 */
			public Builder mergeFrom(AuthCodeLoginResponse other) {
				if (other == AuthCodeLoginResponse.getDefaultInstance()) {
					return this;
				}
				if (other.getIsSuccess()) {
					setIsSuccess(other.getIsSuccess());
				}
				if (other.hasError()) {
					mergeError(other.getError());
				}
				if (other.hasResult()) {
					mergeResult(other.getResult());
				}
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * A failed parse still merges the fields read before the error, then rethrows.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				AuthCodeLoginResponse parsedMessage = null;
				try {
					parsedMessage = (AuthCodeLoginResponse) AuthCodeLoginResponse.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (AuthCodeLoginResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			// Unknown fields are discarded
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			public boolean getIsSuccess() {
				return this.isSuccess;
			}

			public Builder setIsSuccess(boolean value) {
				this.isSuccess = value;
				onChanged();
				return this;
			}

			public Builder clearIsSuccess() {
				this.isSuccess = false;
				onChanged();
				return this;
			}

			public boolean hasError() {
				return (this.errorBuilder != null) || (this.error != null);
			}

			public Error getError() {
				if (this.errorBuilder == null) {
					return this.error == null ? Error.getDefaultInstance() : this.error;
				}
				return (Error) this.errorBuilder.getMessage();
			}

			public Builder setError(Error value) {
				if (this.errorBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.error = value;
					onChanged();
				} else {
					this.errorBuilder.setMessage(value);
				}
				return this;
			}

			public Builder setError(Error.Builder builderForValue) {
				if (this.errorBuilder == null) {
					this.error = builderForValue.build();
					onChanged();
				} else {
					this.errorBuilder.setMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * Builds a merged Error when one already exists. Otherwise it stores value directly. A
			 * nested builder, when present, receives the merge instead.
			 */
			public Builder mergeError(Error value) {
				if (this.errorBuilder == null) {
					if (this.error != null) {
						this.error = Error.newBuilder(this.error).mergeFrom(value).buildPartial();
					} else {
						this.error = value;
					}
					onChanged();
				} else {
					this.errorBuilder.mergeFrom(value);
				}
				return this;
			}

			/**
			 * Without a field builder, onChanged notifies the parent. With one, both references
			 * are simply dropped.
			 */
			public Builder clearError() {
				if (this.errorBuilder == null) {
					this.error = null;
					onChanged();
				} else {
					this.error = null;
					this.errorBuilder = null;
				}
				return this;
			}

			public Error.Builder getErrorBuilder() {
				onChanged();
				return (Error.Builder) getErrorFieldBuilder().getBuilder();
			}

			public ErrorOrBuilder getErrorOrBuilder() {
				if (this.errorBuilder != null) {
					return (ErrorOrBuilder) this.errorBuilder.getMessageOrBuilder();
				}
				return this.error == null ? Error.getDefaultInstance() : this.error;
			}

			/**
			 * getError is read before error is nulled, so the nested builder starts from the
			 * current value.
			 */
			private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> getErrorFieldBuilder() {
				if (this.errorBuilder == null) {
					this.errorBuilder = new SingleFieldBuilderV3(getError(), getParentForChildren(), isClean());

					this.error = null;
				}
				return this.errorBuilder;
			}

			public boolean hasResult() {
				return (this.resultBuilder != null) || (this.result != null);
			}

			public AccountProto getResult() {
				if (this.resultBuilder == null) {
					return this.result == null ? AccountProto.getDefaultInstance() : this.result;
				}
				return (AccountProto) this.resultBuilder.getMessage();
			}

			public Builder setResult(AccountProto value) {
				if (this.resultBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.result = value;
					onChanged();
				} else {
					this.resultBuilder.setMessage(value);
				}
				return this;
			}

			public Builder setResult(AccountProto.Builder builderForValue) {
				if (this.resultBuilder == null) {
					this.result = builderForValue.build();
					onChanged();
				} else {
					this.resultBuilder.setMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * Merges value into an existing account instead of replacing it, or stores value when
			 * none exists.
			 */
			public Builder mergeResult(AccountProto value) {
				if (this.resultBuilder == null) {
					if (this.result != null) {
						this.result = AccountProto.newBuilder(this.result).mergeFrom(value).buildPartial();
					} else {
						this.result = value;
					}
					onChanged();
				} else {
					this.resultBuilder.mergeFrom(value);
				}
				return this;
			}

			public Builder clearResult() {
				if (this.resultBuilder == null) {
					this.result = null;
					onChanged();
				} else {
					this.result = null;
					this.resultBuilder = null;
				}
				return this;
			}

			/**
			 * Creates the nested AccountProto builder on first use. From then on, hasResult is
			 * true.
			 */
			public AccountProto.Builder getResultBuilder() {
				onChanged();
				return (AccountProto.Builder) getResultFieldBuilder().getBuilder();
			}

			public AccountProtoOrBuilder getResultOrBuilder() {
				if (this.resultBuilder != null) {
					return (AccountProtoOrBuilder) this.resultBuilder.getMessageOrBuilder();
				}
				return this.result == null ? AccountProto.getDefaultInstance() : this.result;
			}

			/**
			 * Seeds the nested builder from getResult, then clears the plain field so that only
			 * one copy exists.
			 */
			private SingleFieldBuilderV3<AccountProto, AccountProto.Builder, AccountProtoOrBuilder> getResultFieldBuilder() {
				if (this.resultBuilder == null) {
					this.resultBuilder = new SingleFieldBuilderV3(getResult(), getParentForChildren(), isClean());

					this.result = null;
				}
				return this.resultBuilder;
			}
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(AuthCodeLoginResponse prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance returns a fresh builder. Other instances are merged into one.
		 */
		public Builder toBuilder() {
			return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
		}

		public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public AuthCodeLoginResponse(GeneratedMessageV3.Builder builder) {
			super(builder);
		}

		public static AuthCodeLoginResponse parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginResponse) parser.parseFrom(data);
		}

		public static AuthCodeLoginResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginResponse) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeLoginResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginResponse) parser.parseFrom(data);
		}

		public static AuthCodeLoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (AuthCodeLoginResponse) parser.parseFrom(data, extensionRegistry);
		}

		public static AuthCodeLoginResponse parseFrom(InputStream input)
				throws IOException {
			return (AuthCodeLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeLoginResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeLoginResponse parseDelimitedFrom(InputStream input)
				throws IOException {
			return (AuthCodeLoginResponse) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
		}

		public static AuthCodeLoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeLoginResponse) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
		}

		public static AuthCodeLoginResponse parseFrom(CodedInputStream input)
				throws IOException {
			return (AuthCodeLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input);
		}

		public static AuthCodeLoginResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (AuthCodeLoginResponse) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
		}

		public static Parser<AuthCodeLoginResponse> parser() {
			return parser;
		}

		public Parser<AuthCodeLoginResponse> getParserForType() {
			return parser;
		}

		/**
		 * Parses through the stream constructor. Partial results reach callers through the
		 * exception, as in the other messages.
		 */
		public static final Parser<AuthCodeLoginResponse> parser = new AbstractParser() {
			public AuthCodeLoginResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new AuthCodeLoginResponse(input, extensionRegistry);
			}
		};

		/**
		 * For example, isSuccess true with an empty present Error and no result gives 2 + (1 tag +
		 * 1 zero length) = 4 bytes. An absent result adds nothing.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (this.isSuccess_) {
				size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
			}
			if (this.error_ != null) {
				size += CodedOutputStream.computeMessageSize(2, getError());
			}
			if (this.result_ != null) {
				size += CodedOutputStream.computeMessageSize(3, getResult());
			}
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Absent sub-messages and a false flag are skipped, so a default response writes zero
		 * bytes.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (this.isSuccess_) {
				output.writeBool(1, this.isSuccess_);
			}
			if (this.error_ != null) {
				output.writeMessage(2, getError());
			}
			if (this.result_ != null) {
				output.writeMessage(3, getResult());
			}
		}

		/**
		 * Presence of error and of result must match before contents are compared.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof AuthCodeLoginResponse)) {
				return super.equals(obj);
			}
			AuthCodeLoginResponse other = (AuthCodeLoginResponse) obj;

			boolean result2 = getIsSuccess() == other.getIsSuccess();
			result2 = (result2) && (hasError() == other.hasError());
			if (hasError()) {
				result2 = (result2) && (getError().equals(other.getError()));
			}
			result2 = (result2) && (hasResult() == other.hasResult());
			if (hasResult()) {
				result2 = (result2) && (getResult().equals(other.getResult()));
			}
			return result2;
		}

		/**
		 * Only present sub-messages contribute to the hash, matching equals. The result is cached,
		 * with 0 meaning not yet computed.
		 */
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + Internal.hashBoolean(getIsSuccess());
			if (hasError()) {
				hash = 37 * hash + 2;
				hash = 53 * hash + getError().hashCode();
			}
			if (hasResult()) {
				hash = 37 * hash + 3;
				hash = 53 * hash + getResult().hashCode();
			}
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

	}

	/**
	 * Read-only view of the login response, shared by the message and its builder. It returns
	 * AccountProto rather than AuthCodeAutoLoginProto for the result.
	 */
	public static abstract interface AuthCodeLoginResponseOrBuilder extends MessageOrBuilder {
		public abstract boolean getIsSuccess();

		public abstract boolean hasError();

		public abstract Error getError();

		public abstract ErrorOrBuilder getErrorOrBuilder();

		public abstract boolean hasResult();

		public abstract AccountProto getResult();

		public abstract AccountProtoOrBuilder getResultOrBuilder();
	}
}
