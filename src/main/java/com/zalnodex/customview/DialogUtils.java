/*
 * Builds and shows a two-button dialog from a fixed layout. DialogBuilder collects the cancelable
 * flag, both labels and a listener. show() creates the dialog from those values and routes both
 * buttons through one click handler. That handler maps the tapped view to BUTTON_FIRST or
 * BUTTON_SECOND, reports it to the listener and dismisses the dialog, while a cancel reports
 * onCancelled instead.
 */
package com.zalnodex.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.zalnodex.R;

import java.lang.ref.WeakReference;

public final class DialogUtils {

    /**
     * Values passed to onButtonPress; the IntDef below limits annotated ints to these two.
     */
    public static final int BUTTON_FIRST = 1;
    public static final int BUTTON_SECOND = 2;

    @IntDef({BUTTON_FIRST, BUTTON_SECOND})
    public @interface DialogButton {

    }

    /**
     * Receives one outcome per shown dialog: a press of either button or a cancel, since dismiss()
     * after a press does not fire the cancel listener.
     */
    public interface DialogListener {

        void onButtonPress(@DialogButton int button);

        void onCancelled();
    }

    /**
     * Holds the context weakly, so a builder kept around does not pin an activity; if it is
     * collected, show quietly loses it. The listener is also held strongly until the dialog is gone.
     */
    public static class DialogBuilder {

        public final WeakReference<Context> contextRef;
        public boolean cancelable;
        public String firstLabel;
        public String secondLabel;
        public WeakReference<DialogListener> dialogListenerRef;
        private DialogListener dialogListener;

        public DialogBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Callbacks read the weak reference at event time, so passing null here makes later
         * presses and cancels silent.
         */
        public DialogBuilder setDialogListener(DialogListener listener) {
            this.dialogListener = listener;
            this.dialogListenerRef = new WeakReference<>(listener);
            return this;
        }

        public DialogBuilder setFirstLabel(String firstLabel) {
            this.firstLabel = firstLabel;
            return this;
        }

        /**
         * Resolves the string at once through the context and throws IllegalStateException if it
         * was collected, unlike show.
         */
        public DialogBuilder setFirstLabelResource(@StringRes int resId) {
            if (this.contextRef.get() == null) {
                throw new IllegalStateException("Context is null!");
            }
            this.firstLabel = this.contextRef.get().getString(resId);
            return this;
        }

        public DialogBuilder setSecondLabel(String secondLabel) {
            this.secondLabel = secondLabel;
            return this;
        }

        public DialogBuilder setSecondLabelResource(@StringRes int resId) {
            if (this.contextRef.get() == null) {
                throw new IllegalStateException("Context is null!");
            }
            this.secondLabel = this.contextRef.get().getString(resId);
            return this;
        }

        /**
         * Labels and the cancelable flag are read only now, but the listener is looked up on each
         * click or cancel, so a later setDialogListener still takes effect.
         */
        public void show() {
            final Dialog dialog = new Dialog(this.contextRef.get());
            // Android needs window features requested before setContentView adds content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_camera_action);
            if (dialog.getWindow() != null) {
                // Replaces the window's default background so only what the layout draws is
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(this.cancelable);
            TextView firstButton = dialog.findViewById(R.id.tv_button1);
            TextView secondButton = dialog.findViewById(R.id.tv_button2);
            firstButton.setText(this.firstLabel);
            secondButton.setText(this.secondLabel);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DialogBuilder.this.dialogListenerRef != null && DialogBuilder.this.dialogListenerRef.get() != null) {
                        // Only the two label views share this handler, so any id other than
                        // tv_button1 is the second button.
                        int buttonId = view.getId() == R.id.tv_button1 ? BUTTON_FIRST : BUTTON_SECOND;
                        DialogBuilder.this.dialogListenerRef.get().onButtonPress(buttonId);
                    }
                    // Dismisses even when no listener is reachable, so a tap always closes the
                    // dialog.
                    dialog.dismiss();
                }
            };
            firstButton.setOnClickListener(onClickListener);
            secondButton.setOnClickListener(onClickListener);

            // Runs only on a real cancel, such as a back press while cancelable, not on the
            // dismiss after a button tap.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (DialogBuilder.this.dialogListenerRef != null && DialogBuilder.this.dialogListenerRef.get() != null) {
                        DialogBuilder.this.dialogListenerRef.get().onCancelled();
                    }
                }
            });
            dialog.show();
        }

    }

}
