/*
 * Maps SDK request models onto protobuf request messages for the membership calls in
 * MembershipApi, copying each field one to one into the generated builder.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;

final class MembershipRequestProtoConverter {

    /**
     * Gender is sent by its number: getValue gives the wire value, and
     * AccountProtos.Gender.forNumber returns null for a number it does not know. The protobuf
     * builder rejects that null with NullPointerException, as it does a null string field.
     */
    public static AccountProtos.UpdateAccountRequest updateAccountRequestProtoConverter(UpdateAccountRequestModel updateAccountRequestModel) {
        return AccountProtos.UpdateAccountRequest.newBuilder()
                .setIsTncAccepted(updateAccountRequestModel.isTncAccepted())
                .setGender(AccountProtos.Gender.forNumber(updateAccountRequestModel.getGender().getValue()))
                .setLastName(updateAccountRequestModel.getLastName())
                .setFirstName(updateAccountRequestModel.getFirstName())
                .setBirthday(updateAccountRequestModel.getBirthday())
                .setEmail(updateAccountRequestModel.getEmail())
                .setIsAdvAccepted(updateAccountRequestModel.isAdvAccepted())
                .setAgeGroupId(updateAccountRequestModel.getAgeGroupId())
                .build();
    }

    /**
     * Only the display name is sent; the update message and the create message each carry that
     * single field.
     */
    public static ProfileProtos.UpdateProfileRequest updateProfileRequestProtoConverter(UpdateProfileRequestModelInternal updateProfileRequestModel) {
        return ProfileProtos.UpdateProfileRequest.newBuilder()
                .setDisplayName(updateProfileRequestModel.getDisplayName())
                .build();
    }

    public static ProfileProtos.CreateProfileRequest createProfileRequestProtoConverter(CreateProfileRequestModel createProfileRequestModel) {
        return ProfileProtos.CreateProfileRequest.newBuilder()
                .setDisplayName(createProfileRequestModel.getDisplayName())
                .build();

    }

}
