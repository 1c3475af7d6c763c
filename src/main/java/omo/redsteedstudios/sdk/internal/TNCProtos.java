/*
 * Defines three protobuf message types: TNCProto with seven string fields, TNCResponse with a
 * success flag, an optional UtilityProtos.Error and an optional TNCProto result, and
 * TNCAcceptRequest with two boolean flags. A static block in the outer class builds the file
 * descriptor from serialized descriptor data plus the UtilityProtos descriptor. It then picks one
 * descriptor and one reflection accessor table per message, and every message and builder reads
 * them through shared static fields. A message gets its values either from its PARSER, which calls
 * a stream constructor that reads tags until end of input, or from a Builder whose buildPartial
 * copies the builder's fields into a new instance. Serialized size and hash are computed on first
 * request and cached, and fields at their default value are never written. Unknown fields are
 * skipped while parsing and dropped by builders.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.util.helpers.UtilityHelpers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Only static members and the nested message types are declared here; the static block below must
 * finish before any nested type can look up its descriptor or accessor table.
 */
public final class TNCProtos {
  /**
   * Calling this from outside triggers class initialization, so by the time it returns the static
   * block has run and the assigner has stored the descriptor; only code running inside that block
   * before the assigner fires could see null.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Assigned by the assigner callback in the static block, not by an initializer, which is why it
   * cannot be final; every message type reaches it through getDescriptor().
   */
  public static Descriptors.FileDescriptor fileDescriptor;
  static {
    // Serialized descriptor of this file, split into string chunks that the protobuf runtime joins
    // before parsing; the tags hard-coded in the parsing constructors and the accessor names
    // listed below must stay in step with it.
    String[] descriptorData = {
      "\n\tTNC.proto\022\007omo_api\032\rUtility.proto\"\222\001\n\010T"
          + "NCProto\022\013\n\003tnc\030\001 \001(\t\022\026\n\016privacy_policy\030"
          + "\002 \001(\t\022\021\n\tdisclimer\030\003 \001(\t\022\022\n\ncontact_us\030\004"
          + " \001(\t\022\013\n\003faq\030\005 \001(\t\022\031\n\021marketing_consent\030\006"
          + " \001(\t\022\022\n\ndisclaimer\030\007 \001(\t\"c\n\013TNCResponse\022",
          "\022\n\nis_success\030\001 \001(\010\022\035\n\005error\030\002 \001(\0132\016.omo"
          + "_api.Error\022!\n\006result\030\003 \001(\0132\021.omo_api.TNC"
          + "Proto\"@\n\020TNCAcceptRequest\022\023\n\013not_from_eu"
          + "\030\001 \001(\010\022\027\n\017is_tnc_accepted\030\002 \001(\010B3\n omo.r"
          + "edsteedstudios.sdk.internalB\tTNCProtos\242\002"
          + "\003OMOb\006proto3"
    };
    // Callback the runtime invokes with the built FileDescriptor once the data and dependencies
    // have been resolved.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
        // Storing the root here is what makes the getDescriptor() calls further down in this block
        // return a value instead of null.
        fileDescriptor = root;
        // Returning null tells the runtime there is no extension registry to hand back for this
        // file.
        return null;
      }
    };
    // Builds the descriptor and links it to the UtilityProtos file, which supplies the Error type
    // used by TNCResponse; this call must come before the getMessageTypes() lookups below, since
    // they read the field the assigner sets.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          UtilityProtos.getDescriptor(),
        }, assigner);
    // Message types are picked by position in declaration order: index 0 for TNCProto, 1 for
    // TNCResponse and 2 for TNCAcceptRequest, so reordering the messages in the descriptor data
    // would misassign every descriptor and table below.
    tncProtoDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Lists, in field-number order from 1 to 7, the camel-case names used to find each field's
    // getX, setX and related methods by reflection; ensureFieldAccessorsInitialized later binds
    // these names to TNCProto and its Builder, so renaming an accessor without updating this list
    // breaks reflective access.
    tncProtoAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        TNCProtos.tncProtoDescriptor,
        new String[] { "Tnc", "PrivacyPolicy", "Disclimer", "ContactUs", "Faq", "MarketingConsent", "Disclaimer", });
    // Same for TNCResponse: the names must match getIsSuccess, getError/hasError and
    // getResult/hasResult on both the message and its Builder.
    tncResponseDescriptor =
      getDescriptor().getMessageTypes().get(1);
    tncResponseAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        TNCProtos.tncResponseDescriptor,
        new String[] { "IsSuccess", "Error", "Result", });
    // Same for TNCAcceptRequest, whose two boolean fields are found through getNotFromEu and
    // getIsTncAccepted.
    tncAcceptRequestDescriptor =
      getDescriptor().getMessageTypes().get(2);
    tncAcceptRequestAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        TNCProtos.tncAcceptRequestDescriptor,
        new String[] { "NotFromEu", "IsTncAccepted", });
    UtilityProtos.getDescriptor();
  }

  /**
   * Widens the full registry to its lite supertype and delegates, so both overloads do the same
   * thing.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so a registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  /**
   * Read view shared by TNCProto and TNCProto.Builder, so callers can read the seven fields
   * without knowing which of the two they hold; each field has a String getter and a ByteString
   * getter that returns the same text as UTF-8 bytes.
   */
  public interface TNCProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:omo_api.TNCProto)
      MessageOrBuilder {

    /**
     * <code>string tnc = 1;</code>
     */
    String getTnc();
    /**
     * <code>string tnc = 1;</code>
     */
    ByteString
        getTncBytes();

    /**
     * <code>string privacy_policy = 2;</code>
     */
    String getPrivacyPolicy();
    /**
     * <code>string privacy_policy = 2;</code>
     */
    ByteString
        getPrivacyPolicyBytes();

    /**
     * <code>string disclimer = 3;</code>
     */
    String getDisclimer();
    /**
     * <code>string disclimer = 3;</code>
     */
    ByteString
        getDisclimerBytes();

    /**
     * <code>string contact_us = 4;</code>
     */
    String getContactUs();
    /**
     * <code>string contact_us = 4;</code>
     */
    ByteString
        getContactUsBytes();

    /**
     * <code>string faq = 5;</code>
     */
    String getFaq();
    /**
     * <code>string faq = 5;</code>
     */
    ByteString
        getFaqBytes();

    /**
     * <code>string marketing_consent = 6;</code>
     */
    String getMarketingConsent();
    /**
     * <code>string marketing_consent = 6;</code>
     */
    ByteString
        getMarketingConsentBytes();

    /**
     * <code>string disclaimer = 7;</code>
     */
    String getDisclaimer();
    /**
     * <code>string disclaimer = 7;</code>
     */
    ByteString
        getDisclaimerBytes();
  }

  /**
   * Protobuf type {@code omo_api.TNCProto}
   */
  public  static final class TNCProto extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:omo_api.TNCProto)
      TNCProtoOrBuilder {
    public static final long serialVersionUID = 0L;
    // Use TNCProto.newBuilder() to construct.
    public TNCProto(GeneratedMessageV3.Builder<?> builder) {
      // Called from Builder.buildPartial, which assigns all seven fields right after; the fields
      // have no initializers, so an instance made only through this constructor would hold nulls.
      super(builder);
    }
    /**
     * All strings start empty, the default value; DEFAULT_INSTANCE and the parsing constructor
     * both begin from this state.
     */
    public TNCProto() {
      tnc_ = "";
      privacyPolicy_ = "";
      disclimer_ = "";
      contactUs_ = "";
      faq_ = "";
      marketingConsent_ = "";
      disclaimer_ = "";
    }

    /**
     * No unknown fields are kept: this always answers the shared empty set, matching the parsing
     * constructor, which skips unrecognised tags instead of recording them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor behind PARSER: it starts from the all-empty state, then reads tags until
     * end of input and stores each known string field; if a field appears twice, the later value
     * overwrites the earlier one.
     */
    public TNCProto(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type, so string field 1
          // (length-delimited, type 2) arrives as 10, field 2 as 18, and so on up to field 7 as
          // 58; readTag returns 0 at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // It is listed first, but Java matches switch cases by value, not by order; an
            // unrecognised tag is skipped, and a false result from skipField, given for an
            // end-group tag, also ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so after parsing
              // every field holds a decoded String rather than raw bytes.
              String s = input.readStringRequireUtf8();

              tnc_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              privacyPolicy_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              disclimer_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              contactUs_ = s;
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              faq_ = s;
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();

              marketingConsent_ = s;
              break;
            }
            case 58: {
              String s = input.readStringRequireUtf8();

              disclaimer_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled instance to the exception, so a caller such as
        // Builder.mergeFrom can still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped so callers deal with a single exception type, which
        // again carries the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the instance that is returned and the one attached
        // to an exception are finished the same way.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor taken at index 0 in the outer static block; touching it first runs
     * that block if it has not yet run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TNCProtos.tncProtoDescriptor;
    }

    /**
     * Reflection support: on first use the table binds the names listed in the outer class to this
     * class and its Builder, and later calls return the already bound table.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TNCProtos.tncProtoAccessorTable
          .ensureFieldAccessorsInitialized(
              TNCProto.class, TNCProto.Builder.class);
    }

    /**
     * Field number 1, the number encoded in tag 10 and passed to writeString, computeStringSize
     * and hashCode.
     */
    public static final int TNC_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of the same UTF-8 text; the two getters swap between
     * these forms and cache the result here, and volatile makes the cached form visible to other
     * threads that share the message.
     */
    public volatile Object tnc_;
    /**
     * <code>string tnc = 1;</code>
     */
    public String getTnc() {
      Object ref = tnc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // This branch is reached when the bytes form is cached, for example after getTncBytes() or
        // a builder that stored bytes; the text is decoded once and the String replaces the bytes,
        // so the next call returns directly.
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        tnc_ = s;
        return s;
      }
    }
    /**
     * <code>string tnc = 1;</code>
     */
    public ByteString
        getTncBytes() {
      Object ref = tnc_;
      if (ref instanceof String) {
        // Encodes the String once and caches the ByteString; writeTo and getSerializedSize call
        // this first, so serializing repeatedly reuses the same bytes.
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        tnc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PRIVACY_POLICY_FIELD_NUMBER = 2;
    /**
     * Field 2 (tag 18); it uses the same String/ByteString caching in both getters as tnc_.
     */
    public volatile Object privacyPolicy_;
    /**
     * <code>string privacy_policy = 2;</code>
     */
    public String getPrivacyPolicy() {
      Object ref = privacyPolicy_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        privacyPolicy_ = s;
        return s;
      }
    }
    /**
     * <code>string privacy_policy = 2;</code>
     */
    public ByteString
        getPrivacyPolicyBytes() {
      Object ref = privacyPolicy_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        privacyPolicy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DISCLIMER_FIELD_NUMBER = 3;
    /**
     * Field 3 (tag 26); it uses the same dual-form caching as tnc_.
     */
    public volatile Object disclimer_;
    /**
     * <code>string disclimer = 3;</code>
     */
    public String getDisclimer() {
      Object ref = disclimer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        disclimer_ = s;
        return s;
      }
    }
    /**
     * <code>string disclimer = 3;</code>
     */
    public ByteString
        getDisclimerBytes() {
      Object ref = disclimer_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        disclimer_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CONTACT_US_FIELD_NUMBER = 4;
    /**
     * Field 4 (tag 34); it uses the same dual-form caching as tnc_.
     */
    public volatile Object contactUs_;
    /**
     * <code>string contact_us = 4;</code>
     */
    public String getContactUs() {
      Object ref = contactUs_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        contactUs_ = s;
        return s;
      }
    }
    /**
     * <code>string contact_us = 4;</code>
     */
    public ByteString
        getContactUsBytes() {
      Object ref = contactUs_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        contactUs_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FAQ_FIELD_NUMBER = 5;
    /**
     * Field 5 (tag 42); it uses the same dual-form caching as tnc_.
     */
    public volatile Object faq_;
    /**
     * <code>string faq = 5;</code>
     */
    public String getFaq() {
      Object ref = faq_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        faq_ = s;
        return s;
      }
    }
    /**
     * <code>string faq = 5;</code>
     */
    public ByteString
        getFaqBytes() {
      Object ref = faq_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        faq_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MARKETING_CONSENT_FIELD_NUMBER = 6;
    /**
     * Field 6 (tag 50); it uses the same dual-form caching as tnc_.
     */
    public volatile Object marketingConsent_;
    /**
     * <code>string marketing_consent = 6;</code>
     */
    public String getMarketingConsent() {
      Object ref = marketingConsent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        marketingConsent_ = s;
        return s;
      }
    }
    /**
     * <code>string marketing_consent = 6;</code>
     */
    public ByteString
        getMarketingConsentBytes() {
      Object ref = marketingConsent_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        marketingConsent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DISCLAIMER_FIELD_NUMBER = 7;
    /**
     * Field 7 (tag 58); it uses the same dual-form caching as tnc_, and it is separate from
     * disclimer_, which is field 3.
     */
    public volatile Object disclaimer_;
    /**
     * <code>string disclaimer = 7;</code>
     */
    public String getDisclaimer() {
      Object ref = disclaimer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        disclaimer_ = s;
        return s;
      }
    }
    /**
     * <code>string disclaimer = 7;</code>
     */
    public ByteString
        getDisclaimerBytes() {
      Object ref = disclaimer_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        disclaimer_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Three-state cache: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized; the check below only ever writes 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields to verify, so the first call records 1 and every later call
      // returns true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in field-number order, and empty strings are skipped because empty is
      // the default. Calling getTncBytes() first also leaves tnc_ in its ByteString form, which
      // writeString accepts as an Object.
      if (!getTncBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, tnc_);
      }
      if (!getPrivacyPolicyBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, privacyPolicy_);
      }
      if (!getDisclimerBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, disclimer_);
      }
      if (!getContactUsBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, contactUs_);
      }
      if (!getFaqBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, faq_);
      }
      if (!getMarketingConsentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, marketingConsent_);
      }
      if (!getDisclaimerBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, disclaimer_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is inherited and stays -1 until computed; after the first call the cached
      // total is returned, so assigning one of the public fields after that would leave the size
      // stale.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getTncBytes().isEmpty()) {
        // Each present field costs a tag byte, a length varint and its UTF-8 bytes: tnc = "abc"
        // adds 1 + 1 + 3 = 5 bytes. Empty fields add nothing, so the all-empty message has size 0.
        size += GeneratedMessageV3.computeStringSize(1, tnc_);
      }
      if (!getPrivacyPolicyBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, privacyPolicy_);
      }
      if (!getDisclimerBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, disclimer_);
      }
      if (!getContactUsBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, contactUs_);
      }
      if (!getFaqBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, faq_);
      }
      if (!getMarketingConsentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, marketingConsent_);
      }
      if (!getDisclaimerBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, disclaimer_);
      }
      // Cached here for the early return at the top of this method.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // If the argument is the same instance, it is equal without comparing fields; an argument of
      // another type falls back to the superclass comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TNCProto)) {
        return super.equals(obj);
      }
      TNCProto other = (TNCProto) obj;

      // Compares the decoded String forms, so two messages count as equal even when one caches
      // bytes and the other a String.
      boolean result = true;
      result = result && getTnc()
          .equals(other.getTnc());
      result = result && getPrivacyPolicy()
          .equals(other.getPrivacyPolicy());
      result = result && getDisclimer()
          .equals(other.getDisclimer());
      result = result && getContactUs()
          .equals(other.getContactUs());
      result = result && getFaq()
          .equals(other.getFaq());
      result = result && getMarketingConsent()
          .equals(other.getMarketingConsent());
      result = result && getDisclaimer()
          .equals(other.getDisclaimer());
      return result;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode stays 0 until computed, so a computed hash that happens to be 0 is worked
      // out again on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the seed 41, folds in the descriptor with 19, then each field number with 37
      // and the field's String hash with 53, and finally the inherited unknown fields with 29; the
      // same seven values that equals compares go into the hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + TNC_FIELD_NUMBER;
      hash = (53 * hash) + getTnc().hashCode();
      hash = (37 * hash) + PRIVACY_POLICY_FIELD_NUMBER;
      hash = (53 * hash) + getPrivacyPolicy().hashCode();
      hash = (37 * hash) + DISCLIMER_FIELD_NUMBER;
      hash = (53 * hash) + getDisclimer().hashCode();
      hash = (37 * hash) + CONTACT_US_FIELD_NUMBER;
      hash = (53 * hash) + getContactUs().hashCode();
      hash = (37 * hash) + FAQ_FIELD_NUMBER;
      hash = (53 * hash) + getFaq().hashCode();
      hash = (37 * hash) + MARKETING_CONSENT_FIELD_NUMBER;
      hash = (53 * hash) + getMarketingConsent().hashCode();
      hash = (37 * hash) + DISCLAIMER_FIELD_NUMBER;
      hash = (53 * hash) + getDisclaimer().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete message held in memory; every parseFrom overload delegates to PARSER,
     * which throws InvalidProtocolBufferException on malformed data.
     */
    public static TNCProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TNCProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TNCProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TNCProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so an underlying I/O failure reaches the
     * caller as its original IOException rather than wrapped in a protocol exception.
     */
    public static TNCProto parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TNCProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited form first reads a varint length prefix and then exactly that many bytes,
     * which lets several messages follow one another in one stream.
     */
    public static TNCProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TNCProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an already wrapped stream until its end or its current limit.
     */
    public static TNCProto parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TNCProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance yields a fresh empty Builder without a merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * An empty builder with the prototype's non-empty fields merged in.
     */
    public static Builder newBuilder(TNCProto prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Any instance other than the default copies its non-empty fields into a new Builder; the
      // default instance skips the merge because it has nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder attached to a parent builder, so edits made here are reported to the parent
     * through onChanged.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code omo_api.TNCProto}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:omo_api.TNCProto)
        TNCProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TNCProtos.tncProtoDescriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TNCProtos.tncProtoAccessorTable
            .ensureFieldAccessorsInitialized(
                TNCProto.class, TNCProto.Builder.class);
      }

      // Construct using TNCProto.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // After the superclass resets its own state, every field goes back to the empty string, so
        // the builder then matches a fresh one.
        super.clear();
        tnc_ = "";

        privacyPolicy_ = "";

        disclimer_ = "";

        contactUs_ = "";

        faq_ = "";

        marketingConsent_ = "";

        disclaimer_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TNCProtos.tncProtoDescriptor;
      }

      @Override
      public TNCProto getDefaultInstanceForType() {
        return TNCProto.getDefaultInstance();
      }

      @Override
      public TNCProto build() {
        // buildPartial followed by the initialization check; with no required fields the check
        // always passes, so build and buildPartial return the same result here.
        TNCProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TNCProto buildPartial() {
        // Copies each field reference as stored, whether String or ByteString, into the new
        // message, which then keeps those same objects.
        TNCProto result = new TNCProto(this);
        result.tnc_ = tnc_;
        result.privacyPolicy_ = privacyPolicy_;
        result.disclimer_ = disclimer_;
        result.contactUs_ = contactUs_;
        result.faq_ = faq_;
        result.marketingConsent_ = marketingConsent_;
        result.disclaimer_ = disclaimer_;
        // Lets the base builder record that a message was produced from its current state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // Narrows the superclass copy back to this Builder type; the reflective overrides below
        // likewise only narrow the return type so calls can be chained.
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        // Reflective setter: the base class finds the field through the accessor table bound in
        // internalGetFieldAccessorTable.
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A TNCProto argument takes the typed merge below; any other message goes through the base
        // class's reflective merge.
        if (other instanceof TNCProto) {
          return mergeFrom((TNCProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TNCProto other) {
        // The default instance holds only empty strings, so merging it would change nothing and
        // returns at once.
        if (other == TNCProto.getDefaultInstance()) return this;
        // Only non-empty values overwrite. With a builder holding tnc "A" and faq "", merging a
        // message with tnc "" and faq "F" gives tnc "A" and faq "F". The raw field object is
        // copied in whichever form it is cached.
        if (!other.getTnc().isEmpty()) {
          tnc_ = other.tnc_;
          onChanged();
        }
        if (!other.getPrivacyPolicy().isEmpty()) {
          privacyPolicy_ = other.privacyPolicy_;
          onChanged();
        }
        if (!other.getDisclimer().isEmpty()) {
          disclimer_ = other.disclimer_;
          onChanged();
        }
        if (!other.getContactUs().isEmpty()) {
          contactUs_ = other.contactUs_;
          onChanged();
        }
        if (!other.getFaq().isEmpty()) {
          faq_ = other.faq_;
          onChanged();
        }
        if (!other.getMarketingConsent().isEmpty()) {
          marketingConsent_ = other.marketingConsent_;
          onChanged();
        }
        if (!other.getDisclaimer().isEmpty()) {
          disclaimer_ = other.disclaimer_;
          onChanged();
        }
        // This runs once more after the per-field calls, so the builder is marked changed even
        // when the other message contributed no non-empty field.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Always true, since no field is required.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TNCProto parsedMessage = null;
        try {
          // Parses a whole message from the stream first and merges it afterwards in the finally
          // block.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a protocol error, the partial message attached by the parsing constructor is taken,
          // so the fields read before the failure are still merged.
          parsedMessage = (TNCProto) e.getUnfinishedMessage();
          // unwrapIOException hands back the wrapped IOException when there is one and the
          // protocol exception otherwise; the finally block still runs before it propagates.
          throw e.unwrapIOException();
        } finally {
          // parsedMessage stays null only if neither a result nor a partial message was obtained,
          // in which case the builder is left untouched.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of field 1, also held as either a String or a ByteString; it is not volatile,
       * so a builder shared between threads needs outside synchronisation.
       */
      public Object tnc_ = "";
      /**
       * <code>string tnc = 1;</code>
       */
      public String getTnc() {
        Object ref = tnc_;
        if (!(ref instanceof String)) {
          // Cached bytes are decoded and the String is kept, so this mirrors the message getter
          // with its branches reversed.
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          tnc_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string tnc = 1;</code>
       */
      public ByteString
          getTncBytes() {
        Object ref = tnc_;
        if (ref instanceof String) {
          // Encodes to UTF-8 once and keeps the bytes for the next call.
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          tnc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string tnc = 1;</code>
       */
      public Builder setTnc(
          String value) {
        // Null is rejected with NullPointerException; an empty string is accepted and reads as the
        // default, so writeTo will leave the field out.
        if (value == null) {
    throw new NullPointerException();
  }
  
        tnc_ = value;
        // Marks the builder dirty and, when it has a parent builder, tells the parent that its
        // cached state is out of date.
        onChanged();
        return this;
      }
      /**
       * <code>string tnc = 1;</code>
       */
      public Builder clearTnc() {
        
        // Takes the empty default from the default instance instead of writing the literal again.
        tnc_ = getDefaultInstance().getTnc();
        onChanged();
        return this;
      }
      /**
       * <code>string tnc = 1;</code>
       */
      public Builder setTncBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // getTnc can always decode what is stored.
  checkByteStringIsUtf8(value);
        
        tnc_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 2, with the same dual storage, null checks and UTF-8 check as tnc_.
       */
      public Object privacyPolicy_ = "";
      /**
       * <code>string privacy_policy = 2;</code>
       */
      public String getPrivacyPolicy() {
        Object ref = privacyPolicy_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          privacyPolicy_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string privacy_policy = 2;</code>
       */
      public ByteString
          getPrivacyPolicyBytes() {
        Object ref = privacyPolicy_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          privacyPolicy_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string privacy_policy = 2;</code>
       */
      public Builder setPrivacyPolicy(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        privacyPolicy_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string privacy_policy = 2;</code>
       */
      public Builder clearPrivacyPolicy() {
        
        privacyPolicy_ = getDefaultInstance().getPrivacyPolicy();
        onChanged();
        return this;
      }
      /**
       * <code>string privacy_policy = 2;</code>
       */
      public Builder setPrivacyPolicyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        privacyPolicy_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 3, with the same dual storage, null checks and UTF-8 check as tnc_.
       */
      public Object disclimer_ = "";
      /**
       * <code>string disclimer = 3;</code>
       */
      public String getDisclimer() {
        Object ref = disclimer_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          disclimer_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string disclimer = 3;</code>
       */
      public ByteString
          getDisclimerBytes() {
        Object ref = disclimer_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          disclimer_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string disclimer = 3;</code>
       */
      public Builder setDisclimer(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        disclimer_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string disclimer = 3;</code>
       */
      public Builder clearDisclimer() {
        
        disclimer_ = getDefaultInstance().getDisclimer();
        onChanged();
        return this;
      }
      /**
       * <code>string disclimer = 3;</code>
       */
      public Builder setDisclimerBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        disclimer_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 4, with the same dual storage, null checks and UTF-8 check as tnc_.
       */
      public Object contactUs_ = "";
      /**
       * <code>string contact_us = 4;</code>
       */
      public String getContactUs() {
        Object ref = contactUs_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          contactUs_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string contact_us = 4;</code>
       */
      public ByteString
          getContactUsBytes() {
        Object ref = contactUs_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          contactUs_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string contact_us = 4;</code>
       */
      public Builder setContactUs(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        contactUs_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string contact_us = 4;</code>
       */
      public Builder clearContactUs() {
        
        contactUs_ = getDefaultInstance().getContactUs();
        onChanged();
        return this;
      }
      /**
       * <code>string contact_us = 4;</code>
       */
      public Builder setContactUsBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        contactUs_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 5, with the same dual storage, null checks and UTF-8 check as tnc_.
       */
      public Object faq_ = "";
      /**
       * <code>string faq = 5;</code>
       */
      public String getFaq() {
        Object ref = faq_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          faq_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string faq = 5;</code>
       */
      public ByteString
          getFaqBytes() {
        Object ref = faq_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          faq_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string faq = 5;</code>
       */
      public Builder setFaq(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        faq_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string faq = 5;</code>
       */
      public Builder clearFaq() {
        
        faq_ = getDefaultInstance().getFaq();
        onChanged();
        return this;
      }
      /**
       * <code>string faq = 5;</code>
       */
      public Builder setFaqBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        faq_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 6, with the same dual storage, null checks and UTF-8 check as tnc_.
       */
      public Object marketingConsent_ = "";
      /**
       * <code>string marketing_consent = 6;</code>
       */
      public String getMarketingConsent() {
        Object ref = marketingConsent_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          marketingConsent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string marketing_consent = 6;</code>
       */
      public ByteString
          getMarketingConsentBytes() {
        Object ref = marketingConsent_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          marketingConsent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string marketing_consent = 6;</code>
       */
      public Builder setMarketingConsent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        marketingConsent_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string marketing_consent = 6;</code>
       */
      public Builder clearMarketingConsent() {
        
        marketingConsent_ = getDefaultInstance().getMarketingConsent();
        onChanged();
        return this;
      }
      /**
       * <code>string marketing_consent = 6;</code>
       */
      public Builder setMarketingConsentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        marketingConsent_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 7, with the same dual storage, null checks and UTF-8 check as tnc_.
       */
      public Object disclaimer_ = "";
      /**
       * <code>string disclaimer = 7;</code>
       */
      public String getDisclaimer() {
        Object ref = disclaimer_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          disclaimer_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string disclaimer = 7;</code>
       */
      public ByteString
          getDisclaimerBytes() {
        Object ref = disclaimer_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          disclaimer_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string disclaimer = 7;</code>
       */
      public Builder setDisclaimer(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        disclaimer_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string disclaimer = 7;</code>
       */
      public Builder clearDisclaimer() {
        
        disclaimer_ = getDefaultInstance().getDisclaimer();
        onChanged();
        return this;
      }
      /**
       * <code>string disclaimer = 7;</code>
       */
      public Builder setDisclaimerBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        disclaimer_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields given to the builder are dropped: this method and mergeUnknownFields
        // below both return without storing anything, which matches the message's empty
        // getUnknownFields.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:omo_api.TNCProto)
    }

    // @@protoc_insertion_point(class_scope:omo_api.TNCProto)
    public static final TNCProto DEFAULT_INSTANCE;
    static {
      // The shared empty message, built with the no-arg constructor so every field is "";
      // newBuilder, toBuilder and the early return in mergeFrom all compare against this one
      // instance by identity.
      DEFAULT_INSTANCE = new TNCProto();
    }

    public static TNCProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by all parseFrom overloads; the base AbstractParser supplies the overloads for bytes
     * and streams and the initialization check, and only parsePartialFrom is defined here.
     */
    public static final Parser<TNCProto>
        PARSER = new AbstractParser<TNCProto>() {
      @Override
      public TNCProto parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Builds the message directly with the stream constructor, so on failure its exception
        // already carries the partial message.
        return new TNCProto(input, extensionRegistry);
      }
    };

    /**
     * Exposes the same parser instance for code that needs a Parser, for example a containing
     * message reading this type as a field.
     */
    public static Parser<TNCProto> parser() {
      return PARSER;
    }

    @Override
    public Parser<TNCProto> getParserForType() {
      return PARSER;
    }

    @Override
    public TNCProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view over TNCResponse and its Builder. The two message fields have has-methods because
   * they can be absent, and their getters then return that type's default instance rather than
   * null.
   */
  public interface TNCResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:omo_api.TNCResponse)
      MessageOrBuilder {

    /**
     * <code>bool is_success = 1;</code>
     */
    boolean getIsSuccess();

    /**
     * <code>.omo_api.Error error = 2;</code>
     */
    boolean hasError();
    /**
     * <code>.omo_api.Error error = 2;</code>
     */
    UtilityProtos.Error getError();
    /**
     * <code>.omo_api.Error error = 2;</code>
     */
    UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

    /**
     * <code>.omo_api.TNCProto result = 3;</code>
     */
    boolean hasResult();
    /**
     * <code>.omo_api.TNCProto result = 3;</code>
     */
    TNCProto getResult();
    /**
     * <code>.omo_api.TNCProto result = 3;</code>
     */
    TNCProtoOrBuilder getResultOrBuilder();
  }
  /**
   * Protobuf type {@code omo_api.TNCResponse}
   */
  public  static final class TNCResponse extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:omo_api.TNCResponse)
      TNCResponseOrBuilder {
    public static final long serialVersionUID = 0L;
    // Use TNCResponse.newBuilder() to construct.
    public TNCResponse(GeneratedMessageV3.Builder<?> builder) {
      // Called from Builder.buildPartial, which assigns all three fields right after.
      super(builder);
    }
    public TNCResponse() {
      // The flag starts false, and both message fields start null, which means absent.
      isSuccess_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Unknown fields are not kept, as in TNCProto.
      return UnknownFieldSet.getDefaultInstance();
    }
    public TNCResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // Tag 8 is field 1 as a varint (wire type 0); tags 18 and 26 are fields 2 and 3 as
          // length-delimited embedded messages.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // A repeated flag keeps only its last value.
              isSuccess_ = input.readBool();
              break;
            }
            case 18: {
              // A repeated error field is merged rather than replaced: the earlier value becomes a
              // builder, the new occurrence is read, and it is merged on top through
              // Error.Builder.mergeFrom.
              UtilityProtos.Error.Builder subBuilder = null;
              if (error_ != null) {
                subBuilder = error_.toBuilder();
              }
              error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(error_);
                error_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              // The result field gets the same merge, using TNCProto.Builder.mergeFrom, which
              // keeps earlier strings the later occurrence leaves empty: a first occurrence with
              // tnc "A" followed by one with only faq "F" ends as tnc "A", faq "F".
              TNCProto.Builder subBuilder = null;
              if (result_ != null) {
                subBuilder = result_.toBuilder();
              }
              result_ = input.readMessage(TNCProto.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(result_);
                result_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial response, as in TNCProto, so Builder.mergeFrom can merge what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TNCProtos.tncResponseDescriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TNCProtos.tncResponseAccessorTable
          .ensureFieldAccessorsInitialized(
              TNCResponse.class, TNCResponse.Builder.class);
    }

    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    /**
     * A false value looks the same whether it was sent explicitly or left out, since false is
     * never written.
     */
    public boolean isSuccess_;
    /**
     * <code>bool is_success = 1;</code>
     */
    public boolean getIsSuccess() {
      return isSuccess_;
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    /**
     * Null means the error field is absent; hasError tests exactly that, and getError then
     * substitutes the Error default instance.
     */
    public UtilityProtos.Error error_;
    /**
     * <code>.omo_api.Error error = 2;</code>
     */
    public boolean hasError() {
      return error_ != null;
    }
    /**
     * <code>.omo_api.Error error = 2;</code>
     */
    public UtilityProtos.Error getError() {
      return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
    }
    /**
     * <code>.omo_api.Error error = 2;</code>
     */
    public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
      // A message serves as its own read view, so this returns the same object as getError.
      return getError();
    }

    public static final int RESULT_FIELD_NUMBER = 3;
    /**
     * Null when no result was set or parsed; getResult then returns TNCProto's empty default, so
     * use hasResult to tell an absent result from an empty one.
     */
    public TNCProto result_;
    /**
     * <code>.omo_api.TNCProto result = 3;</code>
     */
    public boolean hasResult() {
      return result_ != null;
    }
    /**
     * <code>.omo_api.TNCProto result = 3;</code>
     */
    public TNCProto getResult() {
      return result_ == null ? TNCProto.getDefaultInstance() : result_;
    }
    /**
     * <code>.omo_api.TNCProto result = 3;</code>
     */
    public TNCProtoOrBuilder getResultOrBuilder() {
      return getResult();
    }

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is checked, so the cache goes straight to 1 on the first call.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only set values are written: the flag only when true, and each sub-message only when not
      // null, in the length-prefixed form used by writeMessage.
      if (isSuccess_ != false) {
        output.writeBool(1, isSuccess_);
      }
      if (error_ != null) {
        output.writeMessage(2, getError());
      }
      if (result_ != null) {
        output.writeMessage(3, getResult());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (isSuccess_ != false) {
        // With isSuccess true and no sub-messages the total is computeBoolSize(1, true) = 1 tag
        // byte + 1 value byte = 2; each present sub-message adds its tag, a length varint and its
        // own serialized size.
        size += CodedOutputStream
          .computeBoolSize(1, isSuccess_);
      }
      if (error_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getError());
      }
      if (result_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getResult());
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TNCResponse)) {
        return super.equals(obj);
      }
      TNCResponse other = (TNCResponse) obj;

      boolean result = true;
      result = result && (getIsSuccess()
          == other.getIsSuccess());
      // Presence must match before contents are compared, so an absent error and an explicitly set
      // empty Error are not equal.
      result = result && (hasError() == other.hasError());
      if (hasError()) {
        result = result && getError()
            .equals(other.getError());
      }
      result = result && (hasResult() == other.hasResult());
      if (hasResult()) {
        result = result && getResult()
            .equals(other.getResult());
      }
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + IS_SUCCESS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsSuccess());
      // Sub-message hashes are folded in only when present, matching equals, which treats absent
      // and empty as different.
      if (hasError()) {
        hash = (37 * hash) + ERROR_FIELD_NUMBER;
        hash = (53 * hash) + getError().hashCode();
      }
      if (hasResult()) {
        hash = (37 * hash) + RESULT_FIELD_NUMBER;
        hash = (53 * hash) + getResult().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static TNCResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // These are the same parse entry points as TNCProto's, all backed by this type's PARSER.
      return PARSER.parseFrom(data);
    }
    public static TNCResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TNCResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TNCResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads unwrap underlying I/O failures through parseWithIOException.
     */
    public static TNCResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TNCResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message bytes.
     */
    public static TNCResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TNCResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TNCResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TNCResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance returns a fresh Builder without merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TNCResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // For a non-default instance, the new Builder receives this response's set flag and present
      // sub-messages through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Attaches the builder to a parent so that edits propagate upward through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code omo_api.TNCResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:omo_api.TNCResponse)
        TNCResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TNCProtos.tncResponseDescriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TNCProtos.tncResponseAccessorTable
            .ensureFieldAccessorsInitialized(
                TNCResponse.class, TNCResponse.Builder.class);
      }

      // Construct using TNCResponse.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Every field returns to its default: the flag to false and both message fields to absent.
        isSuccess_ = false;

        // Both branches end with no value and no field builder; dropping errorBuilder_ detaches
        // any nested builder handed out by getErrorBuilder, so later edits through it no longer
        // reach this builder.
        if (errorBuilder_ == null) {
          error_ = null;
        } else {
          error_ = null;
          errorBuilder_ = null;
        }
        // The same reset applies to the result field and its field builder.
        if (resultBuilder_ == null) {
          result_ = null;
        } else {
          result_ = null;
          resultBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TNCProtos.tncResponseDescriptor;
      }

      @Override
      public TNCResponse getDefaultInstanceForType() {
        return TNCResponse.getDefaultInstance();
      }

      @Override
      public TNCResponse build() {
        // The check always passes because isInitialized on the message never fails.
        TNCResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TNCResponse buildPartial() {
        TNCResponse result = new TNCResponse(this);
        result.isSuccess_ = isSuccess_;
        // Once getErrorFieldBuilder has moved the value into errorBuilder_ and set error_ to null,
        // the value has to come from the field builder; otherwise the plain field is used.
        if (errorBuilder_ == null) {
          result.error_ = error_;
        } else {
          result.error_ = errorBuilder_.build();
        }
        // The result field is read the same way: from the field builder when one exists, otherwise
        // from result_.
        if (resultBuilder_ == null) {
          result.result_ = result_;
        } else {
          result.result_ = resultBuilder_.build();
        }
        // Lets the base builder record that a message was produced.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A TNCResponse argument gets the typed merge; other message types use the base class's
        // reflective merge.
        if (other instanceof TNCResponse) {
          return mergeFrom((TNCResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TNCResponse other) {
        if (other == TNCResponse.getDefaultInstance()) return this;
        // The flag is copied only when true, so a merge can turn it on but never off: a builder
        // holding true merged with a response holding false stays true.
        if (other.getIsSuccess() != false) {
          setIsSuccess(other.getIsSuccess());
        }
        // Present sub-messages are merged into existing values rather than replacing them; see
        // mergeError and mergeResult.
        if (other.hasError()) {
          mergeError(other.getError());
        }
        // An absent result in the other response leaves this builder's result untouched.
        if (other.hasResult()) {
          mergeResult(other.getResult());
        }
        // Called after the field merges so the builder counts as changed even if nothing was
        // copied.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TNCResponse parsedMessage = null;
        try {
          // Parses the whole response first; the merge happens in the finally block, whether
          // parsing succeeded or not.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partly read response attached by the parsing constructor, so fields read
          // before the error are still merged before the exception propagates.
          parsedMessage = (TNCResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of is_success, false until it is set or merged in.
       */
      public boolean isSuccess_ ;
      /**
       * <code>bool is_success = 1;</code>
       */
      public boolean getIsSuccess() {
        return isSuccess_;
      }
      /**
       * <code>bool is_success = 1;</code>
       */
      public Builder setIsSuccess(boolean value) {
        
        // Any value is accepted; false equals the default and will not be written.
        isSuccess_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_success = 1;</code>
       */
      public Builder clearIsSuccess() {
        
        isSuccess_ = false;
        onChanged();
        return this;
      }

      /**
       * error_ and errorBuilder_ are two mutually exclusive places for the same value: until
       * getErrorFieldBuilder runs, the value sits in error_, and afterwards the field builder owns
       * it while error_ stays null.
       */
      public UtilityProtos.Error error_ = null;
      /**
       * Created only by getErrorFieldBuilder and discarded by clear() and clearError().
       */
      public SingleFieldBuilderV3<
          UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public boolean hasError() {
        // True as soon as a field builder exists, even when getErrorBuilder created it over the
        // default Error, so asking for the nested builder makes the field present.
        return errorBuilder_ != null || error_ != null;
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public UtilityProtos.Error getError() {
        // In plain mode this returns the stored value or the Error default; in builder mode it
        // returns the field builder's current message.
        if (errorBuilder_ == null) {
          return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
        } else {
          return errorBuilder_.getMessage();
        }
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public Builder setError(UtilityProtos.Error value) {
        // In plain mode null is rejected here; in builder mode the value is handed to setMessage,
        // which also rejects null.
        if (errorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          error_ = value;
          onChanged();
        } else {
          errorBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public Builder setError(
              UtilityProtos.Error.Builder builderForValue) {
        if (errorBuilder_ == null) {
          // The given builder is built immediately, so later edits to builderForValue do not reach
          // this field.
          error_ = builderForValue.build();
          onChanged();
        } else {
          errorBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public Builder mergeError(UtilityProtos.Error value) {
        // In plain mode with a value already set, the two are combined by
        // UtilityHelpers.mergeErrors; with no value set, the argument is stored as is.
        if (errorBuilder_ == null) {
          if (error_ != null) {
            error_ =
              UtilityHelpers.mergeErrors(error_, value);
          } else {
            error_ = value;
          }
          onChanged();
        } else {
          // In builder mode the merge is done by the field builder's own mergeFrom.
          errorBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public Builder clearError() {
        // Makes the field absent in either mode.
        if (errorBuilder_ == null) {
          error_ = null;
          onChanged();
        } else {
          // Builder mode also discards the field builder, which detaches any nested builder handed
          // out earlier.
          error_ = null;
          errorBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public UtilityProtos.Error.Builder getErrorBuilder() {
        
        // Marks the builder changed before handing out the nested builder; edits made through that
        // builder reach the response at buildPartial through errorBuilder_.build().
        onChanged();
        return getErrorFieldBuilder().getBuilder();
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
        // In builder mode this returns a live view without building a message; otherwise it
        // returns the stored message or the Error default.
        if (errorBuilder_ != null) {
          return errorBuilder_.getMessageOrBuilder();
        } else {
          return error_ == null ?
              UtilityProtos.Error.getDefaultInstance() : error_;
        }
      }
      /**
       * <code>.omo_api.Error error = 2;</code>
       */
      private SingleFieldBuilderV3<
          UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> 
          getErrorFieldBuilder() {
        // Creates the field builder lazily, seeded with the current value (the default Error when
        // unset) and wired to getParentForChildren so nested edits report back to this builder.
        if (errorBuilder_ == null) {
          errorBuilder_ = new SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder>(
              getError(),
              getParentForChildren(),
              isClean());
          // Clearing the plain field keeps a single place for the value from now on.
          error_ = null;
        }
        return errorBuilder_;
      }

      /**
       * The result field uses the same arrangement of a plain field and a field builder as the
       * error field.
       */
      public TNCProto result_ = null;
      public SingleFieldBuilderV3<
          TNCProto, TNCProto.Builder, TNCProtoOrBuilder> resultBuilder_;
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public boolean hasResult() {
        // As with hasError, this becomes true once getResultBuilder has created a field builder,
        // even if nothing was set.
        return resultBuilder_ != null || result_ != null;
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public TNCProto getResult() {
        if (resultBuilder_ == null) {
          return result_ == null ? TNCProto.getDefaultInstance() : result_;
        } else {
          return resultBuilder_.getMessage();
        }
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public Builder setResult(TNCProto value) {
        // In plain mode null is rejected here; in builder mode the value goes to setMessage.
        if (resultBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          result_ = value;
          onChanged();
        } else {
          resultBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public Builder setResult(
              TNCProto.Builder builderForValue) {
        if (resultBuilder_ == null) {
          // Builds the given builder now, so later edits to it do not affect this field.
          result_ = builderForValue.build();
          onChanged();
        } else {
          resultBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public Builder mergeResult(TNCProto value) {
        if (resultBuilder_ == null) {
          if (result_ != null) {
            // With a value already set, the merge follows TNCProto.Builder.mergeFrom: an existing
            // tnc "A" merged with a value holding only faq "F" yields tnc "A" and faq "F", and
            // buildPartial here skips a check that could not fail anyway.
            result_ =
              TNCProto.newBuilder(result_).mergeFrom(value).buildPartial();
          } else {
            result_ = value;
          }
          onChanged();
        } else {
          // In builder mode the field builder merges the value itself.
          resultBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public Builder clearResult() {
        // Makes the result absent in either mode; builder mode also drops the field builder.
        if (resultBuilder_ == null) {
          result_ = null;
          onChanged();
        } else {
          result_ = null;
          resultBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public TNCProto.Builder getResultBuilder() {
        
        // Marks the builder changed before handing out the nested TNCProto.Builder, whose edits
        // are collected by resultBuilder_.build() in buildPartial.
        onChanged();
        return getResultFieldBuilder().getBuilder();
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      public TNCProtoOrBuilder getResultOrBuilder() {
        // Gives a live view in builder mode, otherwise the stored result or TNCProto's default.
        if (resultBuilder_ != null) {
          return resultBuilder_.getMessageOrBuilder();
        } else {
          return result_ == null ?
              TNCProto.getDefaultInstance() : result_;
        }
      }
      /**
       * <code>.omo_api.TNCProto result = 3;</code>
       */
      private SingleFieldBuilderV3<
          TNCProto, TNCProto.Builder, TNCProtoOrBuilder> 
          getResultFieldBuilder() {
        // Creates the field builder lazily from the current result (the empty TNCProto when unset)
        // and clears result_ so only the field builder holds the value afterwards.
        if (resultBuilder_ == null) {
          resultBuilder_ = new SingleFieldBuilderV3<TNCProto, TNCProto.Builder, TNCProtoOrBuilder>(
              getResult(),
              getParentForChildren(),
              isClean());
          result_ = null;
        }
        return resultBuilder_;
      }
      /**
       * Unknown fields are dropped here and in mergeUnknownFields, as in the other builders.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:omo_api.TNCResponse)
    }

    // @@protoc_insertion_point(class_scope:omo_api.TNCResponse)
    public static final TNCResponse DEFAULT_INSTANCE;
    static {
      // The default response has the flag false, no error and no result.
      DEFAULT_INSTANCE = new TNCResponse();
    }

    public static TNCResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser for every TNCResponse.parseFrom overload and for TNCResponse values read as
     * fields.
     */
    public static final Parser<TNCResponse>
        PARSER = new AbstractParser<TNCResponse>() {
      @Override
      public TNCResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Uses the stream constructor, whose exceptions carry the partial response.
        return new TNCResponse(input, extensionRegistry);
      }
    };

    /**
     * Returns the same parser instance as the PARSER field.
     */
    public static Parser<TNCResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<TNCResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public TNCResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view over the two boolean fields, shared by the message and its Builder.
   */
  public interface TNCAcceptRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:omo_api.TNCAcceptRequest)
      MessageOrBuilder {

    /**
     * <code>bool not_from_eu = 1;</code>
     */
    boolean getNotFromEu();

    /**
     * <code>bool is_tnc_accepted = 2;</code>
     */
    boolean getIsTncAccepted();
  }
  /**
   * Protobuf type {@code omo_api.TNCAcceptRequest}
   */
  public  static final class TNCAcceptRequest extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:omo_api.TNCAcceptRequest)
      TNCAcceptRequestOrBuilder {
    public static final long serialVersionUID = 0L;
    // Use TNCAcceptRequest.newBuilder() to construct.
    public TNCAcceptRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Both flags start false, their default value.
     */
    public TNCAcceptRequest() {
      notFromEu_ = false;
      isTncAccepted_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Unknown fields are not kept, as in the other two messages.
      return UnknownFieldSet.getDefaultInstance();
    }
    public TNCAcceptRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // Tags 8 and 16 are fields 1 and 2 with varint wire type 0; if a flag appears twice, the
          // last value wins, and other tags are skipped.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // readBool treats any non-zero varint as true.
              notFromEu_ = input.readBool();
              break;
            }
            case 16: {

              isTncAccepted_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial request for callers that merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TNCProtos.tncAcceptRequestDescriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TNCProtos.tncAcceptRequestAccessorTable
          .ensureFieldAccessorsInitialized(
              TNCAcceptRequest.class, TNCAcceptRequest.Builder.class);
    }

    public static final int NOT_FROM_EU_FIELD_NUMBER = 1;
    /**
     * Sent only when true, so an explicit false and a missing field read back the same.
     */
    public boolean notFromEu_;
    /**
     * <code>bool not_from_eu = 1;</code>
     */
    public boolean getNotFromEu() {
      return notFromEu_;
    }

    public static final int IS_TNC_ACCEPTED_FIELD_NUMBER = 2;
    /**
     * Field 2, with the same rule: it is sent only when true.
     */
    public boolean isTncAccepted_;
    /**
     * <code>bool is_tnc_accepted = 2;</code>
     */
    public boolean getIsTncAccepted() {
      return isTncAccepted_;
    }

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is checked, so the first call records 1.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A flag is written only when true, so a request with both flags false serializes to zero
      // bytes and parses back equal to the default instance.
      if (notFromEu_ != false) {
        output.writeBool(1, notFromEu_);
      }
      if (isTncAccepted_ != false) {
        output.writeBool(2, isTncAccepted_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each true flag costs 2 bytes (1 tag byte and 1 value byte), so both true gives 4 and one
      // true gives 2.
      if (notFromEu_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, notFromEu_);
      }
      if (isTncAccepted_ != false) {
        size += CodedOutputStream
          .computeBoolSize(2, isTncAccepted_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TNCAcceptRequest)) {
        return super.equals(obj);
      }
      TNCAcceptRequest other = (TNCAcceptRequest) obj;

      boolean result = true;
      // Compares the two flags and nothing else.
      result = result && (getNotFromEu()
          == other.getNotFromEu());
      result = result && (getIsTncAccepted()
          == other.getIsTncAccepted());
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Folds in the descriptor and then each field number and flag hash, using the same
      // multipliers as the other messages.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + NOT_FROM_EU_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getNotFromEu());
      hash = (37 * hash) + IS_TNC_ACCEPTED_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsTncAccepted());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static TNCAcceptRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // These are the same parse entry points as the other messages, all backed by this type's
      // PARSER.
      return PARSER.parseFrom(data);
    }
    public static TNCAcceptRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TNCAcceptRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TNCAcceptRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads unwrap underlying I/O failures through parseWithIOException.
     */
    public static TNCAcceptRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TNCAcceptRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message bytes.
     */
    public static TNCAcceptRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TNCAcceptRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TNCAcceptRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TNCAcceptRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance gives a fresh Builder with both flags false.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TNCAcceptRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // A non-default request copies its true flags into the new Builder through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code omo_api.TNCAcceptRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:omo_api.TNCAcceptRequest)
        TNCAcceptRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TNCProtos.tncAcceptRequestDescriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TNCProtos.tncAcceptRequestAccessorTable
            .ensureFieldAccessorsInitialized(
                TNCAcceptRequest.class, TNCAcceptRequest.Builder.class);
      }

      // Construct using TNCAcceptRequest.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Both flags return to false after the superclass resets its own state.
        super.clear();
        notFromEu_ = false;

        isTncAccepted_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TNCProtos.tncAcceptRequestDescriptor;
      }

      @Override
      public TNCAcceptRequest getDefaultInstanceForType() {
        return TNCAcceptRequest.getDefaultInstance();
      }

      @Override
      public TNCAcceptRequest build() {
        // The check always passes, since this message has no required fields.
        TNCAcceptRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TNCAcceptRequest buildPartial() {
        // Copies both flags into a new request.
        TNCAcceptRequest result = new TNCAcceptRequest(this);
        result.notFromEu_ = notFromEu_;
        result.isTncAccepted_ = isTncAccepted_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A TNCAcceptRequest argument gets the typed merge; other message types use the base
        // class's reflective merge.
        if (other instanceof TNCAcceptRequest) {
          return mergeFrom((TNCAcceptRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TNCAcceptRequest other) {
        // Merging the default instance changes nothing and returns at once.
        if (other == TNCAcceptRequest.getDefaultInstance()) return this;
        // Flags are copied only when true, so a merge can set them but never clear them: a builder
        // with isTncAccepted true merged with a request holding false keeps true; use
        // setIsTncAccepted(false) or clearIsTncAccepted to turn it off.
        if (other.getNotFromEu() != false) {
          setNotFromEu(other.getNotFromEu());
        }
        if (other.getIsTncAccepted() != false) {
          setIsTncAccepted(other.getIsTncAccepted());
        }
        // Marks the builder changed even when neither flag was copied.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TNCAcceptRequest parsedMessage = null;
        try {
          // Parses the whole request before merging it in the finally block.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partly read request so flags read before the failure are still merged
          // before the exception propagates.
          parsedMessage = (TNCAcceptRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of not_from_eu, false until it is set or merged in.
       */
      public boolean notFromEu_ ;
      /**
       * <code>bool not_from_eu = 1;</code>
       */
      public boolean getNotFromEu() {
        return notFromEu_;
      }
      /**
       * <code>bool not_from_eu = 1;</code>
       */
      public Builder setNotFromEu(boolean value) {
        
        // Any value is accepted; false equals the default and will not be written.
        notFromEu_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool not_from_eu = 1;</code>
       */
      public Builder clearNotFromEu() {
        
        notFromEu_ = false;
        onChanged();
        return this;
      }

      /**
       * Builder copy of is_tnc_accepted, false until it is set or merged in.
       */
      public boolean isTncAccepted_ ;
      /**
       * <code>bool is_tnc_accepted = 2;</code>
       */
      public boolean getIsTncAccepted() {
        return isTncAccepted_;
      }
      /**
       * <code>bool is_tnc_accepted = 2;</code>
       */
      public Builder setIsTncAccepted(boolean value) {
        
        // Setting false here is the only way besides clearIsTncAccepted to turn the flag off,
        // since merges never copy false.
        isTncAccepted_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_tnc_accepted = 2;</code>
       */
      public Builder clearIsTncAccepted() {
        
        isTncAccepted_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields are dropped here and in mergeUnknownFields.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:omo_api.TNCAcceptRequest)
    }

    // @@protoc_insertion_point(class_scope:omo_api.TNCAcceptRequest)
    public static final TNCAcceptRequest DEFAULT_INSTANCE;
    static {
      // The shared default request, with both flags false; mergeFrom and toBuilder compare against
      // this instance by identity.
      DEFAULT_INSTANCE = new TNCAcceptRequest();
    }

    public static TNCAcceptRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Parser<TNCAcceptRequest>
        PARSER = new AbstractParser<TNCAcceptRequest>() {
      @Override
      public TNCAcceptRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Uses the stream constructor, whose exceptions carry the partial request.
        return new TNCAcceptRequest(input, extensionRegistry);
      }
    };

    /**
     * Returns the same parser instance as the PARSER field.
     */
    public static Parser<TNCAcceptRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<TNCAcceptRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public TNCAcceptRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


  /**
   * Per-message descriptors, final and assigned exactly once in the outer static block; the nested
   * classes read them with the TNCProtos prefix.
   */
  public static final Descriptors.Descriptor
    tncProtoDescriptor;
  /**
   * The accessor table for TNCProto, built in the static block with the seven field names; each
   * message and builder binds it on first reflective use.
   */
  public static final 
    GeneratedMessageV3.FieldAccessorTable tncProtoAccessorTable;
  public static final Descriptors.Descriptor
    tncResponseDescriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable tncResponseAccessorTable;
  /**
   * The descriptor and table for TNCAcceptRequest are taken at index 2, the last message in the
   * file descriptor.
   */
  public static final Descriptors.Descriptor
    tncAcceptRequestDescriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable tncAcceptRequestAccessorTable;
}
