/*
 * Static conversions from the SDK's internal request models to the auth server's protobuf
 * requests. Most methods delegate to AuthRequestProtoConverter, while buildUtmData builds its
 * message from GtmTracker's campaign fields. The class holds no state and cannot be instantiated.
 */
package app.activity.network;

import java.util.List;

import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.AuthRequestProtoConverter;
import omo.redsteedstudios.sdk.internal.EmailAuthProtos;
import omo.redsteedstudios.sdk.internal.NewAccessTokenRequestModelInternal;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoFacebookPage;
import omo.redsteedstudios.sdk.internal.RegistrationRequestModelInternal;
import omo.redsteedstudios.sdk.internal.SnsLinkProtos;
import omo.redsteedstudios.sdk.internal.TokenAuthProtos;
import omo.redsteedstudios.sdk.internal.UtmProtos;
import omo.redsteedstudios.sdk.internal.VerificationEmailRequestModelInternal;

/**
 * Request models to the auth server's protobuf requests.
 */
public final class ProtoMapper {

    private ProtoMapper() {
    }

    /** The campaign the app was opened from (GtmTracker's UTM fields), sent with registrations and logins. */
    public static UtmProtos.utmProto buildUtmData() {
        // getInstance is called only when initialized is already true.
        GtmTracker tracker = GtmTracker.initialized ? GtmTracker.getInstance() : null;
        if (tracker == null) {
            // Without a tracker, the default message with every field unset is sent.
            return UtmProtos.utmProto.getDefaultInstance();
        }
        // Protobuf string setters throw NullPointerException on null, so every campaign field must
        // be non-null at this point.
        return UtmProtos.utmProto.newBuilder()
                .setCampaign(tracker.campaignName)
                .setSource(tracker.campaignSource)
                .setMedium(tracker.campaignMedium)
                .setContent(tracker.campaignContent)
                .setTerm(tracker.campaignTerm)
                .build();
    }

    public static SnsLinkProtos.SNSProvider toSnsProvider(OmoAccountShareToken.SNSProviders provider) {
        return AuthRequestProtoConverter.getSnsProvider(provider);
    }

    public static List<SnsLinkProtos.FacebookPage> toFacebookPages(List<OmoFacebookPage> pages) {
        return AuthRequestProtoConverter.convertFacebookPages(pages);
    }

    public static TokenAuthProtos.NewAccessTokenRequest toNewAccessTokenRequest(NewAccessTokenRequestModelInternal request) {
        return AuthRequestProtoConverter.newAccessTokenRequestProtoConverter(request);
    }

    /**
     * Another name for toNewAccessTokenRequest; both produce the same message.
     */
    public static TokenAuthProtos.NewAccessTokenRequest toProto(NewAccessTokenRequestModelInternal request) {
        return toNewAccessTokenRequest(request);
    }

    public static EmailAuthProtos.VerificationEmailRequest toVerificationEmailRequest(VerificationEmailRequestModelInternal request) {
        return AuthRequestProtoConverter.verificationEmailRequestProtoConverter(request);
    }

    /**
     * A registration request is mapped to an account finalize request.
     */
    public static AccountProtos.AccountFinalizeRequest toRegistrationRequest(RegistrationRequestModelInternal request) {
        return AuthRequestProtoConverter.accountFinalizeRequestProtoConverter(request);
    }
}
