package omo.redsteedstudios.sdk.internal;

import android.graphics.Bitmap;

public class BitmapUtil {

	/**
	 * Takes a w by h region centred on src. w and h must not exceed the source size, or the
	 * computed offset goes negative and createBitmap throws.
	 */
	public static Bitmap cropCenter(Bitmap src, int w, int h) {

		return Bitmap.createBitmap(
				src,
				(int) (src.getWidth() / 2.0f - w / 2.0f),
				(int) (src.getHeight() / 2.0f - h / 2.0f),
				w,
				h);
	}

	public static Bitmap getResizedBitmap(Bitmap bitmap) {

		final float minSize = 420f;
		final float minAspectRatio = 9f / 16f;
		final float maxAspectRatio = 16f / 9f;
		float scaledWidth;
		float scaledHeight;
		float aspectRatio;
		Bitmap tempBitmap = bitmap;

		// Images already within 420 on both sides are returned as is, neither cropped nor scaled.
		if (bitmap.getWidth() <= minSize && bitmap.getHeight() <= minSize) {
			return bitmap;
		}

		//Crop image if its aspect ratio is below 9:16 or above 16:9
		aspectRatio = (float) bitmap.getHeight() / bitmap.getWidth();

		// Height over width below 9/16 means a wide image, so the width is cut to about the height
		// before scaling.
		if (aspectRatio < minAspectRatio) {

			//Cropped width will either be the bitmap height or minSize if bitmap height is below minSize
			int croppedWidth = (int) Math.max(bitmap.getHeight(), minSize);

			tempBitmap = cropCenter(bitmap, croppedWidth, bitmap.getHeight());
		} else if (aspectRatio > maxAspectRatio) {

			//Cropped height will either be the bitmap width or minSize if bitmap width is below minSize
			int croppedHeight = (int) Math.max(bitmap.getWidth(), minSize);

			tempBitmap = cropCenter(bitmap, bitmap.getWidth(), croppedHeight);
		}

		//Scale image so its longer side is minSize
		if (tempBitmap.getWidth() > tempBitmap.getHeight()) {
			// Width is the longer side here, so it becomes 420. A 1000x500 image scales to
			// 420x210.
			scaledHeight = minSize * tempBitmap.getHeight() / tempBitmap.getWidth();
			scaledWidth = minSize;
		} else {
			scaledWidth = minSize * tempBitmap.getWidth() / tempBitmap.getHeight();
			scaledHeight = minSize;
		}

		// The float sizes are truncated to int, and filtering is off.
		return Bitmap.createScaledBitmap(tempBitmap, (int) scaledWidth, (int) scaledHeight, false);
	}
}
