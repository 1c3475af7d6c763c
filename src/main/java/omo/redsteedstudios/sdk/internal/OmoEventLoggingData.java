/*
 * Holds one analytics event record built by OmoEventLoggingDataBuilder: a category, the action,
 * label, push and reason types, and an article string. The constructor copies the builder's fields
 * once, so later builder changes don't reach an object already built. Fields common to all records
 * are handled by OmoLoggingData through the same builder.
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
 * An event record: its category and the action and label types of that category.
 */
public class OmoEventLoggingData extends OmoLoggingData {
    /**
     * Only the fields set on the builder are non-null; any type that was never set reads back as
     * null from its getter.
     */
    private final OMOLogEventCategory omoLogEventCategory;
    private final OMOLogRegisterEventActionType omoLogRegisterEventActionType;
    private final OMOLogUnSubscribeEventActionType omoLogUnSubscribeEventActionType;
    private final OMOLogUnSubscribeLabelType omoLogUnSubscribeLabelType;
    private final OMOLogSubscribeActionType omoLogSubscribeActionType;
    private final OMOLogPushActionType omoLogPushActionType;
    private final OMOLogPushReasonType omoLogPushReasonType;
    private final String article;

    OmoEventLoggingData(OmoEventLoggingDataBuilder builder) {
        // Every record of this class has the type LogType.GAEvent, and the builder is passed up
        // for the shared fields.
        super(LogType.GAEvent, builder);
        omoLogEventCategory = builder.omoLogEventCategory;
        omoLogRegisterEventActionType = builder.omoLogRegisterEventActionType;
        omoLogUnSubscribeEventActionType = builder.omoLogUnSubscribeEventActionType;
        omoLogUnSubscribeLabelType = builder.omoLogUnSubscribeLabelType;
        omoLogSubscribeActionType = builder.omoLogSubscribeActionType;
        omoLogPushActionType = builder.omoLogPushActionType;
        omoLogPushReasonType = builder.omoLogPushReasonType;
        // The article is a free string and may be null.
        article = builder.article;
    }

    public OMOLogEventCategory getOmoLogEventCategory() {
        return omoLogEventCategory;
    }

    public OMOLogRegisterEventActionType getOmoLogRegisterEventActionType() {
        return omoLogRegisterEventActionType;
    }

    public OMOLogUnSubscribeEventActionType getOmoLogUnSubscribeEventActionType() {
        return omoLogUnSubscribeEventActionType;
    }

    public OMOLogUnSubscribeLabelType getOmoLogUnSubscribeLabelType() {
        return omoLogUnSubscribeLabelType;
    }

    public OMOLogSubscribeActionType getOmoLogSubscribeActionType() {
        return omoLogSubscribeActionType;
    }

    public OMOLogPushActionType getOmoLogPushActionType() {
        return omoLogPushActionType;
    }

    public OMOLogPushReasonType getOmoLogPushReasonType() {
        return omoLogPushReasonType;
    }

    public String getArticle() {
        return article;
    }
}
