/*
 * Drives the membership SDK's sign-in, comment stream and access-count check inside the app after
 * its normal start, printing what the screens show at each step. Every screen the SDK starts for a
 * result passes through open(), which records its intent in request, and then finish(), which
 * hands that screen's result back to the host. Calls must therefore alternate open then finish, so
 * the result goes out under the right request. The stream fragment lives in the Host activity.
 * Each wait is a real-time loop over runner.settle, and print lays the list out on a tall surface
 * so that all rows are bound before their texts are read.
 */
package com.zalnodex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.manager.OmoManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.activity.network.AuthService;
import app.activity.network.ModelConverter;
import io.reactivex.schedulers.Schedulers;
import omo.redsteedstudios.sdk.callback.OmoCommentCallback;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.databinding.OmoCommentItemBinding;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.internal.CommentGuiModel;
import omo.redsteedstudios.sdk.internal.LoginActivity;
import omo.redsteedstudios.sdk.internal.LoginFragment;
import omo.redsteedstudios.sdk.internal.OMOCommentActionResult;
import omo.redsteedstudios.sdk.internal.OMOCommentEditorResult;
import omo.redsteedstudios.sdk.internal.OMOUserManagerCheckAccessCountResult;
import omo.redsteedstudios.sdk.internal.OmoCommentAlertDialogFragment;
import omo.redsteedstudios.sdk.internal.OmoCommentFragment;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentActivity;
import omo.redsteedstudios.sdk.internal.OmoSwitchAccountDialog;
import omo.redsteedstudios.sdk.internal.OmoUserManager;
import omo.redsteedstudios.sdk.internal.SessionProtos;

/**
 * The SDK's comment stream and access-count check in a host app (README): after the app's start and an
 * e-mail sign-in, a plain activity hosts the stream of an article; a comment is posted, replied to,
 * voted on and deleted through the stream's views, and the texts are printed after each step. Then the
 * access-count check runs and its dialog is printed. Not part of the test run: -Dtest=CommentStreamStart.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentStreamStart {

    /** The host: a plain activity that hands the results of the screens it started on to its fragments. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Every fragment receives every result, whatever its request code, so each fragment
            // must ignore codes that are not its own.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Holds the app's launcher chain only; Host and the SDK screens are built directly and never
     * added to its list.
     */
    private final AppRunner runner = new AppRunner();
    /**
     * Set in start() before open() or finish() read it.
     */
    private Host host;
    /** The host's callback for the stream's edits and actions (the SDK keeps it weakly: the host holds it). */
    private final OmoCommentCallback callback = new OmoCommentCallback() {
        // Both callbacks ignore their results; the test reads the stream's views instead.
        @Override
        public void onCommentAction(OMOCommentActionResult result) {
        }

        @Override
        public void onCommentEditor(OMOCommentEditorResult result) {
        }
    };
    /** The intent of the screen that the host started last, to hand its result back. */
    private Intent request;

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    @Test
    public void start() throws Exception {
        runner.launch();
        runner.runUntil("com.zalnodex.sunflower.SunflowerActivity", 60_000);
        // Waits up to 20 s of real time for the SDK to be ready, checking between 100 ms settles;
        // it goes on without failing if the SDK never becomes ready.
        for (long end = System.currentTimeMillis() + 20_000; !OmoManager.INSTANCE.isReady() && System.currentTimeMillis() < end; ) runner.settle(100);
        // setup() runs create through resume and makes the host visible, so it can start screens
        // and hold fragments.
        host = Robolectric.buildActivity(Host.class).setup().get();

        // e-mail sign-in on the SDK's sign-in screen
        OmoManager.INSTANCE.loginActivity(host, null, null);
        // Picks up the sign-in screen that loginActivity started from the host.
        LoginActivity signIn = open(LoginActivity.class);
        // get() throws NoSuchElementException if the screen holds no LoginFragment.
        LoginFragment login = (LoginFragment) signIn.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoginFragment).findFirst().get();
        SmsLoginEmailInputBinding input = DataBindingUtil.getBinding(login.emailLoginView.rootView);
        input.etEmailText.setText("reader@mail.example");
        input.etPassword.setText("secret99");
        // The entered text gets 300 ms of looper and thread time before the tap.
        runner.settle(300);
        login.binding.loginBtn.performClick();
        // Waits for the sign-in screen to finish, then delivers its result under the intent that
        // open() recorded.
        finish(signIn);
        System.out.println("Signed in: " + OmoManager.INSTANCE.getCurrentAccount().getEmail());

        // the stream of an article
        String poi = "article-10001";
        // poi names the article whose stream is shown; the same value is used later to fetch its
        // reactions from the server.
        OmoCommentFragment stream = OmoCommentFragment.createFragment(new CommentGuiModel.Builder().poi(poi).reactionTypeId("news").build());
        // commitNow adds the fragment synchronously, so its binding exists for the lines that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stream).commitNow();
        stream.setCommentCallback(callback);
        print("Stream of " + poi, stream);

        // a comment, written on the create-comment screen
        tapFirst(stream.binding.recyclerView.getChildAt(0));
        post("A new park by the harbour, at last.");
        print("Posted", stream);

        // a reply to it
        row(stream, "A new park by the harbour, at last.").tvReply.performClick();
        // The reply is written on the same create-comment screen, opened this time by the reply
        // tap.
        post("Opening in May, they say.");
        print("Replied", stream);

        // a vote for it
        row(stream, "A new park by the harbour, at last.").tvUpvote.performClick();
        print("Voted", stream);

        // a like
        tapFirst(row(stream, "A new park by the harbour, at last.").reactionLayout.getRoot());
        print("Liked", stream);
        // blockingGet waits on the test thread for the server's answer.
        System.out.println("Reactions kept by the server: " + ModelConverter.fetchReactions(poi).blockingGet().getReactions());

        // a second comment, then deleted (the delete alert asks first)
        tapFirst(stream.binding.recyclerView.getChildAt(0));
        post("Posted by mistake");
        print("Posted", stream);
        row(stream, "Posted by mistake").tvDelete.performClick();
        runner.settle(500);
        // The cast and the next line assume that the delete tap showed a fragment with this tag;
        // if none is found, getDialog() fails on null.
        OmoCommentAlertDialogFragment alert = (OmoCommentAlertDialogFragment) host.getSupportFragmentManager().findFragmentByTag("deleteDialog");
        System.out.println("Dialog: " + AppRunner.visibleTexts(alert.getDialog().getWindow().getDecorView()));
        // rightBtn is the alert's confirming button; the delete goes ahead only after it.
        alert.binding.rightBtn.performClick();
        print("Deleted", stream);

        // the access-count check; another device of the member has read first, so it asks to switch over
        AuthService.getInstance().checkAccessCount(SessionProtos.CheckAccessCountRequest.newBuilder().setFingerprint("other-device").build())
                .subscribeOn(Schedulers.io()).blockingGet();
        OmoUserManager.checkAccessCountAndDialogIfNeeded(host, new OmoResultCallback<OMOUserManagerCheckAccessCountResult>() {
            @Override
            public void onSuccess(OMOUserManagerCheckAccessCountResult result) {
                System.out.println("Access count: " + result.getOMOCheckAccessCountActionType());
            }

            @Override
            public void onError(OmoException exception) {
                System.out.println("Access count: " + exception.getMessage());
            }
        });
        OmoSwitchAccountDialog dialog = null;
        // The first check runs at once; after that each check follows a 100 ms settle, for up to
        // 15 s. dialog stays null if the tag never appears.
        for (long end = System.currentTimeMillis() + 15_000; dialog == null && System.currentTimeMillis() < end; runner.settle(100)) {
            dialog = (OmoSwitchAccountDialog) host.getSupportFragmentManager().findFragmentByTag("OMO_CHECK_DIALOG");
        }
        runner.settle(500);
        // Prints "none" when no switch-over dialog appeared within the wait.
        System.out.println("Dialog: " + (dialog == null ? "none" : AppRunner.visibleTexts(dialog.getDialog().getWindow().getDecorView())));
    }

    /** The screen of that class that the host started for a result, opened as the system opens it. */
    private <T extends Activity> T open(Class<T> type) {
        // Starts for other classes are taken off the host's queue and dropped. An AssertionError
        // follows after 10 s without a match.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
            if (started == null) {
                runner.settle(100);

            } else if (started.intent.getComponent() != null && started.intent.getComponent().getClassName().equals(type.getName())) {
                // Kept so that finish() can hand the result back under this start's request.
                request = started.intent;
                // Built with the started intent, so the screen sees the extras the SDK put in it.
                return Robolectric.buildActivity(type, started.intent).setup().get();
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /** Waits for the screen to finish, then hands its result to the host, as the system does. */
    private void finish(Activity screen) {
        // Waits up to 15 s for the screen to finish; after a timeout the result is still handed
        // over, with whatever result code the screen holds.
        for (long end = System.currentTimeMillis() + 15_000; !screen.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
        // receiveResult calls the host's onActivityResult, matching the request intent to the code
        // it was started with.
        shadowOf(host).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // A full second, so that work the result sets off can reach the stream before the next
        // step.
        runner.settle(1000);
    }

    /** Types the text on the create-comment screen that the stream opened and shares it. */
    private void post(String text) {
        // Requires that a tap just before started the create-comment screen; otherwise open()
        // fails after its wait.
        OmoCreateCommentActivity create = open(OmoCreateCommentActivity.class);
        create.binding.edtCommentText.setText(text);
        runner.settle(300);
        // btnLogin is the create screen's button that sends the text.
        create.binding.btnLogin.performClick();
        finish(create);
    }

    /** Taps the first view under view that takes taps. */
    private static boolean tapFirst(View view) {
        // Depth-first: the first view with a click listener is clicked. If its performClick
        // returns false, the search moves on to its siblings. Views without listeners pass the
        // search to their children; a leaf without a listener returns false.
        if (view.hasOnClickListeners()) return view.performClick();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (tapFirst(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** The stream's rows laid out in full (a tall screen), their bindings run; prints its texts. */
    private void print(String step, OmoCommentFragment stream) {
        runner.settle(1500);
        RecyclerView list = stream.binding.recyclerView;
        // Two passes: binding in the first pass can change row sizes or add rows, so the second
        // measures and binds again with that content in place.
        for (int pass = 0; pass < 2; pass++) {
            // An exact 1080 by 30000 px size makes the RecyclerView lay out every row that fits in
            // 30000 px, which for a short stream is all of them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 30000);
            bind(list);
        }
        System.out.println(step + ": " + AppRunner.visibleTexts(list));
    }

    private static void bind(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        // Applies pending binding values now, instead of on the next frame, which the test's
        // manual layout never runs.
        if (binding != null) binding.executePendingBindings();
        // Marks each view for a new measure, so the next pass lays out again the rows whose bound
        // content changed.
        view.forceLayout();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) bind(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** The row of the stream that shows the comment's text. */
    private static OmoCommentItemBinding row(OmoCommentFragment stream, String text) {
        RecyclerView list = stream.binding.recyclerView;
        // Only attached children are searched, so a row must have been laid out by print(). The
        // first row whose text matches exactly is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof OmoCommentItemBinding && text.equals(((OmoCommentItemBinding) binding).tvCommentText.getText().toString())) {
                return (OmoCommentItemBinding) binding;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
