package omo.redsteedstudios.sdk.internal;

import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.next;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.open;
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
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(List.of("Comment", "Add photo"), AppRunner.visibleTexts(stream.getView()));

        tapFirst(stream.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        OmoCreateCommentActivity create = (OmoCreateCommentActivity) next(runner, OmoCreateCommentActivity.class);
        assertEquals("article-10001", ((CommentGuiModel) create.getIntent().getParcelableExtra(Navigator.COMMENT_GUI_MODEL)).getPoi());
        List<String> texts = AppRunner.visibleTexts(create);
        assertTrue(texts.toString(), texts.containsAll(List.of("Add photo", "Share")));

        // a photo is picked from the device's gallery
        create.binding.btnAddPhotoContainer.performClick();
        android.content.Intent chooser = shadowOf(create).getNextStartedActivityForResult().intent;
        android.content.Intent pick = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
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
        OmoCreateCommentActivity reply = (OmoCreateCommentActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
        runner.settle(500);
        List<String> texts = AppRunner.visibleTexts(reply);
        assertTrue(texts.toString(), texts.containsAll(List.of("commenter", "The new harbour park is lovely.", "Share")));

        reply.binding.includedInnerComment.imageSingle.performClick();
        runner.settle(500);
        CommentImageWatcherDialogFragment viewer = (CommentImageWatcherDialogFragment) reply.getSupportFragmentManager().findFragmentByTag("imageDialog");
        androidx.viewpager.widget.ViewPager pages = viewer.getDialog().findViewById(omo.redsteedstudios.sdk.R.id.watcher_viewpager);
        assertEquals(1, pages.getAdapter().getCount());
        assertTrue(pages.isShown());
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
