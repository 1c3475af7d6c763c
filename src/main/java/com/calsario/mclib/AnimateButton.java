/*
 * Shows a campaign image as a floating button that the user can drag, flick back to the screen
 * edge, tap, or drop onto a remove target. The constructor loads the image, picks a start
 * translation from the campaign position and padding, and arms a timer that tears the button down
 * after the campaign ttl. onAttachedToWindow then adds a FloatingRemoveButton and a transparent
 * GestureLayout beside it in the same parent. The GestureLayout forwards every touch to this view,
 * and onTouch keeps the shared drag state in mPosX/mPosY, mLastTouchX/Y and the summed movement. A
 * release over the remove target closes the campaign; a short, nearly still press is passed on as
 * a click.
 */
package com.calsario.mclib;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class AnimateButton extends RelativeLayout implements View.OnTouchListener {

	/**
	 * Lifetime in whole seconds, truncated from the campaign ttl; the removal timer fires after
	 * buttonttl * 1000 ms.
	 */
	public long buttonttl;
	public ImageViewMC image;
	/**
	 * When false, a released drag stays where it was dropped instead of animating back inside the
	 * screen.
	 */
	public boolean isMoveToWall = true;
	public double interpolation = 0;
	/**
	 * Its campaignId is reported to CampaignSchedule when the button is dropped on the remove
	 * target.
	 */
	public CouponCampaign mCampaign;

	public AnimateButton(Context context) {
		super(context);
		super.setBackgroundColor(Color.TRANSPARENT);
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		super.setLayoutParams(layoutParams);
		this.setVisibility(View.GONE);
	}

	/**
	 * Builds the button for one campaign; mPosX/mPosY computed here only take effect as
	 * translations once the view is attached.
	 */
	public AnimateButton(Context context, CouponCampaign campaign) {
		super(context);
		super.setBackgroundColor(Color.TRANSPARENT);
		DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
		float width = context.getResources().getDimension(R.dimen.coupan_campaign_width);
		float height = context.getResources().getDimension(R.dimen.coupan_campaign_height);
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		this.setLayoutParams(layoutParams);
		ImageViewMC.setMaximumNumberOfThreads(10);
		this.image = new ImageViewMC(context);
		if (!TextUtils.isEmpty(campaign.getImageUrl())) {
			this.image.setUrl(campaign.getImageUrl());
		}
		this.mCampaign = campaign;
		this.image.setLayoutParams(new LayoutParams((int) width, (int) height));

		// A ttl of 30.0 becomes 30, so the timer below fires after 30000 ms; that runs on the
		// Timer's own thread, which is why shouldFinishDisplayButton posts its work to the view.
		this.buttonttl = (long) campaign.ttl.doubleValue();
		Timer t = new Timer();
		t.schedule(new TimerTask() {
			public void run() {
				shouldFinishDisplayButton();
			}
		}, this.buttonttl * 1000);

		// Padding arrives as "top,left,bottom,right": "4,8,12,16" gives left 8, top 4, right 16,
		// bottom 12; any other count of parts, or a part that is not an integer, leaves all four
		// at 0.
		String paddingString = campaign.padding.toString();
		String[] paddings = paddingString.split(",");
		Rect paddingRect;
		if (paddings.length == 4) {
			try {
				paddingRect = new Rect(Integer.parseInt(paddings[1]),
										Integer.parseInt(paddings[0]),
										Integer.parseInt(paddings[3]),
										Integer.parseInt(paddings[2]));

			} catch (Exception e) {
				e.printStackTrace();
				paddingRect = new Rect();
			}
		} else {
			paddingRect = new Rect();
		}

		// The density is truncated before scaling, so 2.75 scales by 2 and a density below 1 turns
		// every padding into 0.
		int density = (int) displaymetrics.density;
		paddingRect = new Rect(paddingRect.left * density,
								paddingRect.top * density,
								paddingRect.right * density,
								paddingRect.bottom * density);

		// Only "lefttop" places the button through layout margins; the other named positions set
		// translations measured from the layout position.
		if (campaign.position.equals("lefttop")) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			layoutParams.setMargins(paddingRect.left,
									paddingRect.top,
									paddingRect.right,
									paddingRect.bottom);
		} else if (campaign.position.equals("righttop")) {
			this.mPosX = displaymetrics.widthPixels - width;
			this.mPosY = paddingRect.top;
		} else if (campaign.position.equals("leftcenter")) {
			this.mPosX = 0;
			this.mPosY = (displaymetrics.heightPixels - height) / 2;
		} else if (campaign.position.equals("rightcenter")) {
			this.mPosX = displaymetrics.widthPixels - width;
			this.mPosY = (displaymetrics.heightPixels - height) / 2;
		} else if (campaign.position.equals("leftbottom")) {
			this.mPosX = 0;
			this.mPosY = displaymetrics.heightPixels - height;
		} else if (campaign.position.equals("rightbottom")) {
			this.mPosX = displaymetrics.widthPixels - width;
			this.mPosY = displaymetrics.heightPixels - height;

		} else {
			// For an unknown position the button gets a random spot that keeps clear of the
			// padding, the status bar and one extra button height at the top and bottom; with
			// widthPixels 1080, width 200 and zero side padding, X falls in 0..880.
			float actionBarHeight = getStatusBarHeight();

			float layoutHeight = context.getResources()
										.getDimension(R.dimen.coupan_campaign_height);

			int X = randInt(paddingRect.left,
							(int)(displaymetrics.widthPixels - width - paddingRect.right));
			int Y = randInt((int)(paddingRect.top + actionBarHeight + layoutHeight ),
							(int)(displaymetrics.heightPixels - paddingRect.bottom
														- actionBarHeight
														- layoutHeight
														- height));

			updateImagePosition(X, Y);

			this.mPosX = X;
			this.mPosY = Y;
		}

		this.setVisibility(View.GONE);
	}

	/**
	 * Looks up the platform "status_bar_height" dimension by name and returns 0 if the resource
	 * does not exist.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Returns an integer in [min, max] inclusive: randInt(3, 5) draws nextInt(3), which is 0..2,
	 * and adds 3; max below min gives a non-positive bound, and nextInt throws
	 * IllegalArgumentException.
	 */
	public static int randInt(int min, int max) {
		Random rand = new Random();

		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;
		return randomNum;
	}

	/**
	 * Sets only the stored X translation; the view moves when that value is next applied, e.g. in
	 * onAttachedToWindow.
	 */
	public void alignParentRight(Context context, int paddingRight) {
		DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
		int width = displaymetrics.widthPixels;
		this.mPosX = width - paddingRight;

	}

	@TargetApi(11)
	public void startAnimateButton(Animation animation) {
		this.setAnimation(animation);
		animation.start();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			Log.v("AnimateButton", "getX()" + getX());
			Log.v("AnimateButton", "getY()" + getTranslationX());
		}
	}

	/**
	 * Moves the touch overlay to the same translation as the button; posting defers the change to
	 * the UI queue, so it also works when called before the overlay is added to a parent.
	 */
	@TargetApi(11)
	private void updateGestureViewPosition(float mPosX, float mPosY) {
		Log.v("AnimateButton", "VERSION.SDK_INT" + Build.VERSION.SDK_INT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			final float x = mPosX;
			final float y = mPosY;

			post(new Runnable() {

				@Override
				public void run() {
					gestureLayout.setTranslationX(Math.round(x));
					gestureLayout.setTranslationY(Math.round(y));
				}
			});

		}
	}

	public ViewGroup mViewParent;

	/**
	 * Transparent sibling that receives touches and sends them to this view; it is created once
	 * and re-added to the parent on every attach.
	 */
	public GestureLayout gestureLayout;
	public int INVALID_POINTER_ID = 0;

	/**
	 * Assumes the parent is a ViewGroup; clipping is turned off on both levels so the translated
	 * button can draw outside its layout bounds.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		mViewParent = (ViewGroup) getParent();
		mViewParent.setClipChildren(false);
		mViewParent.setClipToPadding(false);
		this.setClipChildren(false);
		this.setClipToPadding(false);
		Context context = getContext();
		if(context == null)
			return;
		// A new remove target is added to the parent on each attach; removeFromParentView takes it
		// out again.
		mFloatingRemoveButton = new FloatingRemoveButton(context);

		mViewParent.addView(mFloatingRemoveButton);

		bringToFront();
		// Removing before adding keeps the image as a single child when the view is attached more
		// than once.
		removeView(image);
		addView(image);
		if (gestureLayout == null) {
			gestureLayout = new GestureLayout(context, this);
			gestureLayout.setLayoutParams(getLayoutParams());
			gestureLayout.setOnTouchListener(this);
			gestureLayout.requestDisallowInterceptTouchEvent(true);
			updateGestureViewPosition(mPosX, mPosY);

		}
		ViewGroup vg = (ViewGroup) (gestureLayout.getParent());
		if (vg != null) {
			vg.removeView(gestureLayout);
		}
		mViewParent.addView(gestureLayout);

		requestDisallowInterceptTouchEvent(true);
		// Applies the start position chosen in the constructor or set through alignParentRight.
		this.setTranslationX(mPosX);
		this.setTranslationY(mPosY);
	}

	/**
	 * Safe to call from any thread, as the timer does: the teardown is posted to the view's queue.
	 */
	public void shouldFinishDisplayButton() {
		this.post(new Runnable() {

			@Override
			public void run() {
				removeFromParentView();
				if (frameLoadThread != null) {
					frameLoadThread.interrupt();
				}
			}
		});
	}

	public OnClickListener overrideListener;

	/**
	 * Hides the button and removes the overlay, the remove target and the button itself from the
	 * parent; before any attach mViewParent is null and only the hiding happens.
	 */
	public void removeFromParentView() {
		this.setVisibility(View.GONE);
		if (mViewParent != null) {
			if (gestureLayout != null) {
				mViewParent.removeView(this.gestureLayout);
			}
			if (this.mFloatingRemoveButton != null) {
				mViewParent.removeView(this.mFloatingRemoveButton);
			}
			mViewParent.removeView(this);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeView(image);
		// The companion views live in the parent rather than in this view, so they are removed
		// half a second after detach as well.
		this.postDelayed(new Runnable() {

			@Override
			public void run() {
				removeFromParentView();
			}
		}, 500);
	}

	// overwriting this method
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		// Only ACTION_UP is handled here, so a release inside a child still reaches the drag
		// logic; returning false never steals events from the children.
		final int action = MotionEventCompat.getActionMasked(ev);
		switch (action) {
		case MotionEvent.ACTION_UP: {
			this.onTouch(this, ev);
			break;
		}
		}

		return false;
	}

	// OVERWRITING THIS METHOD
	@Override
	public boolean onTouch(View view, MotionEvent ev) {

		// Serves both as the overlay's OnTouchListener and as the target of onInterceptTouchEvent;
		// every case returns mReturnValue, which the first down event sets to true.
		final int action = MotionEventCompat.getActionMasked(ev);
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			// Remember where the motion event started
			final int pointerIndex = MotionEventCompat.getActionIndex(ev);
			final float x = MotionEventCompat.getX(ev, pointerIndex);
			final float y = MotionEventCompat.getY(ev, pointerIndex);
			// The remove target is only visible while a finger is down.
			mFloatingRemoveButton.show();

			// Save the ID of this pointer (in case of bounces)
			mLastTouchX = x;
			// mValotcityX/Y add up each move delta, so they hold the net displacement of the whole
			// press, and mTouchUpTime stores the time of the down event for the click test.
			mLastTouchY = y;
			mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
			mReturnValue = true;
			mValotcityX = 0;
			mValotcityY = 0;
			isdispatchTouchEvent = false;
			mTouchUpTime = (new Date()).getTime();
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			// Find the index of the active pointer and fetch its position
			final int pointerIndex = MotionEventCompat.findPointerIndex(ev, mActivePointerId);
			final float x = MotionEventCompat.getX(ev, pointerIndex);
			final float y = MotionEventCompat.getY(ev, pointerIndex);

			Log.v("AnimateButton", "MotionEventCompat.getX: " + x + " getY: " + y);

			// Calculate the distance moved
			final float dx = x - mLastTouchX;
			final float dy = y - mLastTouchY;
			// The translation follows the finger by the delta since the last event.
			mPosX += dx;
			mPosY += dy;
			updateImagePosition(mPosX, mPosY);

			// let's record the velocity
			mValotcityX += x - mLastTouchX;
			mValotcityY += y - mLastTouchY;

			// Remember this touch position for the next move event
			mLastTouchX = x;
			mLastTouchY = y;
			mReturnValue = true;

			Rect imageRect = new Rect();
			this.getHitRect(imageRect);
			Rect floatingRemoveRect = new Rect();
			mFloatingRemoveButton.getHitRect(floatingRemoveRect);

			// Overlap with the remove target hides the button and shakes the target; moving away
			// shows it again.
			if (imageRect.intersect(floatingRemoveRect)) {

				this.setVisibility(View.INVISIBLE);
				mFloatingRemoveButton.shake();
			} else {
				this.setVisibility(View.VISIBLE);

				mFloatingRemoveButton.stopShake();
			}

			break;
		}

		case MotionEvent.ACTION_POINTER_UP: {
			final int pointerIndex = MotionEventCompat.getActionIndex(ev);
			final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);

			// When the tracked finger lifts, tracking switches to the other pointer and the
			// position jumps to that pointer's coordinates.
			if (pointerId == mActivePointerId) {
				// This was our active pointer going up. Choose a new
				// active pointer and adjust accordingly.
				final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
				mLastTouchX = MotionEventCompat.getX(ev, newPointerIndex);
				mLastTouchY = MotionEventCompat.getY(ev, newPointerIndex);
				mActivePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
				mPosX = mLastTouchX;
				mPosY = mLastTouchY;
			}
			break;
		}
		case MotionEvent.ACTION_CANCEL: {
			// A cancelled gesture only clears the pointer and hides the remove target; the button
			// keeps its current translation.
			mActivePointerId = INVALID_POINTER_ID;
			this.mFloatingRemoveButton.hide();
			break;
		}

		case MotionEvent.ACTION_UP: {
			mActivePointerId = INVALID_POINTER_ID;

			mFloatingRemoveButton.hide();

			Rect imageRect = new Rect();
			this.getHitRect(imageRect);
			Rect floatingRemoveRect = new Rect();
			mFloatingRemoveButton.getHitRect(floatingRemoveRect);

			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				if (imageRect.intersect(floatingRemoveRect)) {
					this.shouldFinishDisplayButton();
					// Records the close time and reports the close for this campaign before
					// teardown runs on the posted runnable.
					DFPCampaign.lastCloseButtonTime = (new Date()).getTime();
					CampaignSchedule.getInstance().fireCampaignActionCloseWithId(this.mCampaign.campaignId);
				}

			} else {
				if (imageRect.intersect(floatingRemoveRect)) {
					this.shouldFinishDisplayButton();

					DFPCampaign.lastCloseButtonTime = (new Date()).getTime();
					CampaignSchedule.getInstance().fireCampaignActionCloseWithId(this.mCampaign.campaignId);
				}
			}
			mLastTouchX = MotionEventCompat.getX(ev, mActivePointerId);
			mLastTouchY = MotionEventCompat.getY(ev, mActivePointerId);

			// A button released over the remove target is INVISIBLE from the last move, so only a
			// normal release snaps to the wall and is tested for a click.
			if (this.getVisibility() == View.VISIBLE) {
				updateGestureViewPosition(mPosX, mPosY);
				updateImagePositionToWall(mPosX, mPosY);
				// A press shorter than 600 ms with a total movement under 4 px on both axes (a
				// squared value below 16) counts as a click; a quick drag does not.
				Boolean bIsInterval = ((new Date()).getTime() - mTouchUpTime < 600) ? Boolean.valueOf(true) : Boolean.valueOf(false);

				// treat the touch as a click only if it came quickly after the
				// down event and the button has barely moved
				if (bIsInterval.booleanValue() &&
						Math.round(mValotcityX * mValotcityX) < 16 && Math
								.round(mValotcityY * mValotcityY) < 16) {
					// The up event can arrive more than once for one press, via
					// onInterceptTouchEvent and via the overlay listener, so the flag limits click
					// dispatch to one per press; a net move of dx 3, dy -2 gives 9 and 4, both
					// under 16, so it still counts.
					if (!isdispatchTouchEvent) {
						isdispatchTouchEvent = true;

						// override touch listener, dispatch this event to
						// onclick
						for (int i = 0, count = getChildCount(); i < count; i++) {
							// The same up event is replayed to every child so their own click
							// handling fires.
							this.getChildAt(i).dispatchTouchEvent(ev);
							Log.v("AnimateButton", "dispatchTouchEvent");
						}

						// The listener given to setOnClickListener is called directly, since the
						// overlay receives the touch instead of this view.
						if (this.overrideListener != null) {
							this.overrideListener.onClick(this);
						}
					}
				}

			}

			break;
		}
		}
		return mReturnValue;
	}

	// let's controll the flow of event base on the velocity of the move event
	public float mValotcityX = 0;
	/**
	 * Net movement of the current press on each axis, reset on every down event.
	 */
	public float mValotcityY = 0;
	public boolean mReturnValue = false;
	public boolean isdispatchTouchEvent = false;

	/**
	 * Applies a translation immediately, rounded to whole pixels; used on every move and for the
	 * random start position.
	 */
	@TargetApi(11)
	private void updateImagePosition(float posX, float posY) {
		Log.v("AnimateButton", "VERSION.SDK_INT" + Build.VERSION.SDK_INT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			this.setTranslationX(Math.round(posX));
			this.setTranslationY(Math.round(posY));
		}
	}

	// let's make it float back to the wall if it goes outside the screen
	@TargetApi(11)
	private void updateImagePositionToWall(float posX, float posY) {
		// posX/posY are translations, so adding getLeft/getTop gives screen coordinates; each
		// overflow is subtracted from mPosX/mPosY so the stored translation matches the clamped
		// target.
		if (this.isMoveToWall) {
			Context context = this.getContext();
			if(context == null)
				return;
			DisplayMetrics displaymetrics = context.getResources()
					.getDisplayMetrics();
			float actionBarHeight = this.getStatusBarHeight();
			posX = this.getLeft() + posX;
			posY = this.getTop() + posY;
			float width = displaymetrics.widthPixels;
			float height = displaymetrics.heightPixels;

			if (posX < 0) {
				this.mPosX += Math.abs(posX);
				posX = 0;

			}
			if (posY < 0) {

				this.mPosY += Math.abs(posY);
				posY = 0;
			}

			// Example: screen width 1080, view width 200, left 0, translation 950 gives 1150, an
			// overflow of 70, so mPosX drops by 70 and the target x becomes 880.
			if ((posX + this.getWidth()) >= width) {
				this.mPosX -= Math.abs(posX + this.getWidth() - width);
				posX =  (width - this.getWidth());
			}

			// The bottom edge also leaves room for the status bar height.
			if (posY + this.getHeight() + actionBarHeight >= height) {
				this.mPosY -= Math.abs(posY + this.getHeight() + actionBarHeight - height);
				posY = height - this.getHeight()	- actionBarHeight;
			}

			// let's updateGestureView after all the calcualtion has been done
			updateGestureViewPosition(this.mPosX, this.mPosY);
			// The target is in screen coordinates, which startAnimateToPoint turns back into a
			// translation.
			startAnimateToPoint(posX, posY, null);
		}
	}

	public int mActivePointerId = INVALID_POINTER_ID;
	public float mLastTouchX = 0;
	public float mLastTouchY = 0;
	/**
	 * Translation of the button relative to its layout position, in pixels; shared by the
	 * constructor, the drag handler, the wall clamp and the overlay.
	 */
	public float mPosX = 0;
	public float mPosY = 0;

	public class GestureLayout extends RelativeLayout {

		public AnimateButton mButton;

		public GestureLayout(Context context, AnimateButton button) {
			super(context);
			this.mButton = button;
		}

		/**
		 * Forwards every event to the button before the overlay's own children see it, and returns
		 * false so they still get it.
		 */
		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev)

		{
			this.mButton.dispatchTouchEvent(ev);
			return false;
		}

	}

	public FloatingRemoveButton mFloatingRemoveButton;
	public long mTouchUpTime = 0L;

	/**
	 * Only the most recent listener is kept for manual dispatch on a detected click.
	 */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		super.setOnClickListener(listener);
		// anyway, let's support only one click listener
		this.overrideListener = listener;
	}

	/**
	 * Animates the translation over 800 ms so that the view's x and y end at the given point;
	 * listener may be null.
	 */
	@TargetApi(11)
	public void startAnimateToPoint(float position_x, float position_y, final AnimateButtonListener listener) {

		// Any previous frame thread is interrupted and replaced before the new animation is built.
		if (this.frameLoadThread != null) {
			frameLoadThread.interrupt();
		}
		this.frameLoadThread = new AnimatingThread();

		// The target is made relative: the animator sets "translationX" to the current translation
		// plus the offset from the current x.
		float x = position_x - this.getX();
		float y = position_y - this.getY();
		float translationX = this.getTranslationX();
		float translationY = this.getTranslationY();

		// Example: getX 300 with translation 100 and target 880 gives offset 580, so translationX
		// animates to 680 and getX ends at 880.
		ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(this,
				PropertyValuesHolder.ofFloat("translationX", translationX + x),
				PropertyValuesHolder.ofFloat("translationY", translationY + y))
				.setDuration(800);
		final AnimateButton btn = this;
		anim.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationCancel(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				// let's removeall the animation
				btn.clearAnimation();
				btn.setDrawingCacheEnabled(false);
				if (listener != null) {
					listener.onFinishPlayAnimation();
				}

				// The layer type is reset on a later pass through the queue, after the end
				// callback has returned.
				post(new Runnable() {
					public void run() {
						setLayerType(View.LAYER_TYPE_NONE, null);
					}
				});
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationStart(Animator arg0) {
				// The drawing cache is on only while the animation runs; onAnimationEnd turns it
				// off again.
				btn.setDrawingCacheEnabled(true);

			}
		});
		anim.start();

	}

	// update animation loader

	public AnimatingThread frameLoadThread = null;

	/**
	 * Fixed-step frame loop: each tick advances tx/ty by a share of translationX/Y and posts a
	 * frame to the view.
	 */
	public class AnimatingThread extends Thread {

		public View view;
		public float tx, ty, translationX, translationY, duration;

		public final int TICKS_PER_SECOND = 15;
		/**
		 * Integer division makes each tick 66 ms, so 15 ticks take 990 ms rather than a full
		 * second.
		 */
		public final int SKIP_TICKS = 1000 / TICKS_PER_SECOND;

		private AnimatingThread() {
		}

		/**
		 * View properties may only change on the UI thread, so the new translation is posted to
		 * the view.
		 */
		@TargetApi(Build.VERSION_CODES.KITKAT)
		public void displayFrame(float tx, float ty, View view) {

			final View finalView = view;
			final float x = tx;
			final float y = ty;
			finalView.post(new Runnable() {
				public void run() {
					Log.v("AnimatingThread", "displayFrame: ");
					finalView.setTranslationX(x);
					finalView.setTranslationY(y);
				}
			});
		}

		public void run() {

			double next_game_tick = System.currentTimeMillis();
			double end = next_game_tick + duration;
			while (true) {
				int loops = 0;

				// Catches up on every tick that has passed since the last check, so a delayed
				// thread runs several steps at once.
				while (System.currentTimeMillis() > next_game_tick) {
					next_game_tick += SKIP_TICKS;
					loops++;
					float dx = (translationX / duration / TICKS_PER_SECOND);
					float dy = (translationY / duration / TICKS_PER_SECOND);
					tx = tx + dx;
					ty = ty + dy;

					Log.v("AnimatingThread", "loops: " + loops);
					Log.v("AnimatingThread", "tx: " + dx + "ty: " + dy);
					this.displayFrame(-5, -5, view);
				}

				interpolation = System.currentTimeMillis() + SKIP_TICKS
						- next_game_tick / (double) SKIP_TICKS;
				// Stops when interrupted or once the next tick would reach start time plus
				// duration.
				if (interrupted() || next_game_tick >= end) {
					break;
				}
				Log.v("AnimatingThread", "interpolation: " + interpolation);
				Log.v("AnimatingThread", "duration: " + this.duration);
			}
		}
	}

}
