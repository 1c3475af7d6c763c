/*
 * Describes a confirmation dialog as title, message, button label, event id and the comment it
 * acts on. Two factories fill the texts from string resources through LocationManager for delete
 * and report prompts. It implements Serializable, so it can be stored in a Bundle or Intent extra.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.R;

/**
 * DialogItem
 */
public class DialogItem implements java.io.Serializable {
    public String title;
    public String message;
    public String button;
    /**
     * Tells the receiver which action the dialog confirms: the delete factory sets 9 and the
     * report factory sets 7.
     */
    public int rxEventId;
    public String commentId;

    public DialogItem(String title, String message, String button, int rxEventId, String commentId) {
        this.title = title;
        this.message = message;
        this.button = button;
        this.rxEventId = rxEventId;
        this.commentId = commentId;
    }

    /**
     * create delete dialog item model
     *
     * @param commentId comment id
     * @return
     */
    public static DialogItem createDeleteDialogItem(String commentId) {
        // Each string is looked up when the item is created, so it reflects the resources in
        // effect at that moment.
        return new DialogItem(LocationManager.getInstance().getStringByResource(R.string.delete_comment_alert_title),
                LocationManager.getInstance().getStringByResource(R.string.delete_comment_alert_message),
                LocationManager.getInstance().getStringByResource(R.string.delete),
                9,
                commentId);
    }

    /**
     * create report dialog item model
     *
     * @param commentId comment id
     * @return
     */
    public static DialogItem createReportDialogItem(String commentId) {
        // Same shape as the delete item but with the report texts and event id 7.
        return new DialogItem(LocationManager.getInstance().getStringByResource(R.string.report_comment_alert_title),
                LocationManager.getInstance().getStringByResource(R.string.report_comment_alert_message),
                LocationManager.getInstance().getStringByResource(R.string.report),
                7,
                commentId);
    }

    /**
     * get button title
     *
     * @return
     */
    public String getButton() {
        return button;
    }

    /**
     * get comment id
     *
     * @return
     */
    public String getCommentId() {
        return commentId;
    }

    /**
     * get message
     *
     * @return
     */
    public String getMessage() {
        return message;
    }

    /**
     * get dialog operation mode
     *
     * @return
     */
    public int getRxEventId() {
        return rxEventId;
    }

    /**
     * get title
     *
     * @return
     */
    public String getTitle() {
        return title;
    }
}
