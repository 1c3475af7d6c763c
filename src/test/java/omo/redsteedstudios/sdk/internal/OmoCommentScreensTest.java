package omo.redsteedstudios.sdk.internal;

import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.next;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.openSignIn;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.signInByEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnodex.manager.OmoManager;
import com.zalnodex.start.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import omo.redsteedstudios.sdk.request_model.CommentVoteState;
import omo.redsteedstudios.sdk.response_model.CommentMediaUrlModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;

/** The SDK's comment stream and its screens, in a screen of the app for a signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class OmoCommentScreensTest {

    private final AppRunner runner = new AppRunner();
    private AppCompatActivity host;

    @BeforeClass
    public static void startServers() throws Exception {
        OmoSignInScreensTest.startServers();
    }

    @Before
    public void signIn() throws Exception {
        host = OmoSignInScreensTest.startSignedOut(runner);
        signInByEmail(runner, openSignIn(host), "commenter@mail.example");
    }

    private OmoCommentFragment openStream() {
        OmoCommentFragment stream = OmoCommentFragment.createFragment(new CommentGuiModel.Builder().poi("article-10001").build());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stream).commitNow();
        runner.settle(1500);
        return stream;
    }

    /** Taps the first view of the row that reacts to taps; returns it. */
    static android.view.View tapFirst(android.view.View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View tapped = tapFirst(group.getChildAt(i));
                if (tapped != null) return tapped;
            }
        }
        return null;
    }

    @Test
    public void commentStreamOffersToWriteAndOpensTheCreateCommentScreen() throws Exception {
        OmoCommentFragment stream = openStream();
        assertEquals(List.of("Comment", "Add photo", "0 comments"), AppRunner.visibleTexts(stream.getView()));

        tapFirst(stream.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        OmoCreateCommentActivity create = (OmoCreateCommentActivity) next(runner, OmoCreateCommentActivity.class);
        assertEquals("article-10001", ((CommentGuiModel) create.getIntent().getParcelableExtra(Navigator.COMMENT_GUI_MODEL)).getPoi());
        List<String> texts = AppRunner.visibleTexts(create);
        assertTrue(texts.toString(), texts.containsAll(List.of("Add photo", "Share")));

        // a photo is picked from the device's gallery, as the add-photo dialog offers
        create.binding.btnAddPhotoContainer.performClick();
        runner.settle(300);
        OmoImageChooserDialogFragment source = (OmoImageChooserDialogFragment) create.getSupportFragmentManager().findFragmentByTag("imageChooserDialog");
        assertEquals(List.of("Choose a picture", "Choose from gallery", "Take photo", "Cancel"), AppRunner.visibleTexts(source.getDialog().getWindow().getDecorView()));
        source.binding.galleryIcon.performClick();
        runner.settle(300);
        assertTrue(source.isRemoving() || source.getDialog() == null || !source.getDialog().isShowing());
        android.content.Intent chooser = shadowOf(create).getNextStartedActivityForResult().intent;
        android.content.Intent pick = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        java.io.File photo = new java.io.File(create.getCacheDir(), "harbour.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(chooser, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        runner.settle(500);
        // the photo is attached, with the server's image categories to file it under
        bindPending(create.binding.getRoot());
        texts = AppRunner.visibleTexts(create);
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "Sport", "Food")));
    }

    @Test
    public void takePhotoGivesTheCameraAFileItCanWriteAndAttachesThePhoto() throws Exception {
        OmoCommentFragment stream = openStream();
        tapFirst(stream.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        OmoCreateCommentActivity create = (OmoCreateCommentActivity) next(runner, OmoCreateCommentActivity.class);
        AppRunner.installCamera();
        AppRunner.startProviders();

        create.binding.btnAddPhotoContainer.performClick();
        runner.settle(300);
        ((OmoImageChooserDialogFragment) create.getSupportFragmentManager().findFragmentByTag("imageChooserDialog")).binding.photoIcon.performClick();
        runner.settle(300);
        android.content.Intent capture = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        AppRunner.cameraWrites(create, capture);
        shadowOf(create).receiveResult(capture, android.app.Activity.RESULT_OK, null);
        runner.settle(500);
        // the photo is attached, with the server's image categories to file it under
        assertEquals(1, create.viewModel.getImageAdapter().getModels().size());
        bindPending(create.binding.getRoot());
        List<String> texts = AppRunner.visibleTexts(create);
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "Sport", "Food")));
    }

    @Test
    public void shareToFacebookLinksTheAccountAndThePostedCommentIsShared() throws Exception {
        OmoCommentFragment stream = openStream();
        tapFirst(stream.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        OmoCreateCommentActivity create = (OmoCreateCommentActivity) next(runner, OmoCreateCommentActivity.class);

        // the share toggle signs in to Facebook for sharing and links it to the account
        create.binding.checkBoxFacebook.performClick();
        for (long end = System.currentTimeMillis() + 10_000; !create.viewModel.isShareOnFacebook() && System.currentTimeMillis() < end; ) runner.settle(100);
        runner.settle(300);
        assertTrue(create.binding.checkBoxFacebook.isChecked());
        OmoAccountShareToken linked = AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK);
        assertEquals("Facebook user", linked.getUserName());

        for (String text : List.of("Shared with my friends", "Shared again")) {
            create.binding.edtCommentText.setText(text);
            runner.settle(300);
            create.binding.btnLogin.performClick();
            for (long end = System.currentTimeMillis() + 15_000; !create.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
            CommentModel posted = shadowOf(create).getResultIntent().getParcelableExtra(Navigator.BACK_COMMENT);
            assertEquals(text, posted.getText());
            assertEquals(com.facebook.AccessToken.getCurrentAccessToken().getToken(), OmoSignInScreensTest.server.shares.get(posted.getCommentId()).getFacebook());
            // the next comment: the account is linked already, its Facebook token is refreshed
            tapFirst(stream.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
            create = (OmoCreateCommentActivity) next(runner, OmoCreateCommentActivity.class);
            create.binding.checkBoxFacebook.performClick();
            runner.settle(1000);
            assertTrue(create.binding.checkBoxFacebook.isChecked());
        }
    }

    @Test
    public void replyScreenShowsTheCommentAndItsPhotoInTheImageViewer() throws Exception {
        MediaModel photo = new MediaModel.Builder().commentMediaId("media-1").commentMediaType(MediaModel.OMOMediaType.IMAGE).type("image")
                .key("photos/harbour.png").createdAt("2026-12-14T16:00:00Z")
                .omoCommentMediaUrlModel(new CommentMediaUrlModel.Builder().medium("https://www.news.example/photos/harbour.png").small("https://www.news.example/photos/harbour-s.png").build())
                .build();
        CommentModel comment = new CommentModel.Builder().commentId("comment-1").poi("article-10001").commentStreamId("stream-article-10001")
                .text("The new harbour park is lovely.").createdAt("2026-12-14T16:00:00Z").ownerProfile(OmoManager.INSTANCE.getActiveProfile())
                .commentMediaModels(List.of(photo)).replies(List.of()).voteState(CommentVoteState.NONE).build();
        // as a comment's reply button opens it
        Navigator.startCreateCommentActivity(host, comment, new CommentGuiModel.Builder().poi("article-10001").build());
        ActivityController<OmoCreateCommentActivity> screen = Robolectric.buildActivity(OmoCreateCommentActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup();
        OmoCreateCommentActivity reply = screen.get();
        runner.settle(500);
        List<String> texts = AppRunner.visibleTexts(reply);
        assertTrue(texts.toString(), texts.containsAll(List.of("commenter", "The new harbour park is lovely.", "Share")));

        reply.binding.includedInnerComment.imageSingle.performClick();
        runner.settle(500);
        CommentImageWatcherDialogFragment viewer = (CommentImageWatcherDialogFragment) reply.getSupportFragmentManager().findFragmentByTag("imageDialog");
        androidx.viewpager.widget.ViewPager pages = viewer.getDialog().findViewById(omo.redsteedstudios.sdk.R.id.watcher_viewpager);
        assertEquals(1, pages.getAdapter().getCount());
        assertTrue(pages.isShown());

        // as after a rotation: the system builds the screen and its viewer again from their saved state
        screen.recreate();
        runner.settle(500);
        viewer = (CommentImageWatcherDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("imageDialog");
        pages = viewer.getDialog().findViewById(omo.redsteedstudios.sdk.R.id.watcher_viewpager);
        assertEquals(1, pages.getAdapter().getCount());
    }

    @Test
    public void commentStreamKeepsItsArticleWhenItsScreenIsRecreated() throws Exception {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OmoCommentFragment.createFragment(new CommentGuiModel.Builder().poi("article-20001").build())).commitNow();
        runner.settle(1500);
        // as after a rotation: the system builds the screen and its stream again from their saved state
        screen.recreate();
        runner.settle(1500);
        OmoCommentFragment stream = (OmoCommentFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("article-20001", stream.getGuiModel().getPoi());
        assertEquals(List.of("Comment", "Add photo", "0 comments"), AppRunner.visibleTexts(stream.getView()));
    }

    @Test
    public void deleteAlertKeepsItsTextAndDeletesWhenItsScreenIsRecreated() throws Exception {
        String poi = "article-40001";
        post(poi, "", "Deleted after a turn");
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OmoCommentFragment stream = OmoCommentFragment.createFragment(new CommentGuiModel.Builder().poi(poi).build());
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, stream).commitNow();
        // the host's callback for the stream's edits (the SDK keeps it weakly)
        List<OMOCommentEditorResult.ActionType> edits = new java.util.ArrayList<>();
        omo.redsteedstudios.sdk.callback.OmoCommentCallback callback = new omo.redsteedstudios.sdk.callback.OmoCommentCallback() {
            @Override
            public void onCommentAction(OMOCommentActionResult result) {
            }

            @Override
            public void onCommentEditor(OMOCommentEditorResult result) {
                edits.add(result.actionType);
            }
        };
        stream.setCommentCallback(callback);
        layOut(stream);
        withText(row(stream, "Deleted after a turn"), "Delete").performClick();
        runner.settle(500);
        // as after a rotation while the alert shows: the system builds the screen, stream and alert again
        screen.recreate();
        runner.settle(1500);
        OmoCommentAlertDialogFragment alert = (OmoCommentAlertDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("deleteDialog");
        bindPending(alert.getDialog().getWindow().getDecorView());
        assertEquals(List.of("Delete comment", "Do you want to delete this comment?", "Cancel", "Delete"), AppRunner.visibleTexts(alert.getDialog().getWindow().getDecorView()));
        layOut((OmoCommentFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content));
        alert.binding.rightBtn.performClick();
        runner.settle(1500);
        assertEquals(List.of(OMOCommentEditorResult.ActionType.CommentDelete), edits);
        java.lang.ref.Reference.reachabilityFence(callback);
        assertEquals(0, app.activity.network.CommentService.getComments(new omo.redsteedstudios.sdk.request_model.CommentListRequestModel.Builder()
                .poi(poi).limit(20).build()).blockingGet().getRootCommentCount());
    }

    /** Runs the bindings that wait for the next frame (rows bound without executePendingBindings). */
    static void bindPending(android.view.View view) {
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(view);
        if (binding != null) binding.executePendingBindings();
        view.forceLayout();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) bindPending(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** The stream laid out in full (a tall screen), its pending bindings run; returns its texts. */
    private List<String> layOut(OmoCommentFragment stream) {
        runner.settle(1000);
        androidx.recyclerview.widget.RecyclerView list = stream.binding.recyclerView;
        for (int pass = 0; pass < 2; pass++) {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(30000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 30000);
            bindPending(list);
        }
        return AppRunner.visibleTexts(list);
    }

    /** The first view under root showing the text. */
    static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the stream that shows the comment's text. */
    private static android.view.View row(OmoCommentFragment stream, String text) {
        androidx.recyclerview.widget.RecyclerView list = stream.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static CommentModel post(String poi, String parentId, String text) {
        return app.activity.network.CommentService.createComment(new omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel.Builder()
                .poi(poi).commentId(parentId).text(text).build()).blockingGet();
    }

    @Test
    public void commentStreamListsShowsMoreRepliesReactsPostsAndDeletes() throws Exception {
        String poi = "article-30001";
        for (int i = 1; i <= 11; i++) post(poi, "", "Comment " + i);
        CommentModel newest = post(poi, "", "Newest");
        post(poi, newest.getCommentId(), "A reply");
        post(poi, newest.getCommentId(), "Another reply");
        OmoCommentFragment stream = OmoCommentFragment.createFragment(new CommentGuiModel.Builder().poi(poi).reactionTypeId("news").build());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stream).commitNow();
        // the host's callback for the stream's edits and actions
        List<OMOCommentEditorResult.ActionType> edits = new java.util.ArrayList<>();
        omo.redsteedstudios.sdk.callback.OmoCommentCallback callback = new omo.redsteedstudios.sdk.callback.OmoCommentCallback() {
            @Override
            public void onCommentAction(OMOCommentActionResult result) {
            }

            @Override
            public void onCommentEditor(OMOCommentEditorResult result) {
                edits.add(result.actionType);
            }
        };
        stream.setCommentCallback(callback);

        // the first page: count, the 10 newest, "show more"
        List<String> texts = layOut(stream);
        assertEquals(List.of("Comment", "Add photo", "12 comments", "commenter"), texts.subList(0, 4));
        assertTrue(texts.toString(), texts.containsAll(List.of("Newest", "Comment 3", "Show more")) && !texts.contains("Comment 2"));
        withText(stream.binding.recyclerView, "Show more").performClick();
        texts = layOut(stream);
        assertTrue(texts.toString(), texts.containsAll(List.of("Comment 2", "Comment 1")) && !texts.contains("Show more"));

        // the newest comment comes with its newest reply; the older one is behind its "show more"
        assertTrue(texts.toString(), texts.contains("Another reply") && !texts.contains("A reply"));
        android.view.View newestRow = row(stream, "Newest");
        androidx.recyclerview.widget.RecyclerView replies = ((omo.redsteedstudios.sdk.databinding.OmoCommentItemBinding) androidx.databinding.DataBindingUtil.getBinding(newestRow)).replyRecyclerView;
        tapFirst(replies.findViewHolderForAdapterPosition(replies.getAdapter().getItemCount() - 1).itemView);
        texts = layOut(stream);
        assertTrue(texts.toString(), texts.containsAll(List.of("Another reply", "A reply")));

        // a like, kept by the server
        android.view.View like = withText(((omo.redsteedstudios.sdk.databinding.OmoCommentItemBinding) androidx.databinding.DataBindingUtil.getBinding(row(stream, "Newest"))).reactionLayout.getRoot(), "Like");
        while (!like.hasOnClickListeners()) like = (android.view.View) like.getParent();
        like.performClick();
        runner.settle(1000);
        java.util.Map<String, String> reactions = app.activity.network.ModelConverter.fetchReactions(poi).blockingGet().getReactions();
        assertEquals(java.util.Map.of(newest.getCommentId(), "LIKE"), reactions);
        // a down-vote shows the chosen dislike icon (icon_dontliked, red)
        omo.redsteedstudios.sdk.databinding.OmoCommentItemBinding disliked = androidx.databinding.DataBindingUtil.getBinding(row(stream, "Comment 3"));
        disliked.tvDownvote.performClick();
        runner.settle(1000);
        disliked.executePendingBindings();
        assertEquals(0xFFD32F2F, ((android.graphics.drawable.GradientDrawable) disliked.tvDownvote.getCompoundDrawables()[0]).getColor().getDefaultColor());

        // a comment posted on the create-comment screen comes back to the top of the stream
        tapFirst(stream.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        OmoCreateCommentActivity create = (OmoCreateCommentActivity) next(runner, OmoCreateCommentActivity.class);
        create.binding.edtCommentText.setText("Posted just now");
        runner.settle(300);
        create.binding.btnLogin.performClick();
        for (long end = System.currentTimeMillis() + 15_000; !create.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
        assertEquals(OmoCreateCommentActivity.RESULT_COMMENT, shadowOf(create).getResultCode());
        // as the host activity hands the result on to the stream
        stream.onActivityResult(Navigator.COMMENT_REQUEST_CODE, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        texts = layOut(stream);
        assertEquals(List.of("13 comments", "commenter"), texts.subList(2, 4));
        assertEquals("Posted just now", texts.get(texts.indexOf("commenter") + 2));
        // a reply to it goes under it (the count stays), and a like on it reaches the server
        omo.redsteedstudios.sdk.databinding.OmoCommentItemBinding posted = androidx.databinding.DataBindingUtil.getBinding(row(stream, "Posted just now"));
        posted.tvReply.performClick();
        OmoCreateCommentActivity reply = (OmoCreateCommentActivity) next(runner, OmoCreateCommentActivity.class);
        reply.binding.edtCommentText.setText("Replied just now");
        runner.settle(300);
        reply.binding.btnLogin.performClick();
        for (long end = System.currentTimeMillis() + 15_000; !reply.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
        stream.onActivityResult(Navigator.COMMENT_REQUEST_CODE, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        texts = layOut(stream);
        assertEquals("13 comments", texts.get(2));
        assertTrue(AppRunner.visibleTexts(row(stream, "Posted just now")).contains("Replied just now"));
        tapFirst(posted.reactionLayout.getRoot());
        runner.settle(1000);
        String postedId = ((CommentModel) shadowOf(create).getResultIntent().getParcelableExtra(Navigator.BACK_COMMENT)).getCommentId();
        assertEquals("LIKE", app.activity.network.ModelConverter.fetchReactions(poi).blockingGet().getReactions().get(postedId));

        // deleting asks first (the comment alert), then the comment leaves the stream and the server
        withText(row(stream, "Comment 1"), "Delete").performClick();
        runner.settle(500);
        OmoCommentAlertDialogFragment alert = (OmoCommentAlertDialogFragment) host.getSupportFragmentManager().findFragmentByTag("deleteDialog");
        bindPending(alert.getDialog().getWindow().getDecorView());
        assertEquals(List.of("Delete comment", "Do you want to delete this comment?", "Cancel", "Delete"), AppRunner.visibleTexts(alert.getDialog().getWindow().getDecorView()));
        alert.binding.rightBtn.performClick();
        texts = layOut(stream);
        assertTrue(texts.toString(), texts.contains("12 comments") && !texts.contains("Comment 1"));
        assertTrue(edits.toString(), edits.contains(OMOCommentEditorResult.ActionType.CommentDelete));
        assertEquals(12, app.activity.network.CommentService.getComments(new omo.redsteedstudios.sdk.request_model.CommentListRequestModel.Builder()
                .poi(poi).limit(20).build()).blockingGet().getRootCommentCount());
    }

    @Test
    public void authErrorDialogClosesWithoutACrashWhenItsScreenIsRecreated() throws Exception {
        String poi = "article-40002";
        post(poi, "", "Reply needs a member");
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OmoCommentFragment stream = OmoCommentFragment.createFragment(new CommentGuiModel.Builder().poi(poi).build());
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, stream).commitNow();
        layOut(stream);
        // a reader who is signed out taps reply: the auth dialog says why, for two seconds
        app.activity.network.AccountManager.getInstance().signOut();
        withText(row(stream, "Reply needs a member"), "Create reply").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(List.of("Please log in to react to comments"), AppRunner.visibleTexts(((OmoDialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("omoDialogFragment")).getDialog().getWindow().getDecorView()));
        // a rotation while it shows: the stream closes it on pause and is built again; its two seconds run out later
        screen.recreate();
        runner.settle(1500);
        assertEquals(null, screen.get().getSupportFragmentManager().findFragmentByTag("omoDialogFragment"));
        stream = (OmoCommentFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(layOut(stream).contains("Reply needs a member"));
    }

    @Test
    public void authErrorDialogShowsItsTitle() throws Exception {
        OmoCommentFragment stream = openStream();
        stream.presentAuthError(omo.redsteedstudios.sdk.R.string.login);
        runner.settle(300);
        OmoDialogFragment dialog = (OmoDialogFragment) host.getSupportFragmentManager().findFragmentByTag("omoDialogFragment");
        assertEquals(List.of("Login"), AppRunner.visibleTexts(dialog.getDialog().getWindow().getDecorView()));
    }
}
