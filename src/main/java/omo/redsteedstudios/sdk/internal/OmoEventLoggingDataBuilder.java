/*
 * Collects the values of an event record through chained setters and turns them into an
 * OmoEventLoggingData in build. The fields are package-private so the record's constructor can
 * read them directly. Each call to build makes a new record from the current values, so one
 * builder can make several records.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogEventCategory;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPushActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPushReasonType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogSubscribeActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogUnSubscribeEventActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogUnSubscribeLabelType;

/**
 * Builds an {@link OmoEventLoggingData}; the page, state and plan setters come from the page builder.
 */
public class OmoEventLoggingDataBuilder extends OmoLoggingDataBuilder {
    /**
     * Any field left unset stays null in the built record.
     */
    OMOLogEventCategory omoLogEventCategory;
    OMOLogRegisterEventActionType omoLogRegisterEventActionType;
    OMOLogUnSubscribeEventActionType omoLogUnSubscribeEventActionType;
    OMOLogUnSubscribeLabelType omoLogUnSubscribeLabelType;
    OMOLogSubscribeActionType omoLogSubscribeActionType;
    OMOLogPushActionType omoLogPushActionType;
    OMOLogPushReasonType omoLogPushReasonType;
    String article;

    /**
     * Despite its name, this sets the event category.
     */
    public OmoEventLoggingDataBuilder omoEventLogKey(OMOLogEventCategory omoLogEventCategory) {
        this.omoLogEventCategory = omoLogEventCategory;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogRegisterActionType(OMOLogRegisterEventActionType actionType) {
        this.omoLogRegisterEventActionType = actionType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogUnSubscribeActionType(OMOLogUnSubscribeEventActionType actionType) {
        this.omoLogUnSubscribeEventActionType = actionType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogUnSubscribeLabelType(OMOLogUnSubscribeLabelType labelType) {
        this.omoLogUnSubscribeLabelType = labelType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogSubscribeActionType(OMOLogSubscribeActionType actionType) {
        this.omoLogSubscribeActionType = actionType;
        return this;
    }

    /**
     * Sets the push action type; the setter name says notification, the field does not.
     */
    public OmoEventLoggingDataBuilder omoLogPushNotificationActionType(OMOLogPushActionType actionType) {
        this.omoLogPushActionType = actionType;
        return this;
    }

    /**
     * The label setter stores a push reason type.
     */
    public OmoEventLoggingDataBuilder omoLogPushNotificationLabelType(OMOLogPushReasonType reasonType) {
        this.omoLogPushReasonType = reasonType;
        return this;
    }

    public OmoEventLoggingDataBuilder article(String article) {
        this.article = article;
        return this;
    }

    /**
     * The return type is narrowed from the parent's build so callers get the event record without
     * a cast.
     */
    @Override
    public OmoEventLoggingData build() {
        return new OmoEventLoggingData(this);
    }
}
